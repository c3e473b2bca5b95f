/*
 * Shows a centered popup that sums up one past prescription record. It shows the patient's name,
 * sex and age as two-color spans, the first diagnosis name, and one bold text row for each drug.
 * onCreate fills every view from the record passed to the constructor. Confirming opens
 * PrescriptionEditActivity with that record and an edit-type extra of 1, then closes the popup,
 * while cancelling only closes it.
 */
package uni.UNI9A88F00.ui.alviBex.store.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils as ScreenHelper
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.databinding.PopupHistoryOrderLayoutBinding
import uni.UNI9A88F00.ui.alviBex.store.PrescriptionEditActivity

@SuppressLint("ViewConstructor")
class HistoryOrderPopup(context: Context, private val history: PrescriptionInfo) : CenterPopupView(context) {
    lateinit var binding: PopupHistoryOrderLayoutBinding
    private val screenWidth = ScreenHelper.getScreenWidth()
    override fun getImplLayoutId(): Int =  R.layout.popup_history_order_layout
    override fun getMaxWidth(): Int = (screenWidth* 0.9f).toInt()

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        binding = PopupHistoryOrderLayoutBinding.bind(contentView)
        // Each SpanUtils chain appends a fixed label and then the value, each with its own
        // foreground color, and create() builds the spanned text for the bound TextView.
        SpanUtils.with(binding.tvName)
            .append("姓名：").setForegroundColor(0xFF333333.toInt())
            .append("${history.name}").setForegroundColor(0xFF1189FF.toInt())
            .create()
        // Only the codes "1", "2" and "0" have their own labels; any other code, such as "3" or
        // null, gets the last, fallback label.
        val sex = when(history.sexCode) {
            "1" -> "男"
            "2" -> "女"
            "0" -> "未知"
            else -> "未说明性别"
        }
        SpanUtils.with(binding.tvSex)
            .append("性别：").setForegroundColor(0xFF333333.toInt())
            .append(sex).setForegroundColor(0xFF1189FF.toInt())
            .create()
        SpanUtils.with(binding.tvAge)
            .append("年龄：").setForegroundColor(0xFF333333.toInt())
            .append("${history.ageNum}").setForegroundColor(0xFF1189FF.toInt())
            .create()

        // Only the first record's icdName is shown. A null or empty list, or a null icdName,
        // leaves tvDiagnosis with whatever text the layout gives it.
        history.recordEntityList?.let {
            if(it.isNotEmpty()) {
                it[0].icdName?.let {
                    binding.tvDiagnosis.text = it
                }
            }
        }
        // Rows are added to drugContainer in list order, one per entry, and a null drugname gives
        // an empty row rather than being skipped.
        history.drugsEntityList?.let { drugList ->
            if(drugList.isNotEmpty()) {
                for (drugs in drugList) {
                    TextView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        setTextColor(0xFF1189FF.toInt())
                        textSize = 14f
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                        val drugName = drugs.drugname ?: ""
                        text = drugName
                    }.also { binding.drugContainer.addView(it) }
                }
            }
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvOk.setOnClickListener {
            // The clicked view's context starts the activity, and because the whole record goes in
            // as an extra, PrescriptionInfo has to match one of putExtra's Parcelable or
            // Serializable overloads.
            it.context.startActivity(Intent(it.context, PrescriptionEditActivity::class.java).apply {
                putExtra("edit_type", 1)
                putExtra("data_prescription_history", this@HistoryOrderPopup.history)
            })
            dismiss()
        }
    }
}
