/*
 * One editable Western-medicine row. Its binding is public so a parent can fill it. Edits leave
 * the row as maps sent through EventSender, tagged rpType "01" and optionType "drug". The count
 * field is made read-only when the row is created, so it only shows the value it was given.
 */
package uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.prescribe.doctor.ui.EventSender
import app.net.ui.showToastDefault
import app.gallery.view.setViewSize
import uni.UNI9A88F00.bean.Drugs
import uni.UNI9A88F00.databinding.ViewWesternMedicineBinding

class WesternMedicineView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attributeSet, defStyle) {
    val viewBinding = ViewWesternMedicineBinding.inflate(LayoutInflater.from(context)).apply {
        root.setViewSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(root)

        // All four flags are cleared, so the field can be neither focused nor tapped.
        etCount.isFocusable = false
        etCount.isEnabled = false
        etCount.isClickable = false
        etCount.isFocusableInTouchMode = false
    }

    // 失去焦点时提交输入值，为空或为0时提示并清空
    fun setupFocusValidation(textView: TextView, toastMessage: String, name: String, drugs: Drugs?) {
        // Setting the listener replaces any earlier focus listener on the same field.
        textView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val str = textView.text.toString()
                // The check compares text, so only an exact "0" is rejected. "0.0" or "00" would
                // be submitted unchanged.
                if (!str.isNullOrEmpty() && str != "0") {
                    submitDrugOption(drugs, name, str)
                } else {
                    toastMessage.showToastDefault()
                    // The field is cleared after the toast, so an invalid value is never kept or
                    // sent.
                    textView.setText(null)
                }
            }
        }
    }

    /**
     * The hint joins the drug name shown in tv with the field name on a second line.
     */
    fun showFillInHint(name: String) {
        "请填写: ${viewBinding.tv.text}\n$name".showToastDefault()
    }

    fun showSelectHint(name: String) {
        "请选择: ${viewBinding.tv.text}\n$name".showToastDefault()
    }

    fun submitDrugOption(drugs: Drugs?, name: String, value: Any?) {
        val map = HashMap<String, Any?>()
        map["rpSn"] = drugs?.rpSn
        map["rpType"] = "01"
        map["optionType"] = "drug"
        map[name] = value
        EventSender.sendEvent(map)
    }

    companion object {
        /**
         * Forwards unchanged to the row's own submitDrugOption, so the map is still tagged rpType
         * "01".
         */
        fun updateDrugField(view: WesternMedicineView, drugs: Drugs?, name: String, value: Any?) =
            view.submitDrugOption(drugs, name, value)
    }
}
