/*
 * Lists a prescription's western drugs inside a card. The constructor builds a vertical, padded
 * container. setData empties it and adds one RpWesternMedicineViewChild per drug entry, writing
 * that entry's fields straight into the row's binding. It also attaches an instruction action and
 * a copy action to each row. Every call rebuilds all rows instead of reusing them.
 */
package uni.UNI9A88F00.ui.alviBex.store.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import app.util.dpToPx
import app.drug.ui.action.DrugInfoCopyAltClick
import app.drug.ui.action.WesternInstructionClick
import app.net.ui.clickView
import com.dorvovio.layout._LinearLayout
import uni.UNI9A88F00.bean.PrescriptionInfo

class RpWesternMedicineView :CardView{


    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, themeAttrsId: Int) : super(context, set, themeAttrsId){
        val view = _LinearLayout(context)
        view.orientation = LinearLayout.VERTICAL
        // 15dp on the left and right, 12dp at the bottom, no top padding.
        view.setPadding(dpToPx(15), 0, dpToPx(15), dpToPx(12))
        addView(view)
        container = view
    }

    /**
     * Holds only the rows added by setData; each call clears it first.
     */
    var container : _LinearLayout

    fun setData(data : PrescriptionInfo?) {
        val d = data?.drugsEntityList
        // A null or empty list clears the rows already shown and returns.
        if(d.isNullOrEmpty()){
            container.removeAllViews()
            return
        }
        val view = container
        view.removeAllViews()
        // Rows are numbered from index+1, so the first drug's dot shows 1 and a list of three
        // shows 1, 2, 3.
        d.forEachIndexed { index, drugs ->
            val child= RpWesternMedicineViewChild(view.context)
            child.binding.viewBlueDot.setBlueDotNumber(index+1)
            // An entry may be null; every field is then read as null through the safe calls.
            child.binding.tv.text = drugs?.drugname
            child.binding.tv1.text = drugs?.drugSpecification
            child.binding.tvUsage.text= drugs?.usageName
            child.binding.tvDosage.text = drugs?.dosaNum
            child.binding.tvDosageUnit.text = drugs?.dosaUnit
            child.binding.tvCount.text = drugs?.saleAmount
            child.binding.tvCountUnit.text = drugs?.saleUnit
            child.binding.tvFrequencyDate.text = drugs?.freqUnit
            child.binding.tvFrequency.text = drugs?.freqTimes
            // The frequency unit "次" and the days unit "天" are fixed text and do not come from the
            // entry.
            child.binding.tvFrequencyUnit.text = "次"
            child.binding.tvNumberOfDays.text= drugs?.usageDays
            child.binding.tvNumberOfDaysUnit.text = "天"
            // The instruction action gets both the row and its entry; the copy action gets only
            // the entry.
            clickView(child.binding.tvExplain, WesternInstructionClick(child, drugs))
            clickView(child.binding.tvCopyDrugs, DrugInfoCopyAltClick(drugs))
            view.addView(child)
        }
    }
}
