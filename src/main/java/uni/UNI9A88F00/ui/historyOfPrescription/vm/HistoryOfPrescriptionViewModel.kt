package uni.UNI9A88F00.ui.historyOfPrescription.vm

import uni.UNI9A88F00.base.vm.BaseViewModel

/**
 * description ：<p>历史处方单</p>
 */
class HistoryOfPrescriptionViewModel   : BaseViewModel() {
    //处方状态
    var status: String? = ""

    //处方查询关键字
    var keyword: String? = null

    //查询开始时间
    var startDate:String ?= null

    //查询结束时间
    var endDate:String ?= null
}
