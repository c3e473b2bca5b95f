/*
 * Result of saving an image, holding a success flag and a nullable File.
 */
package uni.UNI9A88F00.bean

import java.io.File

data class SaveImage(
    val success: Boolean,
    val imgUri: File?
)
