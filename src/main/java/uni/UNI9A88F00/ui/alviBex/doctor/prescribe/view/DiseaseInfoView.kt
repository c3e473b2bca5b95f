/*
 * Shows a card for a patient's diagnosis: a read-only chief complaint, a diagnosis text, a list of
 * diagnoses, history fields and an audit result that collapses to two lines. Tapping the add
 * button opens AddDiagnoseActivity through ActivityForResultDialog, using the current diagnoseId,
 * and DiagnoseResultCallback receives the result. Whenever viewDiagnoseList reports a change, the
 * whole diagnosis list is pushed through EventSender as a "record" event. Call setId before adding
 * diagnoses, because diagnoseId is read each time an add intent is built.
 */
package uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import app.net.ui.clickView
import app.net.ui.showToastDefault
import app.prescribe.doctor.ui.EventSender
import app.prescribe.medicine.listener.DiagnoseResultCallback
import app.util.findActivity
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.popup.showThrowableInfoPopup
import uni.UNI9A88F00.bean.DiagnoseChildData
import uni.UNI9A88F00.databinding.ViewDiseaseInfoBinding
import uni.UNI9A88F00.dialog.ActivityForResultDialog
import uni.UNI9A88F00.ui.alviBex.diagnose.AddDiagnoseActivity

class DiseaseInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle) {
    // 传给 AddDiagnoseActivity 的 id
    @JvmField
    var diagnoseId: String? = null
    /**
     * The binding root is inflated without a parent, so init must add it to the card with addView
     * before anything shows.
     */
    @JvmField
    val viewBinding = ViewDiseaseInfoBinding.inflate(
        LayoutInflater.from(context), null, false
    )

    init {
        addView(viewBinding.root)
        // The complaint field is display-only; its text still changes through setMainSuit.
        viewBinding.etMainSuit.apply {
            // 设置为不可聚焦
            isFocusable = false
            // 禁用
            isEnabled = false
            // 禁止点击
            isClickable = false
            // 禁止触摸焦点改变
            isFocusableInTouchMode = false
        }
        viewBinding.tvAddDiagnose.clickView {
            // Counts child views in viewDiagnoseList; once it holds four or more, only the toast
            // appears and no screen opens.
            if (viewBinding.viewDiagnoseList.childCount >= 4) {
                showToastDefault("最多添加五个诊断")
            } else {
                // The intent is rebuilt on every tap, so a diagnoseId changed after init is still
                // used.
                ActivityForResultDialog().apply {
                    // 创建目标Intent
                    val intent = AddDiagnoseActivity.newIntent(this@DiseaseInfoView.context, diagnoseId)
                    // 设置目标Intent
                    resultIntent = intent
                    // 设置结果回调
                    callback = DiagnoseResultCallback(this@DiseaseInfoView)
                }.showSafely(context.findActivity()?.supportFragmentManager)
            }
        }
        // 诊断列表变化时推送诊断数据
        viewBinding.viewDiagnoseList.listObserver = {
            val send = hashMapOf<String, Any?>().apply {
                // Each of icdName2 to icdName5 starts as "delete", and putAll then overwrites the
                // keys that real diagnoses supply. With one diagnosis keyed icdName2, that key
                // carries its value and icdName3 to icdName5 stay "delete". A null key becomes the
                // empty-string key, and when two entries share a key the later one wins.
                this["optionType"] = "record"
                this["icdName2"] = "delete"
                this["icdName3"] = "delete"
                this["icdName4"] = "delete"
                this["icdName5"] = "delete"
                this.putAll(
                    diagnoseDataList.associate { it.key.orEmpty() to it.value }
                )
            }
            EventSender.sendEvent(send)
        }
    }

    /**
     * Not cached; each read asks viewDiagnoseList for its current entries.
     */
    val diagnoseDataList: List<DiagnoseChildData>
        get() = viewBinding.viewDiagnoseList.getDiagnoseDataList()

    fun getMainSuit() = viewBinding.etMainSuit.text.toString()

    fun setMainSuit(value: String?) {
        viewBinding.etMainSuit.setText(value)
    }

    fun getDiagnose() = viewBinding.tvDiagnose.text.toString()

    fun setDiagnose(value: String?) {
        viewBinding.tvDiagnose.setText(value)
    }

    /**
     * Adds a diagnosis row directly, handing the row its own add intent built from the diagnoseId
     * set at call time.
     */
    fun addDiagnose(diagnose: String?, isShow: Boolean, ids: List<String?>?) {
        viewBinding.viewDiagnoseList.addDiagnose(
            AddDiagnoseActivity.newIntent(viewBinding.viewDiagnoseList.context, diagnoseId),
            diagnose, isShow, ids)
    }

    fun setAuditResults(value: String?) {
        // maxLines is reset to unlimited first, so lineCount measured before the next draw
        // reflects the full text and not an earlier two-line limit.
        viewBinding.tvAuditResults.maxLines = Int.MAX_VALUE
        viewBinding.tvAuditResults.isVisible = value.isNullOrEmpty().not()
        viewBinding.tvAuditResults.text = value
        viewBinding.tvAuditResults.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself, so it runs once for each call to
                    // setAuditResults.
                    viewBinding.tvAuditResults.viewTreeObserver.removeOnPreDrawListener(this)
                    // With five wrapped lines the text is cut to two and tvViewInfo appears; with
                    // two lines or fewer it stays unlimited and tvViewInfo is hidden.
                    if (viewBinding.tvAuditResults.lineCount > 2) {
                        viewBinding.tvAuditResults.maxLines = 2
                    } else {
                        viewBinding.tvAuditResults.maxLines = Int.MAX_VALUE
                    }
                    viewBinding.tvViewInfo.isVisible = viewBinding.tvAuditResults.lineCount > 2
                    // Returning false skips the current frame, so the next draw already uses the
                    // new maxLines.
                    return false
                }
            }
        )
        // The handler is replaced on each call and shows the latest full value in the popup.
        viewBinding.tvViewInfo.clickView {
            context.showThrowableInfoPopup(value)
        }
    }

    fun setBothTheHistory(value: String?) {
        viewBinding.tvBothTheHistory.text = value
    }

    fun setHistoryOfPresentIllness(value: String?) {
        viewBinding.tvHistoryOfPresentIllness.text = value
    }

    fun setId(id: String?) {
        diagnoseId = id
    }

    fun setOnAddDiagnoseClickListener(listener: View.OnClickListener) {
        viewBinding.tvAddDiagnose.setOnClickListener(listener)
    }

    fun setOnDiagnoseClickListener(listener: View.OnClickListener) {
        viewBinding.tvDiagnose.setOnClickListener(listener)
    }
}
