/*
 * A mutable holder for selector style settings. A new instance has cropping off, selectionMode 0,
 * and no parameter, crop or animation style.
 */
package app.gallery.selector

import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle

class GalleryStyleOptions {
    var cropEnabled: Boolean = false
    var selectionMode: Int = 0
    var parameterStyle: PictureParameterStyle? = null
    var cropParameterStyle: PictureCropParameterStyle? = null
    var windowAnimationStyle: PictureWindowAnimationStyle? = null
}
