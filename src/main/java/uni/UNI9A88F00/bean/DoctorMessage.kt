package uni.UNI9A88F00.bean

/**
 * Only sexCode is non-null. Numeric-looking fields such as unread and creatTimeStamp are held as
 * strings and must be parsed before arithmetic or ordering.
 */
data class DoctorMessage(
    /**年龄**/
    val age: String?,
    /**性别**/
    val sex: String?,
    val sexCode: Int,
    /**头像**/
    val avatar: String?,
    /**名字**/
    val name: String?,
    /**医生工号，如果有的话**/
    val badgeNumber: String?,
    /**创建时间**/
    val creatTime: String?,
    /**创建时间时间戳**/
    val creatTimeStamp: String?,
    /** 进入H5页面的路径 **/
    val h5Url: String?,
    /**疾病名称**/
    val icdName: String?,
    /**订单id**/
    val orderId: String?,
    /**订单来源**/
    val orderOrigin: String?,
    val orderOriginCode: String?,
    /**订单id**/
    val orderSn: String?,
    /**订单标签，如果存在**/
    val orderTag: String?,
    /**用户未读消息数量**/
    val unread: String?,
    val userId: String?
)
