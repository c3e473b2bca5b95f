/*
 * Shows one prescription order so a doctor can review it, then prescribe or refuse. The order is
 * loaded by the id in the intent, and its patient, disease, medicine and picture cards are filled
 * in. When the order carries a room id, a TRTC video call is used; otherwise a countdown runs. The
 * inRoom flag is set from the TRTC listener callbacks. The back button, the back key,
 * onActivityResult and onDestroy all read it to decide whether to leave the room through the SDK
 * or finish directly. Leaving the room is asynchronous, so in that case onExitRoom is what
 * finishes the activity.
 */
package uni.UNI9A88F00.ui.alviBex.doctor.prescribe

import android.Manifest
import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.net.ui.buildToolbarRightText
import app.net.ui.clickView
import app.util.color
import app.net.ui.setVisible
import app.net.ui.showToastDefault
import app.ui.listener.ClickListener
import app.core.module.order.doctor.prescribe.DiagnoseClickListener
import app.prescribe.doctor.ui.EventSender
import app.prescribe.doctor.ui.PrescribeCountdownTimer
import app.prescribe.doctor.ui.PrescribeSubmitListener
import app.core.module.order.doctor.prescribe.PrescriptionObservers
import app.prescribe.doctor.ui.ShowRefuseDialogClickLambda
import app.prescribe.doctor.ui.VideoConsultRoomCallback
import com.dorvovio.buslib.event.DefaultEvent
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import app.util.addViewToActivity
import app.util.dpToPx
import app.util.emptyToDash
import app.util.getResColor
import app.util.observeApiResponse
import app.util.stringToList
import camera.livebus.EventHub
import app.gallery.listener.requestPermission
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.bean.EventData
import uni.UNI9A88F00.databinding.ActivityAcceptOrderBinding
import uni.UNI9A88F00.dialog.CommonUseDialog
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.vm.AcceptOrderViewModel

class AcceptOrderActivity : BaseActivity() {

    override val layoutId: Int = R.layout.activity_accept_order

    /**
     * Needed because initData switches multiTypeLayout between its children: 1 while loading, 0 on
     * success, 3 on error.
     */
    override val useMultiTypeLayout: Boolean = true

    /**
     * Holds rpId and prescriptionInfo for the submit, refuse and event handlers that receive this
     * activity.
     */
    val viewModel: AcceptOrderViewModel by viewModels()
    private lateinit var binding: ActivityAcceptOrderBinding
    private lateinit var mTRTCCloud: TRTCCloud
    private lateinit var tvToolbarTrue: TextView
    /**
     * In this class it becomes true only when onEnterRoom reports result > 0, and it is reset on a
     * failed enter and in onExitRoom.
     */
    var inRoom = false
    /**
     * Created only when the order has no usable room id, and cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Everything runs inside one try, so any failure is sent to CrashReport instead of crashing
     * the screen. If it fails early, later fields may stay uninitialized.
     */
    override fun initData(savedInstanceState: Bundle?) {
        try {
            setTitle("处方信息")
            viewModel.rpId = intent.getStringExtra("id")
            binding = ActivityAcceptOrderBinding.bind(baseRootView!!)
            binding.container.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            tvToolbarTrue = buildToolbarRightText("开方")
            addViewToActivity(tvToolbarTrue)
            // The toolbar back button goes through exitRoom, so a live call is left before the
            // activity finishes.
            setBackClickListener(object : ClickListener {
                override fun onClick(view: View) {
                    exitRoom()
                }
            })
            // Must be set before the response arrives, because the success branch and onDestroy
            // both use it. onDestroy checks isInitialized in case an exception stopped initData
            // before this line.
            mTRTCCloud = TRTCCloud.sharedInstance(this)
            multiTypeLayout?.showChild(1)
            observeApiResponse(
                this@AcceptOrderActivity,
                viewModel.repository.getOrderInfo(hashMapOf<String, Any?>("rpId" to viewModel.rpId)),
                onError = {
                    multiTypeLayout?.showChild(3)
                },
            ) {
                multiTypeLayout?.showChild(0)
                viewModel.prescriptionInfo = it
                viewModel.rpId = it?.rpId
                binding.cvAiRemind.setVisibility(if (it?.aiRemind.isNullOrEmpty()) View.GONE else View.VISIBLE)
                // The aiRemind text is shown in red between two dark-grey fixed phrases. An empty
                // value gives an empty middle part, but its card is already hidden by the line
                // above.
                binding.tvAiRemind.text =
                    SpannableStringBuilder()
                        .append(color("该患者  ", getResColor(R.color.color333333)))
                        .append(color(it?.aiRemind.orEmpty(), getResColor(R.color.colorF34444)))
                        .append(color("\n医生开方时请注意，适当时拒绝开方", getResColor(R.color.color333333)))
                val recordEntityList = it?.recordEntityList
                // The cards, the countdown or video call and both click handlers are set up only
                // inside this branch. With a null or empty record list, child 0 is shown and none
                // of them are filled.
                if (!recordEntityList.isNullOrEmpty()) {
                    // A room id means the pharmacy is waiting in a video call
                    if (it?.sproomid.orEmpty().length > 4) {
                        binding.layoutCloudVideo.setVisible(true)
                        binding.tvCountDown.setVisible(false)
                        // The listener is attached before permissions are requested, so room
                        // callbacks triggered from VideoConsultRoomCallback reach trtcListener.
                        mTRTCCloud.setListener(trtcListener)
                        requestPermission(
                            this@AcceptOrderActivity,
                            arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            VideoConsultRoomCallback(
                                this@AcceptOrderActivity,
                                it
                            )
                        )
                    } else {
                        binding.layoutCloudVideo.setVisible(false)
                        binding.tvCountDown.setVisible(true)
                        // This counts down 600000 ms, which is 10 minutes, with a tick every 1000
                        // ms. start() returns the timer itself, so it can be cancelled later.
                        countDownTimer = PrescribeCountdownTimer(this, 600000, 1000).start()
                    }
                    binding.basicInfoView.apply {
                        // The old rows are cleared first, so the rows are not added twice if this
                        // block runs again.
                        container.removeAllViews()
                        setContentPadding(left = dpToPx(15), right = dpToPx(15))
                        addTextRow(
                            "患者基本资料",
                        )
                        addInfoRow(
                            "订单来源：",
                            it?.groupName
                        )
                        addInfoRow(
                            "姓名：",
                            emptyToDash(
                                it?.name
                            )
                        )
                        addInfoRow(
                            "性别：",
                            when (it?.sexCode) {
                                "1" -> "男"
                                "2" -> "女"
                                else -> {
                                    "未知"
                                }
                            }
                        )
                        addInfoRow(
                            "年龄：",
                            emptyToDash(it?.ageNum)
                        )
                        addInfoRow(
                            "体重：",
                            if (it?.weight.isNullOrEmpty()) emptyToDash(it?.weight) else it?.weight + "公斤"
                        )
                        addInfoRow(
                            "肝功能：",
                            if (it?.liverUnusual == "1") "异常" else "正常"
                        )
                        addInfoRow(
                            "肾功能：",
                            if (it?.renalUnusual == "1") "异常" else "正常"
                        )


                        addInfoRow(
                            "备孕/怀孕/哺乳期：",
                            if (it?.lactationFlag == "1") "是" else "否"
                        )

                        addInfoRow(
                            "过敏史：",
                            emptyToDash(it?.allergyDrug),
                            showDivider = false
                        )
                    }
                    val diseaseInfoView = binding.diseaseInfoView
                    if (!recordEntityList.isEmpty()) {
                        // Only the first record fills the disease card, including its extra
                        // diagnoses.
                        diseaseInfoView.setId(recordEntityList[0].rpId)
                        diseaseInfoView.setMainSuit(emptyToDash(recordEntityList[0].mainSuit))
                        diseaseInfoView.setHistoryOfPresentIllness(emptyToDash(recordEntityList[0].nowIllness))
                        diseaseInfoView.setBothTheHistory(emptyToDash(recordEntityList[0].historyIllness))
                        diseaseInfoView.setDiagnose(recordEntityList[0].icdName)
                        diseaseInfoView.setOnDiagnoseClickListener(
                            DiagnoseClickListener(
                                this@AcceptOrderActivity,
                                recordEntityList,
                                it
                            )
                        )

                        // The extra diagnosis fields icdName2 to icdName5 are each added only when
                        // non-empty. Each one is passed false and the list built from the main
                        // icdName.
                        if (!recordEntityList[0].icdName2.isNullOrEmpty()){
                            diseaseInfoView.addDiagnose(
                                recordEntityList[0].icdName2,
                                false,
                                stringToList(recordEntityList[0].icdName)
                            )
                        }

                        if (!recordEntityList[0].icdName3.isNullOrEmpty()){
                            diseaseInfoView.addDiagnose(
                                recordEntityList[0].icdName3,
                                false,
                                stringToList(recordEntityList[0].icdName)
                            )
                        }

                        if (!recordEntityList[0].icdName4.isNullOrEmpty()){
                            diseaseInfoView.addDiagnose(
                                recordEntityList[0].icdName4,
                                false,
                                stringToList(recordEntityList[0].icdName)
                            )
                        }


                        if (!recordEntityList[0].icdName5.isNullOrEmpty()){
                            diseaseInfoView.addDiagnose(
                                recordEntityList[0].icdName5,
                                false,
                                stringToList(recordEntityList[0].icdName)
                            )
                        }

                        diseaseInfoView.setAuditResults(it?.auditResults)
                    }


                    // Type "1" or "01" shows the western-medicine card. Any other value, including
                    // null, shows the general prescribing card, and exactly one of the two is
                    // visible.
                    if (it?.rpType == "1" || it?.rpType == "01") {
                        binding.cardPrescribingInfo.setVisible(false)
                        binding.cardWesternMedicineInfo.setVisible(true)
                        binding.cardWesternMedicineInfo.setData(it)
                    } else {
                        binding.cardPrescribingInfo.setVisible(true)
                        binding.cardWesternMedicineInfo.setVisible(false)
                        binding.cardPrescribingInfo.setData(it)
                    }

                    val picUrl = arrayListOf<String>()
                    it?.picEntityList?.forEach { pic ->
                        picUrl.add(pic.picUrl ?: "")
                    }
                    binding.pictureView.setImages(picUrl)
                    binding.cardPicture.setVisible(picUrl.isNotEmpty())
                    binding.falseButton.clickView(ShowRefuseDialogClickLambda(this@AcceptOrderActivity))
                    tvToolbarTrue.clickView(PrescribeSubmitListener(this@AcceptOrderActivity, it))
                }

            }
            // A failure while subscribing to events is reported here on its own, and initData then
            // ends normally.
            try {
                val event = EventHub.getEvent(EventSender.TAG)
                event.observe(this, Observer<Any?> {
                    if (it is EventData) {
                        // Only EventData with code 1 triggers an update. Its data map gets the
                        // current rpId before it is sent to the server, and the response is shown
                        // as a toast.
                        if (it.code == 1) {
                            val body = it.data as HashMap<String, Any?>
                            body["rpId"] = viewModel.rpId
                            viewModel.repository.updateOrderMessage(body)
                                .observeForever { response ->
                                    if (response.isSuccessful) {
                                        showToastDefault("修改成功")
                                    } else {
                                        showToastDefault(response.msg)
                                    }
                                }
                        }
                    }

                })
            } catch (e: Throwable) {
                CrashReport.postCatchedException(e)
            }
        } catch (e: Throwable) {
            CrashReport.postCatchedException(e)
        }
    }


    /**
     * When in a room, this only starts leaving. The loading dialog stays up until onExitRoom
     * dismisses it and finishes the activity. Outside a room, the activity finishes at once.
     */
    fun exitRoom() {
        if (inRoom) {
            showLoading("正在退出房间")
            mTRTCCloud.exitRoom()
        } else {
            finish()
        }
    }

    /**
     * Created when the activity is constructed, but only attached to the SDK on the video branch
     * of the order response.
     */
    private val trtcListener = object : TRTCCloudListener() {
        override fun onEnterRoom(result: Long) {
            super.onEnterRoom(result)
            // A result greater than 0 is treated as a successful join. Anything else marks the
            // call as not joined, and exitRoom then simply finishes the activity.
            if (result > 0) {
                inRoom = true
            } else {
                inRoom = false
                showToastDefault("网络不稳定，已断开，请重新发起")
                exitRoom()
            }
        }

        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            super.onError(errCode, errMsg, extraInfo)
            // The message and code are joined into one string, so a null message gives a string
            // starting with "null".
            CrashReport.postCatchedException(Throwable(errMsg + errCode))
            // Errors before joining are only reported. Only an error during a joined call ends the
            // screen.
            if (inRoom) {
                showToastDefault("网络不稳定，已断开，请重新发起")
                exitRoom()
            }
        }


        override fun onExitRoom(reason: Int) {
            super.onExitRoom(reason)
            dismissLoading()
            // Remote video, local preview and audio are all stopped before finishing. Clearing
            // inRoom keeps onDestroy from calling exitRoom again.
            mTRTCCloud.stopAllRemoteView()
            mTRTCCloud.stopLocalPreview()
            mTRTCCloud.stopLocalAudio()
            inRoom = false
            finish()
        }

        override fun onUserVideoAvailable(userId: String?, available: Boolean) {
            super.onUserVideoAvailable(userId, available)
            // When the remote user's video appears, it is drawn into cloudVideoView2 in fit mode.
            // When it goes away, the doctor is told and the remote view is stopped.
            if (available) {
                mTRTCCloud.startRemoteView(userId, binding.cloudVideoView2)
                mTRTCCloud.setRemoteViewFillMode(userId, TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT)
            } else {
                showToastDefault("药店提前离开，请自行选择是否开方")
                mTRTCCloud.stopRemoteView(userId)
            }
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled.
        if (resultCode == RESULT_OK) {
            // Request 112 returns an edited diagnosis. It is shown in the disease card and also
            // sent through EventSender as a "record" change, even when the extra is null.
            if (requestCode == 112 && data != null) {
                data.getStringExtra("diagnose").let {
                    binding.diseaseInfoView.setDiagnose(it)
                    EventSender.sendEvent(
                        hashMapOf<String, Any?>(
                            "optionType" to "record",
                            "icdName" to it
                        )
                    )
                }
            }
            // Request 113 leads to leaving the room, or to finishing directly when not in one.
            if (requestCode == 113) {
                exitRoom()
            }
        }
    }

    /**
     * inRoom can only be true after the listener was attached, which happens after mTRTCCloud was
     * assigned. So the exitRoom call here never reaches an uninitialized field.
     */
    override fun onDestroy() {
        if (inRoom) {
            mTRTCCloud.exitRoom()
        }
        if (::mTRTCCloud.isInitialized) {
            mTRTCCloud.setListener(null)
        }
        // The order is released with deletedFlag 5 on every destroy. The result goes to the shared
        // PrescriptionObservers.DeletedFlag observer. rpId may still be null if the intent had no
        // id.
        viewModel.repository.unlockStatus(
            hashMapOf<String, Any?>(
                "rpId" to viewModel.rpId,
                "deletedFlag" to 5
            )
        ).observeForever(PrescriptionObservers.DeletedFlag)
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // During a call, the back key opens a leave confirmation and returns true to consume the
        // event. Leaving only starts when the right button calls exitRoom. Outside a call, the
        // default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (inRoom) {
                CommonUseDialog.Builder(
                    centerMessage = "是否离开房间?",
                    rightClickListener = View.OnClickListener {
                        exitRoom()
                    }
                ).show(supportFragmentManager)
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    companion object {
        @JvmStatic
        fun getBinding(activity: AcceptOrderActivity) = activity.binding
    }

}
