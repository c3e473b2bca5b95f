/*
 * Card view that inflates a disease-info layout and fills its text fields through setters. Most
 * setters also show a section only when its text is non-empty, so callers pass null or empty to
 * hide it. The binding is created once in the constructor and every member works through it, so
 * calls may come in any order.
 */
package uni.UNI9A88F00.ui.alviBex.store.view

import app.net.ui.visible
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.cardview.widget.CardView
import uni.UNI9A88F00.R
import uni.UNI9A88F00.databinding.ViewStoreDiseaseInfoBinding

class StoreDiseaseInfoView : CardView {
    private val binding: ViewStoreDiseaseInfoBinding

    /**
     * The shorter constructors delegate down to the three-argument one, so the inflation below
     * runs on every construction path.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, @AttrRes defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // Inflated without a parent, then added as this card's child; binding is a val, so it must
        // be assigned here before any setter can run.
        val view = LayoutInflater.from(context).inflate(R.layout.view_store_disease_info, null, false)
        binding = ViewStoreDiseaseInfoBinding.bind(view)
        addView(view)
    }

    /**
     * Unlike the other text setters, this one never changes visibility.
     */
    var mainSuit: String
        get() {
            return binding.tvMainSuit.text.toString()
        }

        set(value) {
            binding.tvMainSuit.text = value
        }

    fun setBothTheHistory(value: String?) {
        binding.tvBothTheHistory.text = value
        // The row and the divider vLien1 follow the text together: null or empty hides both.
        binding.llBothTheHistory.visible = !value.isNullOrEmpty()
        binding.vLien1.visible = !value.isNullOrEmpty()
    }

    /**
     * Typed as non-null, so only an empty string hides cardDiagnose; the getter reads the
     * displayed text back.
     */
    var diagnose: String
        get() {
            return binding.tvDiagnose.text.toString()
        }
        set(value) {
            binding.tvDiagnose.text = value
            binding.cardDiagnose.visible = !value.isNullOrEmpty()
        }


    /**
     * For example, setDiagnose2(null) hides cardDiagnose2 while the other numbered cards keep
     * their state.
     */
    fun setDiagnose1(value: String?) {
        binding.tvDiagnose1.text = value
        binding.cardDiagnose1.visible = !value.isNullOrEmpty()
    }

    fun setDiagnose2(value: String?) {
        binding.tvDiagnose2.text = value
        binding.cardDiagnose2.visible = !value.isNullOrEmpty()
    }

    fun setDiagnose3(value: String?) {
        binding.tvDiagnose3.text = value
        binding.cardDiagnose3.visible = !value.isNullOrEmpty()
    }

    fun setDiagnose4(value: String?) {
        binding.tvDiagnose4.text = value
        binding.cardDiagnose4.visible = !value.isNullOrEmpty()
    }

    fun setHistoryOfPresentIllness(value: String?) {
        binding.tvHistoryOfPresentIllness.text = value
        binding.llHistoryOfPresentIllness.visible = !value.isNullOrEmpty()
        binding.vLien.visible = !value.isNullOrEmpty()
    }


    /**
     * Only the main diagnosis card gets the listener; cards 1 to 4 get none.
     */
    fun setOnDiagnoseClickListener(listener: OnClickListener) {
        binding.cardDiagnose.setOnClickListener(listener)
    }

    // Accepts a string id but intentionally does nothing with it
    fun setId(value: String?) {}
}
