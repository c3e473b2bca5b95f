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
import uni.UNI9A88F00.R.color as OooO00o
import uni.UNI9A88F00.R.drawable as OooO0O0
import uni.UNI9A88F00.R.id as OooO0OO
import uni.UNI9A88F00.R.layout as OooO0o
import es.dmoral.toasty.Toasty as OooO_2
import uni.UNI9A88F00.BasicApp

//显示自定义样式的Toast
class ShowToastAction(private val text: CharSequence?, private val duration: Int) : () -> Unit {
    override fun invoke() {
        // Repeating the last text cancels the old toast so it is replaced, not queued. A different
        // text leaves the earlier toast showing.
        if (lastToastText == text) {
            currentToast?.cancel()
        }
        // The application context lets this run without an activity.
        currentToast = with(BasicApp.sApp) {
            // Throws on null. showToast filters null and empty text first.
            val message = text!!
            val backgroundColor = ContextCompat.getColor(this, OooO00o.normalColor)
            val textColor = ContextCompat.getColor(this, OooO00o.defaultTextColor)
            // The empty text is never seen, because the view is replaced below.
            val view = Toast.makeText(this, "", duration).also {
                val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                //构造 Toast 视图
                val rootView = layoutInflater.inflate(OooO0o.toast_layout, null)
                val toastIcon = rootView.findViewById<ImageView>(OooO0OO.toast_icon)
                val firstText = rootView.findViewById<TextView>(OooO0OO.toast_text)

                // The frame must be a nine-patch, or this cast throws.
                val makeScaleBackground = AppCompatResources.getDrawable(this, OooO0O0.toast_frame) as NinePatchDrawable
                // SRC_IN recolours the frame with the background colour and keeps its alpha shape.
                makeScaleBackground.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)
                //视图合成
                rootView.background = makeScaleBackground
                //设置图标
                toastIcon.visibility = View.GONE
                firstText.apply {
                    //文本
                    text = message
                    setTextColor(textColor)
                    typeface = OooO_2.currentTypeface
                    // 将数值转换为sp
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, OooO_2.textSize.toFloat())
                }
                it.view = rootView
                if (!OooO_2.allowQueue) {
                    OooO_2.lastToast?.cancel()
                    OooO_2.lastToast = it
                }
            }
            view
        }

        //show
        with(currentToast ?: return) {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
        // Recorded only after show(), so a failed show keeps the previous text for the repeat
        // check.
        lastToastText = text
    }
}
