/*
 * Builds the query map for a store drug search from kind, keyword and page, and returns the
 * LiveData from storeApi.queryStoreDrugs.
 */
package uni.UNI9A88F00.ui.alviBex.store.vm

import androidx.lifecycle.LiveData
import uni.UNI9A88F00.base.vm.BaseViewModel
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.DrugKindInfo

class AddDrugViewModel:BaseViewModel() {
    fun searchDrugKinds(drugKind:String,keyword:String,page:String):LiveData<ApiResponse<List<DrugKindInfo>>>{
        val params = HashMap<String,String>()
        params["drug_kind"] = drugKind
        // username is always sent as "10", whatever the caller passes.
        params["username"] = "10"
        params["keyword"] = keyword
        params["page"] = page
        return storeApi.queryStoreDrugs(params)
    }
}
