/*
 * A prescription form panel holding a list of drug rows, a free-text field and two fields filled
 * from MedicineUsageDialog picks. addDrug appends an RpViewChild and stores its DrugKindInfo in
 * drugMap under the row's 1-based number. removeDrug deletes a row, renumbers both drugMap and the
 * remaining rows, and rebinds their callbacks. drugType is read when a row is created, so set it
 * before adding drugs.
 */
package uni.UNI9A88F00.ui.alviBex.store.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.forEachIndexed
import app.net.ui.setVisible
import app.util.findActivity
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.DrugKindInfo
import uni.UNI9A88F00.databinding.ViewStoreRpBinding
import uni.UNI9A88F00.dialog.MedicineUsageDialog

class RpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @JvmField
    val binding: ViewStoreRpBinding
    /**
     * Keys are the 1-based row numbers, which equal a row's position in llDrugList plus one.
     */
    var drugMap = mutableMapOf<Int, DrugKindInfo>()
        private set
    /**
     * A value of 1 hides topContainer and 0 shows it. Any other value is stored but leaves
     * visibility unchanged, and existing rows keep the type they were built with.
     */
    var drugType: Int = 1
        set(value) {
            field = value
            when (value) {
                1 -> binding.topContainer.setVisible(false)
                0 -> binding.topContainer.setVisible(true)
            }
        }
    private var listener: DrugListListener? = null

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_store_rp, null)
        binding = ViewStoreRpBinding.bind(inflate)

        binding.tvAdd.setOnClickListener {
            listener?.onAddClick()
        }
        binding.llFunction.setOnClickListener(FunctionClickListener(context))
        binding.llRequest.setOnClickListener(RequestClickListener(context))
        addView(inflate)
    }

    inner class FunctionClickListener(private val context: Context) : OnClickListener {
        override fun onClick(v: View) {
            // Type 3 writes the picked item into tvFunction, and RequestClickListener does the
            // same with type 4 for tvRequest. The manager is null when the context has no
            // activity.
            MedicineUsageDialog().run {
                usageType = 3
                setItemClick { position, content -> binding.tvFunction.text = content }
                showSafely(this@FunctionClickListener.context.findActivity()?.supportFragmentManager)
            }
        }
    }

    inner class RequestClickListener(private val context: Context) : OnClickListener {
        override fun onClick(v: View) {
            MedicineUsageDialog().run {
                usageType = 4
                setItemClick { position, content -> binding.tvRequest.text = content }
                showSafely(this@RequestClickListener.context.findActivity()?.supportFragmentManager)
            }
        }
    }

    /**
     * 获取药品数量
     */
    fun getDrugCount(): Int = binding.llDrugList.childCount

    /**
     * 添加药品
     */
    fun addDrug(info: DrugKindInfo) {
        // Example: with two rows present, the new row is numbered 3, stored as drugMap[3], and its
        // delete callback removes view index 2.
        val index = getDrugCount() + 1
        drugMap[index] = info

        val child = RpViewChild(context)
        child.setTvNum(index.toString())
        // The spec is appended in parentheses only when drugSpec is non-empty.
        if (TextUtils.isEmpty(info.drugSpec)) {
            child.setTvName(info.drugname.toString())
        } else {
            child.setTvName("${info.drugname}(${info.drugSpec})")
        }
        child.setDrugType(drugType)
        // For type 1 the size shows the sale amount in boxes and extras are hidden. Otherwise the
        // size is the dose number plus unit, with nulls shown as empty. Extras show only for a
        // non-empty usageName, and a null usageName leaves the row's extras untouched.
        if (drugType == 1) {
            child.setTvSize("${info.saleAmount}盒")
            child.hideExtras()
            child.setSpecialUse("")
        } else {
            // This mutates the caller's object, which is the same instance stored in drugMap.
            info.saleAmount = ""
            child.setTvSize("${info.dosaNum ?: ""}${info.dosaUnit ?: ""}")
            val usageName = info.usageName
            if (usageName != null) {
                when (usageName) {
                    "" -> {
                        child.hideExtras()
                        child.setSpecialUse("")
                    }
                    else -> {
                        child.showExtras()
                        child.setSpecialUse(usageName)
                    }
                }
            }
        }

        child.setOnAddClickListener(object : RpViewChild.RpViewChildListener {
            override fun onDeleteClick() {
                // The captured index holds only until a removal; removeDrug then rebinds this
                // callback with the row's new position.
                removeDrug(index - 1)
            }

            override fun onModifyClick() {
                // The row number is read at click time, while info is the object captured when the
                // row was added.
                listener?.onDrugItemClick(child.getTvNum(), drugType, info)
            }
        })

        binding.llDrugList.addView(child)
    }

    /**
     * 移除药品 index 为在列表中的index
     */
    fun removeDrug(index: Int) {
        // 数组越界判断
        if (index > binding.llDrugList.childCount - 1) return
        // Example: removing key 2 from {1,2,3} leaves {1,3}, which is copied as {1,2}. This relies
        // on the map's insertion order matching the row order.
        val newMap = mutableMapOf<Int, DrugKindInfo>()
        drugMap.remove(index + 1)
        var i = 0
        for ((_, value) in drugMap) {
            i++
            newMap[i] = value
        }
        drugMap = newMap
        binding.llDrugList.removeViewAt(index)
        // 重新赋值
        binding.llDrugList.forEachIndexed { i, view ->
            (view as RpViewChild).apply {
                // The listeners are replaced because the ones set by addDrug captured the old
                // positions.
                setTvNum((i + 1).toString())
                setOnAddClickListener(object : RpViewChild.RpViewChildListener {
                    override fun onDeleteClick() {
                        removeDrug(i)
                    }

                    override fun onModifyClick() {
                        // Unlike addDrug's callback, this looks up info by the new number, so the
                        // value passed is nullable.
                        this@RpView.listener?.onDrugItemClick(i + 1, this@RpView.drugType, drugMap[i + 1])
                    }
                })
            }
        }
    }

    /**
     * Despite its name, this sets the listener for both the add click and row modify clicks.
     */
    fun setOnAddClickListener(listener: DrugListListener?) {
        this.listener = listener
    }

    /**
     * The getters never actually return null, and the setters turn null into empty text.
     */
    fun getEdtContent(): String? = binding.edt.text.toString()

    fun setEdtContent(value: String?) {
        binding.edt.setText(value ?: "")
    }

    fun getFunction(): String? {
        return binding.tvFunction.text.toString()
    }

    fun setFunction(value: String?) {
        binding.tvFunction.text = value ?: ""
    }

    fun getRequest(): String? {
        return binding.tvRequest.text.toString()
    }

    fun setRequest(value: String?) {
        binding.tvRequest.text = value ?: ""
    }

    interface DrugListListener {
        /**
         * index 为从1开始的序号
         */
        fun onDrugItemClick(index: Int, drugType: Int, info: DrugKindInfo?)

        /**
         * This is fired by tvAdd. The view adds no row itself; rows appear only through addDrug.
         */
        fun onAddClick()
    }
}
