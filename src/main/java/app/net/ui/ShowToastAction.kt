/*
 * Builds and shows a centered custom toast from the application context, borrowing Toasty's
 * typeface, text size and queue setting. It shares state with ViewExtKt through the top-level
 * lastToastText and currentToast. When the same text is shown again, the previous toast is
 * cancelled first. Each new toast then replaces currentToast.
 */
package app.net.ui

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.NinePatchDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import uni.UNI9A88F00.R
import es.dmoral.toasty.Toasty
import uni.UNI9A88F00.BasicApp

//显示自定义样式的Toast
class ShowToastAction(private val text: CharSequence?, private val duration: Int) : () -> Unit {
    override fun invoke() {
        // Only identical text cancels the earlier toast, so repeating one message does not stack
        // copies.
        if (lastToastText == text) {
            currentToast?.cancel()
        }
        currentToast = with(BasicApp.sApp) {
            // Throws on null text; showToast rejects empty text before this runs and catches
            // anything thrown.
            val message = text!!
            val backgroundColor = ContextCompat.getColor(this, R.color.normalColor)
            val textColor = ContextCompat.getColor(this, R.color.defaultTextColor)
            val view = Toast.makeText(this, "", duration).also {
                val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                //构造 Toast 视图
                val rootView = layoutInflater.inflate(R.layout.toast_layout, null)
                val toastIcon = rootView.findViewById<ImageView>(R.id.toast_icon)
                val firstText = rootView.findViewById<TextView>(R.id.toast_text)

                // The cast fails if toast_frame is not a nine-patch; SRC_IN tints the frame's
                // shape with normalColor.
                val makeScaleBackground = AppCompatResources.getDrawable(this, R.drawable.toast_frame) as NinePatchDrawable
                makeScaleBackground.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)
                //视图合成
                rootView.background = makeScaleBackground
                //设置图标
                toastIcon.visibility = View.GONE
                firstText.apply {
                    //文本
                    text = message
                    setTextColor(textColor)
                    typeface = Toasty.currentTypeface
                    // 将数值转换为sp
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, Toasty.textSize.toFloat())
                }
                it.view = rootView
                // When Toasty disallows queuing, Toasty's last toast is cancelled and this one is
                // registered in its place, so Toasty calls also replace it.
                if (!Toasty.allowQueue) {
                    Toasty.lastToast?.cancel()
                    Toasty.lastToast = it
                }
            }
            view
        }

        //show
        with(currentToast ?: return) {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
        // Recorded only after show, so the check at the top compares against text that was
        // actually displayed.
        lastToastText = text
    }
}
