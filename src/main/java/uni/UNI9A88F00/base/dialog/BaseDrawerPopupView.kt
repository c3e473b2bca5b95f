/*
 * Base for drawer popups that adds only a constructor taking a context.
 */
package uni.UNI9A88F00.base.dialog

import android.content.Context
import com.lxj.xpopup.core.DrawerPopupView

@Suppress("UNUSED")
abstract class BaseDrawerPopupView : DrawerPopupView {

    constructor(context: Context) : super(context)

}
