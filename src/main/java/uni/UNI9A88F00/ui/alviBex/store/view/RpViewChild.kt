/*
 * Shows one editable prescription row: the constructor inflates the layout, keeps its binding and
 * forwards taps on the delete and modify labels to whatever listener is set. Callers fill and read
 * the row through paired setters and getters for name, number, size and special use. setDrugType
 * relabels the row and toggles the special-use block, which hideExtras and showExtras also toggle,
 * so the last of these calls decides its visibility.
 */
package uni.UNI9A88F00.ui.alviBex.store.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.net.ui.setVisible
import uni.UNI9A88F00.R
import uni.UNI9A88F00.databinding.ViewStoreRpChildBinding

class RpViewChild: FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, themeAttrsId: Int) : super(context, set, themeAttrsId){
        // Inflated without a parent, so the root's XML layout params are ignored and addView below
        // applies FrameLayout defaults.
        val layout = LayoutInflater.from(context).inflate(R.layout.view_store_rp_child, null)
        val b = ViewStoreRpChildBinding.bind(layout)
        binding = b
        // The listener is read at tap time, so one set after construction still receives clicks;
        // with none set a tap does nothing.
        b.tvDelete.setOnClickListener { listener?.onDeleteClick() }
        b.tvModify.setOnClickListener { listener?.onModifyClick() }
        addView(layout)
    }

    /**
     * Assigned in the three-argument constructor, which the other two delegate to, so it is set
     * before any method runs.
     */
    var binding : ViewStoreRpChildBinding

    fun hideExtras(){
        binding.vBottom.setVisible(false)
        binding.llSpecial.setVisible(false)
    }

    fun showExtras(){
        binding.vBottom.setVisible(true)
        binding.llSpecial.setVisible(true)
    }

    fun setTvName(text:String){
        binding.tvName.setText(text)
    }

    fun setTvNum(text:String){
        binding.tvNum.setText(text)
    }
    fun setTvSize(text:String?){
        binding.tvSize.setText(text?:"")
    }

    /**
     * Throws NumberFormatException when the text is not a whole number, e.g. "" or "1.5".
     */
    fun getTvNum():Int{
        return binding.tvNum.text.toString().toInt()
    }

    fun getDrugName() = binding.tvName.text.toString()

    fun getSize() = binding.tvSize.text.toString()

    fun getSpecialUse() = binding.tvSpecial.text.toString()


    /**
     * 1 数量模式
     * 其他 每次剂量模式
     */
    @JvmField
    var drugType = 1

    fun setDrugType(type:Int){
        drugType = type
        // E.g. setDrugType(2) shows "每次剂量：" in grey and reveals the special-use block; any value
        // but 1 does the same.
        if(drugType == 1){
            binding.tvOneDose.setText("数量：")
            binding.tvOneDose.setTextColor(0xFF353535.toInt())
            binding.llSpecial.setVisible(false)
        }else{
            binding.tvOneDose.setText("每次剂量：")
            binding.tvOneDose.setTextColor(0XFF757575.toInt())
            binding.llSpecial.setVisible(true)
        }
    }

    fun setSpecialUse(text:String?){
        binding.tvSpecial.setText(text?:"")
    }

    var listener : RpViewChildListener? = null

    /**
     * Stores the listener for both the delete and modify taps; passing null stops both.
     */
    fun setOnAddClickListener(listener : RpViewChildListener?){
        this.listener = listener
    }

    interface RpViewChildListener {

        fun onModifyClick()

        fun onDeleteClick()
    }

}
