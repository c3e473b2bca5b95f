/*
 * Serializable text and drawable resource pair; @DrawableRes lets lint check icon values.
 */
package uni.UNI9A88F00.bean

import androidx.annotation.DrawableRes
import java.io.Serializable

data class MeItem(
    val text:String,
    @DrawableRes
    val icon:Int
):Serializable
