/*
 * Shows a prescription order for a video consultation and manages the video room and chat socket
 * that go with it. The order is loaded by the "rp_id" extra and rendered into patient, diagnosis,
 * drug and picture cards. If the order's room id is longer than four characters, the TRTC listener
 * is registered and the order is handed to PrescriptionVideoJoiner as the permission callback. A
 * WebSocket to the chat endpoint is opened with a listener bound to the view model, and a
 * heartbeat runs in the view model's scope. Leaving by cancel, back key, server result or failed
 * entry goes through exitRoomOrFinish, which branches on the shared inRoom flag.
 */
package uni.UNI9A88F00.ui.alviBex.store

import android.Manifest
import android.animation.LayoutTransition
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.net.ui.clickView
import app.net.ui.setVisible
import app.net.ui.showToastDefault
import app.ui.listener.ClickListener
import order.store.action.FailureToastObserver
import order.store.action.PrescriptionVideoJoiner
import app.drug.ui.action.DrugInfoCopyClick
import app.drug.ui.action.TcmInstructionClick
import prescription.video.socket.HeartbeatCoroutine
import prescription.video.socket.PrescriptionSocketListener
import prescription.video.socket.ResponseObserver
import prescription.video.socket.SendOrderMessageAction
import com.blankj.utilcode.util.ToastUtils
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import kotlinx.coroutines.launch
import app.util.dpToPx
import app.util.AppUtils.emptyToDash
import app.util.launchRequest
import app.gallery.listener.requestPermission
import okhttp3.Request
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.databinding.ActivityPrescriptionVideoBinding
import uni.UNI9A88F00.dialog.CommonUseDialog
import uni.UNI9A88F00.ui.alviBex.store.view.RpTCMViewChild
import uni.UNI9A88F00.ui.alviBex.store.vm.PrescriptionVideoViewModel

class PrescriptionVideoActivity : BaseActivity() {

    /**
     * Bound in initData, so any access before that, including from TRTC callbacks, throws because
     * it is lateinit.
     */
    internal lateinit var binding: ActivityPrescriptionVideoBinding

    override fun getContentLayoutId(): Int = R.layout.activity_prescription_video
    private val viewModel: PrescriptionVideoViewModel by viewModels()

    private lateinit var mTRTCCloud: TRTCCloud
    /**
     * Read-only view of the shared TRTC instance for other code in the module that is handed this
     * activity.
     */
    internal val trtcCloud: TRTCCloud get() = mTRTCCloud
    /**
     * True only between a positive onEnterRoom result and onExitRoom; exitRoomOrFinish, onError,
     * onDestroy and onKeyUp all branch on it.
     */
    private var inRoom = false

    /**
     * Registered on the TRTC instance only when the loaded order carries a usable room id.
     */
    private val trtcListener: TRTCCloudListener = object : TRTCCloudListener() {
        override fun onEnterRoom(result: Long) {
            super.onEnterRoom(result)
            // TRTC reports a positive result on successful entry and a negative error code on
            // failure.
            if (result > 0) {
                inRoom = true
            } else {
                viewModel.cancelOrder().observe(this@PrescriptionVideoActivity, FailureToastObserver)
                showToastDefault(text = "网络不稳定，已断开，请重新发起")
                // inRoom is still false here, so this call finishes the activity directly rather
                // than calling exitRoom.
                exitRoomOrFinish(this@PrescriptionVideoActivity)
            }
        }

        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            super.onError(errCode, errMsg, extraInfo)
            // Errors before entry are ignored; only a session already in the room cancels the
            // order, and the room itself is not left here.
            if (inRoom) {
                viewModel.cancelOrder().observe(this@PrescriptionVideoActivity, FailureToastObserver)
                showToastDefault(text = "网络不稳定，已断开，请重新发起")
            }
        }

        override fun onExitRoom(reason: Int) {
            super.onExitRoom(reason)
            // Runs after exitRoom, whether called from exitRoomOrFinish or onDestroy; rendering,
            // preview and audio are stopped before the flag is cleared.
            mTRTCCloud.stopAllRemoteView()
            mTRTCCloud.stopLocalPreview()
            mTRTCCloud.stopLocalAudio()
            inRoom = false
            // This finish is what closes the activity after the loading shown by exitRoomOrFinish.
            finish()
        }

        override fun onUserVideoAvailable(userId: String?, available: Boolean) {
            super.onUserVideoAvailable(userId, available)
            // When the remote user publishes video, the placeholder gives way to a black
            // background and the render view, scaled with FIT mode.
            if (available) {
                binding.layoutCloudVideo.setBackgroundColor(resources.getColor(R.color.colorBlack))
                binding.viewCloudVideo2.setVisible(true)
                binding.viewCloudVideo2Cover.setVisible(false)
                binding.tvCloudVideo2Title.visibility = View.VISIBLE
                mTRTCCloud.startRemoteView(userId, binding.viewCloudVideo2)
                mTRTCCloud.setRemoteViewFillMode(userId, TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT)
            } else {
                // When the remote video stops, the order is unlocked with deletedFlag 5;
                // observeForever ties the observation to no lifecycle.
                showToastDefault(text = "医生未操作离开了视频门诊，请继续等待其他医生")
                mTRTCCloud.stopRemoteView(userId)
                val map = HashMap<String, Any?>()
                map["rpId"] = viewModel.rpId
                map["deletedFlag"] = 5
                viewModel.apiService.unlockStatus(map).observeForever(ResponseObserver)
                // Puts the placeholder back so the cover shows while another doctor is awaited.
                resetRemoteVideo()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setToolbarTitle("聊天室")
        // baseRootView is inflated by BaseActivity from getContentLayoutId, so binding must happen
        // here before anything touches the views.
        binding = ActivityPrescriptionVideoBinding.bind(baseRootView!!)
        setOnBackClickListener(object : ClickListener {
            override fun onClick(view: View) {
                exitRoomOrFinish(this@PrescriptionVideoActivity)
            }
        })
        // The shared singleton is used; its listener is set only later, once the order proves to
        // have a room.
        mTRTCCloud = TRTCCloud.sharedInstance(applicationContext)

        // Animates size changes of the container's children as cards are shown or hidden.
        binding.container.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        intent?.run {
            // A missing extra becomes an empty string, which skips the whole load and leaves the
            // layout state untouched.
            viewModel.rpId = getStringExtra("rp_id").orEmpty()
            if (!TextUtils.isEmpty(viewModel.rpId)) {
                // Index 1 is shown while the request runs, 3 on error and 0 on success.
                multiTypeLayout?.showChild(1)
                val map = HashMap<String, Any?>()
                map["rpId"] = viewModel.rpId
                launchRequest(
                    viewModel.apiService.getOrderInfo(map),
                    onError = {
                        multiTypeLayout?.showChild(3)
                    },
                    onSuccess = { data: PrescriptionInfo? ->
                        multiTypeLayout?.showChild(0)
                        viewModel.rpId = data?.rpId
                        val recordEntityList = data?.recordEntityList
                        if (data != null && !recordEntityList.isNullOrEmpty()) {
                            // A room id such as "12345" enables video, while "1234", empty or null
                            // hides the video layout.
                            if (data.sproomid.orEmpty().length > 4) {
                                binding.layoutCloudVideo.setVisible(true)
                                resetRemoteVideo()
                                // The listener is set before permissions are requested so
                                // callbacks from the join that follows are received.
                                mTRTCCloud.setListener(trtcListener)
                                requestPermission(
                                    this@PrescriptionVideoActivity, arrayOf(
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.RECORD_AUDIO,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ), PrescriptionVideoJoiner(this@PrescriptionVideoActivity, data)
                                )
                            } else {
                                binding.layoutCloudVideo.setVisible(false)
                            }

                            binding.cardBasicInfo.apply {
                                // Cleared first so a repeated load does not duplicate rows.
                                container.removeAllViews()
                                setContentPadding(left = dpToPx(15), right = dpToPx(15))
                                addTextRow("患者基本资料")
                                addInfoRow(
                                    leftText = "姓名：",
                                    rightText = emptyToDash(data.name)
                                )
                                var text = ""
                                // "1" maps to male and "2" to female; any other value, null
                                // included, shows unknown.
                                when (data.sexCode) {
                                    "1" -> text = "男"
                                    "2" -> text = "女"
                                    else -> text = "未知"
                                }
                                addInfoRow(leftText = "性别：", rightText = text)
                                addInfoRow(leftText = "年龄：", rightText = emptyToDash(data.ageNum))

                                val weight = data.weight
                                // For example, "60" becomes "60公斤", while null or empty falls back
                                // to emptyToDash.
                                val weightText =
                                    if (weight.isNullOrEmpty()) emptyToDash(data.weight) else "${data.weight}公斤"
                                addInfoRow(leftText = "体重：", rightText = weightText)

                                // Only the value "1" counts as abnormal; null or anything else
                                // reads as normal, and the same rule holds for the next two rows.
                                addInfoRow(
                                    leftText = "肝功能：",
                                    rightText = if (data.liverUnusual == "1") "异常" else "正常"
                                )
                                addInfoRow(
                                    leftText = "肾功能：",
                                    rightText = if (data.renalUnusual == "1") "异常" else "正常"
                                )
                                addInfoRow(
                                    leftText = "备孕/怀孕/哺乳期：",
                                    rightText = if (data.lactationFlag == "1") "是" else "否"
                                )
                                addInfoRow(
                                    leftText = "过敏史：",
                                    rightText = emptyToDash(text = data.allergyDrug),
                                    showDivider = false
                                )
                            }

                            binding.cardDiseaseInfo.apply {
                                // Only the first record fills the disease card, with up to five
                                // diagnosis names.
                                if (!recordEntityList.isNullOrEmpty()) {
                                    setId(recordEntityList[0].rpId)
                                    mainSuit = emptyToDash(recordEntityList[0].mainSuit)
                                    setBothTheHistory(emptyToDash(recordEntityList[0].historyIllness))
                                    diagnose = recordEntityList[0].icdName.orEmpty()
                                    setDiagnose1(recordEntityList[0].icdName2)
                                    setDiagnose2(recordEntityList[0].icdName3)
                                    setDiagnose3(recordEntityList[0].icdName4)
                                    setDiagnose4(recordEntityList[0].icdName5)
                                }
                            }

                            // "1" or "01" selects the western medicine card; any other type, null
                            // included, shows the TCM drug and taking cards.
                            when (data.rpType) {
                                "1", "01" -> {
                                    binding.cardPrescribingInfo.setVisible(false)
                                    binding.cardViewTaking.setVisible(false)
                                    binding.cardWesternMedicineInfo.setVisible(true)
                                    binding.cardWesternMedicineInfo.setData(data)
                                }
                                else -> {
                                    binding.cardPrescribingInfo.setVisible(true)
                                    binding.cardViewTaking.setVisible(true)
                                    binding.cardWesternMedicineInfo.setVisible(false)
                                    val drugsEntityList = data.drugsEntityList
                                    if (!drugsEntityList.isNullOrEmpty()) {
                                        val drugLayout = binding.cardPrescribingInfo.viewBinding.layoutDrugs
                                        // Cleared before drug rows are added so reloads do not
                                        // stack rows.
                                        drugLayout.removeAllViews()
                                        val size = drugsEntityList.size
                                        var index = 0
                                        // One row is built per entry; a null entry still gets a
                                        // row, with its texts set to null.
                                        while (index < size) {
                                            val drugs = drugsEntityList[index]
                                            val child = RpTCMViewChild(drugLayout.context)
                                            index++
                                            // numbering starts at 1
                                            child.viewBinding.blueDot.setBlueDotNumber(index)
                                            child.viewBinding.tv.text = drugs?.drugname
                                            child.viewBinding.tv1.text = drugs?.drugSpecification
                                            child.viewBinding.tvDosage.text = drugs?.dosaNum
                                            child.viewBinding.tvDosageUnit.text = drugs?.dosaUnit
                                            child.viewBinding.tvUsage.text = drugs?.usageName
                                            child.viewBinding.ivInstruction.clickView(TcmInstructionClick(child, drugs))
                                            child.viewBinding.tvCopy.clickView(DrugInfoCopyClick(drugs))
                                            drugLayout.addView(child)
                                        }
                                    }
                                    binding.tvTakingMethod.text = emptyToDash(data.prescriptionTaking)
                                    binding.tvTakingRequirement.text = emptyToDash(data.prescriptionRequirements)
                                    binding.tvTakingNumber.text = emptyToDash(data.prescriptionNum)
                                    val prescriptionNum = data.prescriptionNum
                                    // result is not used
                                    if (prescriptionNum.isNullOrEmpty()) {
                                        emptyToDash(data.prescriptionNum)
                                    } else {
                                        StringBuffer().append(data.prescriptionNum).append("付")
                                    }
                                }
                            }
                            // A null picUrl is added as an empty string, so such entries still
                            // count toward showing the picture card.
                            val imageUrl = arrayListOf<String>()
                            data.picEntityList?.forEach {
                                imageUrl.add(it.picUrl.orEmpty())
                            }
                            binding.viewPicture.setImages(imageUrl)
                            // The list is never null, so this shows the card only when at least
                            // one picture entry exists.
                            binding.cardPicture.setVisible(imageUrl.isNullOrEmpty().not())
                        }
                    }
                )
            }
        }

        // On success, a toast is shown and the room is left or the activity finishes; failures are
        // left to launchRequest.
        binding.tvCancelOrder.clickView {
            launchRequest(
                viewModel.cancelOrder(),
                onSuccess = {
                    ToastUtils.showShort("订单已取消")
                    exitRoomOrFinish(this@PrescriptionVideoActivity)
                }
            )
        }

        // Each value is cast to ApiResponse and its data to CharSequence, so any other type throws
        // here.
        viewModel.result.observe(this@PrescriptionVideoActivity, Observer {
            showToastDefault(text = (it as ApiResponse<*>).data as CharSequence?)
            exitRoomOrFinish(this@PrescriptionVideoActivity)
        })

        // Any socket the view model already holds, for example from before a recreation, is
        // cancelled before a new one is opened.
        viewModel.api?.cancel()
        val request = Request.Builder().run {
            // The chat endpoint is this base URL plus "socketServer/chat".
            val wssUrl = app.net.BackendUrl.of("wss://service.example/platform-shenfang3/")
            url("${wssUrl}socketServer/chat")
            build()
        }

        val sendOrderMessage = SendOrderMessageAction(viewModel)

        // Kept on the view model so the listener, the send action, the heartbeat and onDestroy all
        // reach the same socket.
        viewModel.api =
            viewModel.repository.okHttpClient.newWebSocket(request, PrescriptionSocketListener(viewModel))
        // Invoked only after viewModel.api holds the new socket, since the action gets its state
        // from the view model.
        sendOrderMessage.invoke()
        // Runs in viewModelScope, so it is cancelled when the view model is cleared rather than
        // with the activity.
        viewModel.viewModelScope.launch { HeartbeatCoroutine(viewModel).heartbeat() }
    }

    companion object {
        /**
         * Being a member of the companion, it can reach the activity's private inRoom and
         * mTRTCCloud.
         */
        private fun exitRoomOrFinish(activity: PrescriptionVideoActivity) {
            with(activity) {
                if (inRoom) {
                    showLoading("正在退出房间")
                    // exitRoom completes asynchronously; the onExitRoom callback hides nothing
                    // itself but finishes the activity.
                    mTRTCCloud.exitRoom()
                } else {
                    finish()
                }
            }
        }
    }

    private fun resetRemoteVideo() {
        // Placeholder state: doctor image background, render view hidden, cover shown and title
        // kept in layout but invisible.
        binding.layoutCloudVideo.setBackgroundResource(R.drawable.img_video_doctor)
        binding.viewCloudVideo2.setVisible(false)
        binding.viewCloudVideo2Cover.setVisible(true)
        binding.tvCloudVideo2Title.visibility = View.INVISIBLE
    }

    override fun onDestroy() {
        // The listener is detached right after, so this activity stops receiving TRTC callbacks
        // once it is destroyed.
        if (inRoom) {
            mTRTCCloud.exitRoom()
        }
        mTRTCCloud.setListener(null)
        super.onDestroy()
        // Cancelled after super.onDestroy; the heartbeat stays tied to the view model scope.
        viewModel.api?.cancel()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back in a room asks for confirmation and consumes the key; outside a room the default
        // handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && inRoom) {
            CommonUseDialog.Builder(
                messageText = "是否离开房间?",
                confirmListener = View.OnClickListener {
                    // The loading shows while the cancel request runs; on success the room is left
                    // through exitRoomOrFinish.
                    showLoading()
                    launchRequest(
                        viewModel.cancelOrder(),
                        onSuccess = {
                            ToastUtils.showShort("订单已取消")
                            exitRoomOrFinish(this@PrescriptionVideoActivity)
                        }
                    )
                }
            ).show(supportFragmentManager)
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

}
