/*
 * Shows a prescription check page. initData binds the base root view, sets the title and fills
 * three cards with rows of label and value text.
 */
package uni.UNI9A88F00.ui.alviBex.doctor

import android.os.Bundle
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.databinding.ActivityCheckPrescriptionOrderBinding

/**
 * 处方验单
 */
class CheckPrescriptionOrderActivity : BaseActivity() {
    private lateinit var binding: ActivityCheckPrescriptionOrderBinding


    override fun initData(savedInstanceState: Bundle?) {
        // The non-null assertion throws if the base class has not set baseRootView before initData
        // runs.
        binding = ActivityCheckPrescriptionOrderBinding.bind(baseRootView!!)
        setTitleText("处方验单")

        binding.card.apply {
            addInfoRow("编号：","2020053010054662")
            addInfoRow("姓名：","王小红")
            addInfoRow("性别：","女")
            addInfoRow("年龄：","22")
            addInfoRow("电话：","13000000000")
            addInfoRow("婚姻：","未婚")
            addInfoRow("籍贯：","--")
            addInfoRow("体重(kg)：","51")
            addInfoRow("职业：","--")
            // showDivider = false on the closing row of this card and of card1 leaves no divider
            // under the final entry.
            addInfoRow("住址：","--",showDivider = false)
        }

        binding.card1.apply {
            addInfoRow("药物过敏史：","--")
            addInfoRow("主诉：","--")
            addInfoRow("现病史：","--")
            addInfoRow("既往史：","--")
            addInfoRow("诊断：","17a-羟化酶缺陷症")
            addInfoRow("就诊日期：","2020-05-30  08:57:37",showDivider = false)
        }

        binding.card2.apply {
            // These rows pass a label plus a number string through addLabeledRow, unlike the plain
            // label-and-value rows above.
            addLabeledRow("检验检查（请点击下方按钮查看详情）","202005301005613")
            addLabeledRow("健康指导（请点击下方按钮查看详情）","202005301005613")
            addLabeledRow("住院建议（请点击下方按钮查看详情）","202005301005613")
            addRow("电子处方（请点击下方按钮查看详情）", false)
        }
    }

    /**
     * Supplies the layout resource the base class uses for this screen's content.
     */
    override fun getContentLayoutId(): Int {
        return R.layout.activity_check_prescription_order
    }

}
