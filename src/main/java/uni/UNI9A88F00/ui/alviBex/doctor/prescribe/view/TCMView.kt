/*
 * Hosts an inflated input panel whose edit field accepts at most two decimal places, and reports
 * one drug option change at a time as a keyed map through EventSender, tagged rpType "02" and
 * optionType "drug".
 */
package uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.prescribe.doctor.ui.EventSender
import ui.input.DecimalInputWatcher
import app.gallery.view.setViewSize
import uni.UNI9A88F00.bean.Drugs
import uni.UNI9A88F00.databinding.ViewTcmBinding

class TCMView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attributeSet, defStyle) {
    val viewBinding = ViewTcmBinding.inflate(LayoutInflater.from(context)).apply {
        // The binding is inflated without a parent, so the root gets full width and wrap-content
        // height here before it is attached to this frame.
        root.setViewSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(root)
    }

    init {
        viewBinding.edit.addTextChangedListener(object : DecimalInputWatcher(viewBinding.edit, decimalPlaces = 2) {
        })
    }

    fun submitDrugOption(drugs: Drugs?, name: String, value: Any?) {
        val map = HashMap<String, Any?>()
        map["rpSn"] = drugs?.rpSn
        map["rpType"] = "02"
        map["optionType"] = "drug"
        // The caller's key is written last, so a name of "rpSn", "rpType" or "optionType" replaces
        // that fixed entry.
        map[name] = value
        EventSender.sendEvent(map)
    }
}
