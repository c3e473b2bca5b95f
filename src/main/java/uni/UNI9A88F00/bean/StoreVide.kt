/*
 * Immutable data holder for a store's id, name and integer online status.
 */
package uni.UNI9A88F00.bean

data class StoreVide(
    val id: String?,
    val name: String?,
    val onlineStatus: Int,
)
