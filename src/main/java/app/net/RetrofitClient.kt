/*
 * Builds one shared OkHttpClient and Retrofit on first access. init first makes a TLS socket
 * factory, using an X509 trust manager from SslUtils or else the platform default. It then sets
 * timeouts, interceptors and dispatcher limits. Last, it wires Retrofit with the Gson converter
 * and the LiveData call adapter factory. The companion object creates the instance through a
 * synchronized lazy, so construction runs once across threads.
 */
package app.net

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import util.storage.SslUtils
import java.io.InputStream
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class RetrofitClient {

    /**
     * The builder takes this object during init, so reassigning the field afterwards does not
     * change the client.
     */
    var loggingInterceptor = HeaderInterceptor()

    val okHttpClient: OkHttpClient
    val retrofit: Retrofit

    init {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE

        var certificates = arrayOf<InputStream>()
        var x509TrustManager: X509TrustManager? = null

        val tlsFactory = try {
            val keyManagers = SslUtils.createKeyManagers(null, null)
            val trustManagers = SslUtils.createTrustManagers(*certificates)

            if (trustManagers != null) {
                for (trustManager in trustManagers) {
                    if (trustManager is X509TrustManager) {
                        x509TrustManager = trustManager
                        break
                    }
                }
            }
            // KeyStore null makes the default factory load the platform's system trust store.
            if (x509TrustManager == null) {
                // 系统默认信任策略
                val defaultFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                defaultFactory.init(null as KeyStore?)
                x509TrustManager = defaultFactory.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
                    ?: throw IllegalStateException("No X509TrustManager available")
            }
            val sslContext = SSLContext.getInstance("TLS")
            // The same x509TrustManager must go to sslSocketFactory below, because OkHttp needs
            // the manager that matches this socket factory.
            sslContext.init(keyManagers, arrayOf<TrustManager?>(x509TrustManager), null)
            sslContext.socketFactory
        } catch (e: NoSuchAlgorithmException) {
            // Checked setup errors are rethrown as AssertionError, so construction fails. Because
            // lazy does not store a failed result, the next access runs init again.
            throw AssertionError(e)
        } catch (e: KeyManagementException) {
            throw AssertionError(e)
        } catch (e: KeyStoreException) {
            throw AssertionError(e)
        }


        val builder = OkHttpClient.Builder()
        builder.connectTimeout(12, TimeUnit.SECONDS)
        builder.readTimeout(24, TimeUnit.SECONDS)
        builder.writeTimeout(24, TimeUnit.SECONDS)
        // As a network interceptor it sees each request that goes out on the wire, including
        // redirects.
        builder.networkInterceptors().add(logging)

        builder.sslSocketFactory(tlsFactory!!, x509TrustManager)
        // An application interceptor runs once per call, before OkHttp's retries and redirects.
        builder.addInterceptor(loggingInterceptor)
        okHttpClient = builder.build()
        // These limits govern only calls queued with enqueue. Synchronous execute(), as used by
        // emitCallResult, is not counted.
        okHttpClient.dispatcher().maxRequests = 100
        okHttpClient.dispatcher().maxRequestsPerHost = 10

        retrofit = Retrofit.Builder()
            .baseUrl(BackendUrl.of("https://api.example/platform-shenfang3/"))
            .addConverterFactory(GsonConverterFactory())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .client(okHttpClient)
            .build()
    }

    companion object {
        val lazyInstance: Lazy<RetrofitClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitClient() }

        /**
         * instance delegates to lazyInstance, so instance and client always share one
         * RetrofitClient.
         */
        val instance: RetrofitClient by lazyInstance

        /** The shared OkHttpClient (sockets use it too). */
        val client: OkHttpClient get() = instance.okHttpClient
    }


}
