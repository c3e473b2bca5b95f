/*
 * Immutable set of nullable doctor and store identifiers with their tokens.
 */
package uni.UNI9A88F00.bean

data class SoundNetworkConfig(val doctorId: String?, val doctorToken: String?, val storeId: String?, val storeToken: String?)
