package uni.UNI9A88F00.bean

import java.io.Serializable

/**
 * 筛选/排班安排
 */
data class ScreenOnDutyPlanBody(
    var startTime: String? = null,
    var endTime: String? = null,
    var name: String? = null,
    var groupName: String? = null,
    var storeId: String? = null,
    var storeName: String? = null,
) : Serializable
