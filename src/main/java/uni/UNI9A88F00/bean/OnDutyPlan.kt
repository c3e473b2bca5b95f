/*
 * Carries one duty-plan record as read-only fields; every text field may be null, while status is
 * a non-null Int that has no default and must always be given.
 */
package uni.UNI9A88F00.bean

data class OnDutyPlan(
   val id: String?,
   val createBy: String?,
   val createTime: String?,
   val deploymentPharmacist: String?,
   val detailId: String?,
   val dispensingPharmacist: String?,
   val endTime: String?,
   val groupName: String?,
   val pharmacist: String?,
   val remarks: String?,
   val startTime: String?,
   val status: Int,
   val storeId: String?,
   val storeName: String?,
   val updateBy: String?,
   val updateTime: String?
)
