/*
 * A card view that stacks rows in a vertical column, in the order they are added. Each addRow call
 * appends three things: a title text, a button-styled text below it, and a divider line unless
 * that is turned off. addLabeledRow is a shortcut for rows whose button text differs from the
 * title.
 */
package uni.UNI9A88F00.ui.alviBex.doctor.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.net.ui.buildHorizontalLien
import com.dorvovio.layout._LinearLayout
import app.util.dpToPx
import app.util.getColorFromRes
import uni.UNI9A88F00.R

class CheckPrescriptionOrderView : CardView{

    /**
     * Every row goes into this column, not directly into the card. The column has 15dp side
     * padding and no vertical padding.
     */
    private val container: _LinearLayout


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The shorter constructors both delegate here, so the container is built and attached on every
     * construction path.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        container = _LinearLayout(context)
        container.orientation=LinearLayout.VERTICAL
        container.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT ,LinearLayout.LayoutParams.WRAP_CONTENT)
        container.setPadding(dpToPx(15),0,dpToPx(15),0)
        addView(container)
    }

    fun addLabeledRow(title: String, label: String) = addRow(title, buttonText = label)

    /**
     * buttonText defaults to title, so addRow("A") shows "A" both as the title and on the button.
     * The divider is on by default.
     */
    fun addRow(title:String, showBottomLine: Boolean = true, buttonText: String = title){
        val titleView = TextView(container.context).apply {
            text=title
            textSize=14f
            setTextColor(getColorFromRes(R.color.color333333))
            layoutParams=LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                topMargin = dpToPx(18)
                bottomMargin = dpToPx(18)
            }
        }
        container.addView(titleView)
        val buttonView = TextView(container.context).apply {
            text=buttonText
            textSize=13f
            setBackgroundResource(R.drawable.check_prescription_order_btn_bg)
            setPadding(dpToPx(16),dpToPx(6), dpToPx(16), dpToPx(6))
            setTextColor(getColorFromRes(R.color.color1189FF))
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                bottomMargin = dpToPx(18)
            }
        }
        container.addView(buttonView)
        // false omits the divider after this row; addLabeledRow always keeps it.
        if(showBottomLine) {
            container.addView(container.buildHorizontalLien())
        }
    }





}
