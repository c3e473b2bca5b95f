/*
 * Builds a consultation form from check boxes, text fields, a diagnosis list and the drug list
 * view rpView, optionally pre-filled from a historical record, and saves it as
 * PrescriptionEditParams. Check boxes drive the public flag fields through
 * PrescriptionCheckListener, and submitPrescription reads those fields rather than the boxes,
 * except for the foreign-prescription box. Diagnoses and drugs picked on other screens come back
 * through onActivityResult. Payment types load asynchronously in initData, and the payment is
 * chosen by matching the shown text against them.
 */
package uni.UNI9A88F00.ui.alviBex.store

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import app.net.ui.clickView
import app.net.ui.showToastDefault
import app.user.UserSession
import app.util.launchRequest
import order.store.action.DrugAddListener
import order.store.action.EditTextLimiter
import order.store.action.ForeignSampleImageAction
import order.store.action.OpenVideoReviewAction
import order.store.action.PaymentTypePickerAction
import order.store.action.VideoConsultClickListener
import unnamed.PrescriptionCheckListener
import unnamed.PrescriptionClickListener
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.bean.DrugKindInfo
import uni.UNI9A88F00.bean.PaymentType
import uni.UNI9A88F00.bean.PrescriptionEditParams
import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.databinding.ActivityPrescriptionEditBinding
import uni.UNI9A88F00.ui.alviBex.diagnose.AddDiagnoseActivity
import uni.UNI9A88F00.ui.alviBex.store.vm.PrescriptionEditViewModel
import kotlin.random.Random

/**
 * 问诊单填写：图文问诊（无 edit_type）、视频问诊（edit_type 0）、引用历史问诊（edit_type 1 + data_prescription_history）
 */
class PrescriptionEditActivity : BaseActivity() {
    /**
     * Set in initData. Reading it earlier, directly or through binding or getBinding, throws
     * because it is lateinit.
     */
    lateinit var bind: ActivityPrescriptionEditBinding
    val binding: ActivityPrescriptionEditBinding get() = bind
    private val viewModel: PrescriptionEditViewModel by viewModels()

    /** -1 图文问诊，0 视频问诊，1 引用历史问诊 */
    var editType = -1

    // The switch fields below are written by PrescriptionCheckListener
    @JvmField
    var isRpPrescription = false
    /**
     * Stays "女" until a listener changes it. Submit sends sexCode "1" only for "男", so the default
     * sends "2".
     */
    @JvmField
    var sex = "女"
    @JvmField
    var hasAllergy = false
    @JvmField
    var hasMdHistory = false
    @JvmField
    var isLiverAbnormal = false
    @JvmField
    var isKidneyAbnormal = false
    @JvmField
    var isPregnant = false

    /**
     * Empty until queryPaymentTypes succeeds. It is replaced whole on success, and a null reply
     * becomes empty.
     */
    private var paymentTypes = listOf<PaymentType>()
    /**
     * Keeps the order of paymentTypes, and a null desc becomes an empty name.
     */
    val paymentTypeNames: List<String> get() = paymentTypes.map { it.desc.orEmpty() }

    override fun getContentLayoutId() = R.layout.activity_prescription_edit

    override fun initData(savedInstanceState: Bundle?) {
        // Defaults to -1 when the extra is absent. Only 0 gets the video title, so both -1 and 1
        // show 图文问诊.
        editType = intent.getIntExtra("edit_type", -1)
        setTitle(if (editType == 0) "视频问诊" else "图文问诊")
        bind = ActivityPrescriptionEditBinding.bind(contentView!!)

        // Each PrescriptionCheckListener receives its box's position in this list, from 0 for the
        // foreign box to 7 for pregnancy, so reordering the list changes the index a box reports.
        // The listeners are attached before showHistory runs, so restored check states go through
        // them like taps whenever a state changes.
        listOf(
            bind.cbForeignPrescription, bind.cbChineseMedicine, bind.cbSex, bind.cbAllergy,
            bind.cbMdHistory, bind.cbLiver, bind.cbKidney, bind.cbPregnancy
        ).forEachIndexed { index, box -> box.setOnCheckedChangeListener(PrescriptionCheckListener(index, this)) }
        // The new-diagnosis and add-diagnosis links differ only in the index, 0 or 1, given to the
        // listener.
        bind.tvNewDiagnosis.setOnClickListener(PrescriptionClickListener(0, this))
        bind.tvAddDiagnosis.setOnClickListener(PrescriptionClickListener(1, this))
        bind.tvForeignPrescriptionSample.clickView(ForeignSampleImageAction(this))
        bind.llPaymentType.clickView(PaymentTypePickerAction(this))
        bind.rpView.setOnAddClickListener(DrugAddListener(this))
        bind.edtWeight.addTextChangedListener(EditTextLimiter(this, bind.edtWeight, 1))
        bind.edtPaymentAmount.addTextChangedListener(EditTextLimiter(this, bind.edtPaymentAmount, 2))
        // Only the plain consult submits directly. For 0 and 1, VideoConsultClickListener handles
        // the button instead.
        if (editType == -1) {
            bind.btnSubmit.setOnClickListener { submitPrescription() }
        } else {
            bind.btnSubmit.text = if (editType == 0) "发起视频问诊" else "提交"
            bind.btnSubmit.setOnClickListener(VideoConsultClickListener(this))
        }

        (intent.getSerializableExtra("data_prescription_history") as PrescriptionInfo?)?.let { showHistory(it) }

        // Until this succeeds, paymentTypes is empty, so submitPrescription finds no payment and
        // asks the user to choose one.
        launchRequest(viewModel.storeApi.queryPaymentTypes(HashMap()), onSuccess = { list: List<PaymentType>? ->
            paymentTypes = list.orEmpty()
        })
    }

    /**
     * 引用历史问诊：回填患者信息、诊断和处方
     */
    private fun showHistory(history: PrescriptionInfo) {
        bind.edtName.setText(history.name)
        // History flags use "1" for yes, the same form flag() writes on submit. Any other value,
        // including null, leaves the box unchecked.
        bind.cbSex.isChecked = history.sexCode == "1"
        bind.edtAge.setText(history.ageNum)
        bind.edtPhone.setText(history.telphone)
        bind.edtWeight.setText(history.weight)
        bind.edtIdCard.setText(history.idCard)
        bind.cbLiver.isChecked = history.liverUnusual == "1"
        bind.cbKidney.isChecked = history.renalUnusual == "1"
        bind.cbPregnancy.isChecked = history.lactationFlag == "1"
        bind.cbAllergy.isChecked = history.allergyFlag == "1"
        bind.edtAllergy.setText(history.allergyDrug)
        // Only the first record is used. A null or empty list leaves the complaint, history and
        // diagnoses untouched.
        history.recordEntityList?.firstOrNull()?.let { record ->
            bind.edtMainSuit.setText(record.mainSuit)
            // The history box is checked exactly when history text exists.
            bind.cbMdHistory.isChecked = !record.historyIllness.isNullOrEmpty()
            bind.edtMdHistory.setText(record.historyIllness)
            // An empty or null main diagnosis leaves the current text as it is.
            record.icdName?.takeIf { it.isNotEmpty() }?.let { bind.tvNewDiagnosis.text = it }
            // Empty secondary diagnoses are dropped, and the others are added in order 2 to 5.
            listOf(record.icdName2, record.icdName3, record.icdName4, record.icdName5)
                .filterNot { it.isNullOrEmpty() }
                .forEach { addListDiagnose(it) }
        }
        // Western unless the type is "1"/"01", as the video screen reads it
        bind.cbChineseMedicine.isChecked = history.rpType != "1" && history.rpType != "01"
        history.drugsEntityList?.forEach {
            bind.rpView.addDrug(
                DrugKindInfo(
                    drugname = it.drugname, commDrugname = it.commDrugname, drugSpec = it.drugSpecification,
                    usageName = it.usageName, dosaNum = it.dosaNum, dosaUnit = it.dosaUnit, usageDays = it.usageDays,
                    freqTimes = it.freqTimes, freqUnit = it.freqUnit,
                    saleAmount = it.saleAmount, saleUnit = it.saleUnit
                )
            )
        }
        // The RP function, requirement and number fields are restored whatever the prescription
        // type.
        bind.rpView.setFunction(history.prescriptionTaking)
        bind.rpView.setRequest(history.prescriptionRequirements)
        bind.rpView.setEdtContent(history.prescriptionNum)
        history.paymentTypeName?.let { bind.tvPaymentType.text = it }
        bind.edtPaymentAmount.setText(history.paymentAmount)
    }

    /**
     * Adds one secondary diagnosis row, handing the view the current main diagnosis text alongside
     * it.
     */
    private fun addListDiagnose(diagnose: String?) {
        bind.diagnoseListView.addDiagnose(
            Intent(this, AddDiagnoseActivity::class.java), diagnose, false, listOf(bind.tvNewDiagnosis.text.toString())
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored for every request code.
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            // Main diagnosis from the picker. It replaces the shown text unless diagnoseListView
            // reports that it duplicates an existing diagnosis.
            10086 -> {
                // A missing "diagnose" extra ends handling with nothing changed.
                val diagnose = data.getStringExtra("diagnose") ?: return
                if (bind.diagnoseListView.hasDuplicateDiagnoses(listOf(diagnose))) {
                    showToastDefault("诊断重复，请重新添加")
                } else {
                    bind.tvNewDiagnosis.text = diagnose
                }
            }
            // Secondary diagnosis. The extra is passed on even when it is null.
            10088 -> addListDiagnose(data.getStringExtra("diagnose"))
            10087 -> {
                // A missing drug extra ends handling.
                val info = data.getSerializableExtra("data_drug_info") as DrugKindInfo? ?: return
                if (data.getBooleanExtra("data_drug_modify", false)) {
                    // Positions are 1-based; the list is rebuilt so the rows keep their order
                    val position = data.getIntExtra("data_drug_modify_position", -1)
                    val drugs = bind.rpView.drugMap.values.toMutableList()
                    // Example: position 2 with three drugs replaces drugs[1]. A position outside
                    // 1..size, such as the default -1, leaves the drugs unchanged, but the list is
                    // still rebuilt.
                    if (position in 1..drugs.size) drugs[position - 1] = info
                    // Clears the map and the row layout together, so the rebuilt rows match the
                    // rebuilt map.
                    bind.rpView.drugMap.clear()
                    bind.rpView.binding.llDrugList.removeAllViews()
                    drugs.forEach { bind.rpView.addDrug(it) }
                } else {
                    bind.rpView.addDrug(info)
                }
            }
        }
    }

    /**
     * 提交问诊单，成功后返回处方 id（OpenVideoReviewAction）
     */
    fun submitPrescription() {
        val name = bind.edtName.text.toString().trim()
        val age = bind.edtAge.text.toString().trim()
        val phone = bind.edtPhone.text.toString().trim()
        val diagnose = bind.tvNewDiagnosis.text.toString()
        // Matches the payment by its description equal to the shown text. It is null when the
        // types are not loaded or nothing matches.
        val payment = paymentTypes.firstOrNull { it.desc == bind.tvPaymentType.text.toString() }
        when {
            TextUtils.isEmpty(name) -> showToastDefault("请输入患者姓名")
            TextUtils.isEmpty(age) -> showToastDefault("请输入患者年龄")
            phone.length < 11 -> showToastDefault("请输入正确的手机号")
            diagnose == "请新增ICD诊断" -> showToastDefault("请新增ICD诊断")
            bind.rpView.getDrugCount() == 0 -> showToastDefault("请添加药品")
            payment == null -> showToastDefault("请选择支付方式")
            else -> {
                val user = UserSession.userInfo
                // The secondary diagnoses fill icdName2 to icdName5 in list order. Example: two
                // entries set icdName2 and icdName3 and leave icdName4 and icdName5 null. Entries
                // beyond four are not sent.
                val others = bind.diagnoseListView.getDiagnoseDataList().map { it.value }
                // Allergy drug and illness history are sent only when their flags are set,
                // otherwise null. Flags are sent as "1" or "0".
                val record = PrescriptionEditParams.Record(
                    icdName = diagnose,
                    icdName2 = others.getOrNull(0), icdName3 = others.getOrNull(1),
                    icdName4 = others.getOrNull(2), icdName5 = others.getOrNull(3),
                    liverUnusual = flag(isLiverAbnormal), renalUnusual = flag(isKidneyAbnormal),
                    allergyFlag = flag(hasAllergy),
                    allergyDrug = if (hasAllergy) bind.edtAllergy.text.toString() else null,
                    mainSuit = bind.edtMainSuit.text.toString(),
                    historyIllness = if (hasMdHistory) bind.edtMdHistory.text.toString() else null
                )
                // Drugs are sent in the order of drugMap's values.
                val drugs = bind.rpView.drugMap.values.map {
                    PrescriptionEditParams.Drugs(
                        drugid = it.drugid, drugname = it.drugname, commDrugname = it.commDrugname,
                        drugSpecification = it.drugSpec, dosaNum = it.dosaNum, dosaUnit = it.dosaUnit,
                        usageName = it.usageName, usageDays = it.usageDays, freqTimes = it.freqTimes,
                        freqUnit = it.freqUnit, saleAmount = it.saleAmount, saleUnit = it.saleUnit
                    )
                }
                // Foreign images are read only when the foreign box is checked, and only the first
                // image's address becomes foreignUrl.
                val foreign = if (bind.cbForeignPrescription.isChecked) bind.foreignPictureView.getImageList() else emptyList()
                // rpType is "0" when isRpPrescription is set, else "1", and the three RP text
                // fields are sent only then. groupNo and groupName are null without a session
                // user. The video room id is 10000000 plus a value in [0, 90000000), so it is
                // always 8 digits, from 10000000 to 99999999, and fits an Int. Other edit types
                // send an empty room id.
                val params = PrescriptionEditParams(
                    paymentType = payment.code,
                    paymentAmount = bind.edtPaymentAmount.text.toString(),
                    name = name, sexCode = if (sex == "男") "1" else "2", ageNum = age, telphone = phone,
                    rpType = if (isRpPrescription) "0" else "1",
                    groupNo = user?.uid, groupName = user?.name,
                    weight = bind.edtWeight.text.toString(), idCard = bind.edtIdCard.text.toString(),
                    prescriptionTaking = if (isRpPrescription) bind.rpView.getFunction() else null,
                    prescriptionRequirements = if (isRpPrescription) bind.rpView.getRequest() else null,
                    prescriptionNum = if (isRpPrescription) bind.rpView.getEdtContent() else null,
                    terminal = "android",
                    // A video consult gets a numeric room id (the video room joins it as an Int)
                    sproomid = if (editType == 0) (10000000 + Random.nextInt(90000000)).toString() else "",
                    lactationFlag = flag(isPregnant),
                    drugsEntityList = drugs,
                    recordEntityList = listOf(record),
                    picEntityList = bind.pictureView.getImageList().map { PrescriptionEditParams.Pic(it.img.toString()) },
                    foreignUrl = foreign.firstOrNull()?.img?.toString()
                )
                // Loading shows before the request. On success, a null id becomes an empty string
                // before reaching OpenVideoReviewAction.
                showLoading()
                launchRequest(viewModel.storeApi.savePrescription(params), onSuccess = { rpId: String? ->
                    OpenVideoReviewAction(this).invoke(rpId.orEmpty())
                })
            }
        }
    }

    /**
     * Writes "1" for true and "0" for false, the form showHistory reads back.
     */
    private fun flag(value: Boolean) = if (value) "1" else "0"

    companion object {
        /**
         * Static accessor so Java callers can reach the lateinit binding.
         */
        @JvmStatic
        fun getBinding(activity: PrescriptionEditActivity): ActivityPrescriptionEditBinding = activity.bind

        /**
         * The result returns to onActivityResult under requestCode, where 10086 sets the main
         * diagnosis and 10088 adds a secondary one.
         */
        @JvmStatic
        fun startAddDiagnoseActivity(activity: PrescriptionEditActivity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, AddDiagnoseActivity::class.java), requestCode)
        }
    }
}
