/*
 * Holds one prescription order in mutable fields that all have defaults, so an empty Order can be
 * built and filled in later.
 */
package uni.UNI9A88F00.bean

import java.io.Serializable

/**
 * Java serialization also writes recordEntityList, so any elements it holds must be serializable
 * as well.
 */
data class Order(
        var orderSource: Int = 0,//订单来源
        var h5Url: String? = null,
        var isForeign: Int = 0  ,//1外部处方，0医院处方
        var dispatchCount: Int = 0 ,
        var ageNum: Int = 0,//年龄
        var sexCode: Int = 0,//性别
        var deletedFlag: String? = null,
        var groupName: String? = null,//分组名称
        var doctorName: String? = null,//医生
        var startingTime: Long = 0L,
        var happenDate: Long = 0L,
        var name: String? = null,//名字
        var rpId: String? = null,//处方号
        var sproomid: String? = null,
        var updateDate: String = "",
        var recordEntityList: List<OrderPatientRecords>? = null


) : Serializable
