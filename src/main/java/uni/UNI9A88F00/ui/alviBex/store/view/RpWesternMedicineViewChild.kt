/*
 * A single drug row that inflates its layout and exposes the binding, so RpWesternMedicineView can
 * fill the fields directly.
 */
package uni.UNI9A88F00.ui.alviBex.store.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.gallery.view.setViewSize
import uni.UNI9A88F00.R
import uni.UNI9A88F00.databinding.ViewRpWesternMedicineChildBinding

class RpWesternMedicineViewChild : FrameLayout{


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        val view = LayoutInflater.from(context).inflate(R.layout.view_rp_western_medicine_child, null, false)
        binding = ViewRpWesternMedicineChildBinding.bind(view)
        // -1 and -2 are the values of LayoutParams.MATCH_PARENT and WRAP_CONTENT.
        view.setViewSize(-1, -2)
        addView(view)
    }

    val binding : ViewRpWesternMedicineChildBinding
}
