/*
 * Builds the query map for one page of scheduling records with a fixed page size of 20 and adds
 * any filter fields. It returns the LiveData from userApi.queryScheduling.
 */
package uni.UNI9A88F00.ui.me.store.onDutyPlan.vm

import androidx.lifecycle.LiveData
import com.google.gson.reflect.TypeToken
import java.util.HashMap
import uni.UNI9A88F00.base.vm.BaseViewModel
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.bean.OnDutyPlan
import uni.UNI9A88F00.bean.ScreenOnDutyPlanBody
import util.storage.GsonHolder

class OnDutyPlanViewModel:BaseViewModel(){

    /**
     * Null means only the paging, status and platform parameters are sent.
     */
    var filterBody: ScreenOnDutyPlanBody? = null
    fun getOnDutyPlans(page:Int,status:Int): LiveData<ApiResponse<CommonPageList<OnDutyPlan>>> {
        val params = hashMapOf<String,Any>(
            "page" to page,
            "limit" to 20,
            "status" to status,
            "platform" to "app"
        )
        // Convert the filter body to a map by round-tripping it through JSON
        filterBody?.let { body ->
            val json = GsonHolder.getInstance().gson.toJson(body)
            // Gson turns the body into keys named after its serialized fields. putAll lets any
            // matching key override the base parameters.
            val bodyMap = GsonHolder.getInstance().gson.fromJson<HashMap<String, Any>>(
                json,
                object : TypeToken<HashMap<String, Any>>() {}.type
            ) as HashMap<String, Any>?
            bodyMap?.apply { params.putAll(this) }
        }
        return userApi.queryScheduling(params)
    }
}
