/*
 * Binds one on-duty plan row: the store name, three pharmacist fields, the time range and optional
 * remarks are built into one multi-line styled text, and the group label and overdue icon are set
 * beside it. The views that createViewBinding looks up by ID must exist in the layout that
 * getLayoutId names, or binding fails with an exception that names the first absent view.
 */
package app.adapter.onduty

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.net.ui.setColorOrDefault
import app.net.ui.setSize
import app.net.ui.setVisible
import app.ui.adapter.BaseBindItemAdapter
import app.util.AppUtils
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.OnDutyPlan
import uni.UNI9A88F00.databinding.ItemOnDutyPlanBinding

/**
 * isOverdue is fixed for the delegate instance, so every row it binds shows the same overdue
 * state, and overdue and current plans need separate delegates.
 */
class OnDutyPlanItemDelegate(private val isOverdue: Boolean) :
    BaseBindItemAdapter<ItemOnDutyPlanBinding, OnDutyPlan>() {

    override fun onBindItem(binding: ItemOnDutyPlanBinding, item: OnDutyPlan, position: Int) {
        // Each segment is coloured and sized before it is appended, so its styling stays with its
        // own text; a null field becomes an empty string after its label.
        val builder = SpannableStringBuilder()
        builder.append(
            item.storeName.orEmpty().setColorOrDefault(AppUtils.getColorFromRes(R.color.color333333))
                .setSize(16)
        ).append("\n")
        builder.append(
            "药师：${item.pharmacist.orEmpty()}".setColorOrDefault(
                AppUtils.getColorFromRes(R.color.color333333)
            ).setSize(13)
        ).append("\n")
        builder.append(
            "发药师：${item.dispensingPharmacist.orEmpty()}".setColorOrDefault(
                AppUtils.getColorFromRes(R.color.color333333)
            ).setSize(13)
        ).append("\n")
        builder.append(
            "配药师：${item.deploymentPharmacist.orEmpty()}".setColorOrDefault(
                AppUtils.getColorFromRes(R.color.color333333)
            ).setSize(13)
        ).append("\n")
        // The time line is set in the lighter colour and ends without a newline; a null end, for
        // example, yields "08:00  ~  " with nothing after the tilde.
        builder.append(
            "时间：${item.startTime.orEmpty()}  ~  ${item.endTime.orEmpty()}".setColorOrDefault(
                AppUtils.getColorFromRes(
                    R.color.color757575
                )
            ).setSize(13)
        )
        // Remarks appear only when non-null and non-empty, and the separating newline is added
        // inside this branch so an absent remark leaves no trailing blank line.
        if (item.remarks.isNullOrEmpty().not()) {
            builder.append("\n")
            builder.append("备注：".setColorOrDefault(AppUtils.getColorFromRes(R.color.color757575)).setSize(13))
            builder.append(
                item.remarks.orEmpty().setColorOrDefault(AppUtils.getColorFromRes(R.color.color757575))
                    .setSize(13)
            )
        }
        binding.textView.text = builder
        binding.tvGroupName.text = "${item.groupName}组"
        binding.ivOverdue.setVisible(isOverdue)
    }

    // Looks up each required child view; the first one missing is reported by its resource name.
    override fun createViewBinding(itemView: View): ItemOnDutyPlanBinding {
        // missingId is advanced just before each lookup, so the exception names the first view not
        // found; if textView is absent, its resource name is reported even when tvGroupName is
        // also absent.
        var missingId = R.id.ivOverdue
        val ivOverdue = itemView.findViewById<ImageView>(R.id.ivOverdue)
        if (ivOverdue != null) {
            missingId = R.id.textView
            val textView = itemView.findViewById<TextView>(R.id.textView)
            if (textView != null) {
                missingId = R.id.tvGroupName
                val tvGroupName = itemView.findViewById<TextView>(R.id.tvGroupName)
                if (tvGroupName != null) {
                    // The root is cast to CardView, so a layout with a different root type fails
                    // here with a cast exception.
                    return ItemOnDutyPlanBinding(itemView as CardView, ivOverdue, textView, tvGroupName)
                }
            }
        }
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getLayoutId(): Int {
        return R.layout.item_on_duty_plan
    }
}
