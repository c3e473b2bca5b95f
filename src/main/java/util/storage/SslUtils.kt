/*
 * Builds trust and key managers for TLS setups. The exposed trustManager checks server chains
 * against the system CA store through the lazily built default manager. createKeyManagers and
 * createTrustManagers turn a client keystore and certificate streams into manager arrays,
 * returning null when input is absent or loading fails.
 */
package util.storage

import android.annotation.SuppressLint
import java.io.IOException
import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.KeyManager
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object SslUtils {

    private val defaultTrustManager: X509TrustManager by lazy {
        // Initializing with a null KeyStore makes the factory use the system's installed CAs, and
        // the first X509TrustManager it offers is kept.
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    @JvmField
    var trustManager: X509TrustManager = object : X509TrustManager {
        @SuppressLint("TrustAllX509TrustManager")
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {

        }

        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            // 服务端证书交由系统默认的校验
            defaultTrustManager.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }
    }


    /**
     * 传 null 表示不进行客户端校验
     */
    @JvmStatic
    fun createKeyManagers(
        inputStream: InputStream?,
        password: String?
    ): Array<KeyManager>? {
        return if (inputStream == null || password == null) {
            null
        } else try {
            // The keystore must be in BKS format, and the same password unlocks both the store and
            // its keys. The stream is not closed here.
            val keyStore: KeyStore = KeyStore.getInstance("BKS")
            keyStore.load(inputStream, password.toCharArray())
            val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            keyManagerFactory.init(keyStore, password.toCharArray())
            keyManagerFactory.keyManagers
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun createTrustManagers(vararg inputStreams: InputStream): Array<TrustManager>? {
        return if (inputStreams.isEmpty()) {
            null
        } else try {
            val certificateFactory = CertificateFactory.getInstance("X.509")
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            keyStore.load(null)
            // Each certificate is stored under its position as alias ("0", "1", ...), and its
            // stream is closed after parsing.
            for ((index, inputStream) in inputStreams.withIndex()) {
                keyStore.setCertificateEntry(
                    index.toString(),
                    certificateFactory.generateCertificate(inputStream)
                )
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // The resulting managers trust only the given certificates, not the system CAs.
            trustManagerFactory.init(keyStore)
            trustManagerFactory.trustManagers
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
