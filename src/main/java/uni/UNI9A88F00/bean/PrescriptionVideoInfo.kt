/*
 * Mutable pair of prescription info and sound network config, both defaulting to null.
 */
package uni.UNI9A88F00.bean

data class PrescriptionVideoInfo(
        var mInfo: PrescriptionInfo? = null,
        var mSoundNetworkConfig: SoundNetworkConfig? = null)
