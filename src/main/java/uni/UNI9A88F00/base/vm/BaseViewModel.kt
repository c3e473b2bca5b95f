/*
 * Gives every ViewModel lazily built Retrofit services from the shared RetrofitClient instance. On
 * first access each property calls createService with its interface class, and later accesses
 * return the cached proxy. The type follows that class, not the property name: fileApi is a
 * UserAccountApi and orderApi is a FileUploadApi. The aliases accountApi, messageApi, apiService()
 * and api() return the same cached instances.
 */
package uni.UNI9A88F00.base.vm

import androidx.lifecycle.ViewModel
import app.net.RetrofitClient
import app.network.service.ChatApi
import app.network.service.CommonApi
import app.network.service.DrugGroupApi
import app.network.service.DrugStoreApi
import app.network.service.FileUploadApi
import app.network.service.HealthNewsApi
import app.network.service.OperatorApi
import app.network.service.PatientOrderListApi
import app.network.service.PrescriptionListApi
import app.network.service.PrescriptionOrderApi
import app.network.service.UserAccountApi
import app.network.service.VideoCallApi

/**
 * ViewModel基类 - 统一管理各业务Api
 */
abstract class BaseViewModel : ViewModel() {
    
    // 配置管理
    private val config = RetrofitClient.instance
    
    // ==================== 各业务Api延迟初始化 ====================
    val appApi by lazy { createService(CommonApi::class.java) }
    /**
     * lazy builds the service once per ViewModel instance, on first use.
     */
    val userApi by lazy { createService(OperatorApi::class.java) }
    val deviceApi by lazy { createService(HealthNewsApi::class.java) }
    val storeApi by lazy { createService(DrugStoreApi::class.java) }
    val mediaApi by lazy { createService(PrescriptionListApi::class.java) }
    val fileApi by lazy { createService(UserAccountApi::class.java) }
    val orderApi by lazy { createService(FileUploadApi::class.java) }
    val cartApi by lazy { createService(PatientOrderListApi::class.java) }
    val payApi by lazy { createService(PrescriptionOrderApi::class.java) }
    val shopApi by lazy { createService(DrugGroupApi::class.java) }
    val networkApi by lazy { createService(VideoCallApi::class.java) }
    val chatApi by lazy { createService(ChatApi::class.java) }

    /** 账号接口（同 fileApi） */
    val accountApi: UserAccountApi get() = fileApi

    /** 操作日志 / 消息接口（同 userApi） */
    val messageApi: OperatorApi get() = userApi

    /** 处方订单接口（同 payApi） */
    fun apiService(): PrescriptionOrderApi = payApi

    /** 账号接口（同 fileApi） */
    fun api(): UserAccountApi = fileApi
    
    /**
     * 通过Retrofit创建Api接口实例
     */
    fun <S> createService(tClass: Class<S>): S {
        // Each call builds a new proxy, so calling createService directly skips the lazy caching
        // above.
        return config.retrofit.create(tClass)
    }
}
