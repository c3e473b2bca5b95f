/*
 * Shows a waiting room for one prescription. It loads the prescription info through
 * WaitingRoomViewModel, then fills a chat list, may join a sound-network call and registers a
 * WaitingRoomSocket with SocketDispatcher. initView wires the views and observers and starts the
 * load. When info arrives, showWaitingRoom builds the first list, hooks up the socket and turns on
 * the cancel, end, image and send actions. From then on WaitingRoomSocketListener changes the
 * list, the swap between cancel button and input bar, and the title for each socket code, and
 * calls leave() on the sound-network observer when the room is left.
 */
package uni.UNI9A88F00.ui.alviBex.store.waitingRoom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import app.ui.state.ColorResolver
import app.util.hideSoftKeyboard
import app.util.observeResponse
import app.util.selectPicture
import app.net.ui.setOnClick
import app.net.ui.setOnDebounceClick
import app.util.bindAdapter as setup
import app.util.showSoftKeyboard
import app.net.ui.toast
import app.util.showCommonDialog
import app.core.ui.orderpool.common.chat.verbal.binder.VerbalTrickBinder
import app.gallery.selector.getMediaPath
import app.core.ui.orderpool.store.waitingroom.binder.PrecautionsBinder
import app.core.ui.orderpool.store.waitingroom.binder.PrescriptionInfoBinder
import app.core.ui.orderpool.store.waitingroom.binder.ReceiveImageBinder
import app.core.ui.orderpool.store.waitingroom.binder.ReceiveMessageBinder
import app.core.ui.orderpool.store.waitingroom.binder.SendImageBinder
import app.core.ui.orderpool.store.waitingroom.binder.SendMessageBinder
import app.core.ui.orderpool.store.waitingroom.binder.WaitingTextBinder
import app.core.ui.orderpool.store.waitingroom.socket.SocketMessageListener
import app.core.ui.orderpool.store.waitingroom.socket.WaitingRoomSocket
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import org.json.JSONObject
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.base.adapter.BindItemAdapter
import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.bean.VerbalTrick
import uni.UNI9A88F00.bean.WaitingRoomPrecautions
import uni.UNI9A88F00.bean.WaitingRoomReceiveImage
import uni.UNI9A88F00.bean.WaitingRoomReceiveMessage
import uni.UNI9A88F00.bean.WaitingRoomSendImage
import uni.UNI9A88F00.bean.WaitingRoomSendMessage
import uni.UNI9A88F00.bean.WaitingRoomText
import uni.UNI9A88F00.common.observer.SoundNetworkLifecycleObserver
import uni.UNI9A88F00.databinding.ActivityWaitingRoomBinding
import uni.UNI9A88F00.dialog.CommonUseDialog
import uni.UNI9A88F00.socket.SocketDispatcher
import uni.UNI9A88F00.vm.FileViewModel

class WaitingRoomActivity : BaseActivity() {
  companion object {
    /**
     * The id goes under the "id" key, which loadRoom reads back into the view model. It can be
     * null.
     */
    fun newIntent(context: Context, id: String?): Intent {
      return Intent(context, WaitingRoomActivity::class.java).apply {
        putExtra("id", id)
      }
    }
  }

  private val waitingRoomViewModel: WaitingRoomViewModel by viewModels()
  private val fileViewModel: FileViewModel by viewModels()
  private lateinit var binding: ActivityWaitingRoomBinding
  private lateinit var mSoundNetworkLifecycleObserver: SoundNetworkLifecycleObserver
  /**
   * There are two separate adapters. chatAdapter holds the conversation items, and
   * verbalTrickAdapter holds the quick-reply phrases shown in rvVerbalTrick.
   */
  private val chatAdapter: BindItemAdapter by lazy { BindItemAdapter() }
  private val verbalTrickAdapter: BindItemAdapter by lazy { BindItemAdapter() }
  private var waitingRoomSocket: WaitingRoomSocket? = null
  /**
   * Built lazily on first use. Only the code 33 branch shows it, and only while dialogShown is
   * false.
   */
  private val cancelDialog: CommonUseDialog by lazy {
    CommonUseDialog().apply {
      setConfig(CommonUseDialog.Config(content = "医生未操作离开了问诊，请继续等待其他医生"))
    }
  }
  // Set before the room is left on purpose, so the doctor-left dialog is not shown afterwards
  private var dialogShown = false
  /**
   * Holds a reference to this activity, so it can reach the private adapter, binding, socket and
   * view model from socket callbacks.
   */
  private val socketListener = WaitingRoomSocketListener(this)

  override val backEnabled: Boolean
    get() = true

  override val layoutId: Int
    get() = R.layout.activity_waiting_room

  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)

    setTitleText("候诊室")

    // loadRoom only reads the intent, so it can run before binding is set. The id must be in the
    // view model before loadPrescriptionInfo is called at the end of initView.
    loadRoom()
    binding = ActivityWaitingRoomBinding.bind(baseRootView!!)

    binding.motionLayout.addTransitionListener(WaitingRoomTransitionListener(binding))

    chatAdapter.register(WaitingRoomPrecautions::class.java, PrecautionsBinder())
    chatAdapter.register(PrescriptionInfo::class.java, PrescriptionInfoBinder())

    chatAdapter.register(WaitingRoomReceiveMessage::class.java, ReceiveMessageBinder())
    chatAdapter.register(WaitingRoomReceiveImage::class.java, ReceiveImageBinder())

    chatAdapter.register(WaitingRoomSendMessage::class.java, SendMessageBinder())
    chatAdapter.register(WaitingRoomSendImage::class.java, SendImageBinder())

    chatAdapter.register(WaitingRoomText::class.java, WaitingTextBinder())
    binding.recyclerView.setup(adapter = chatAdapter)
    // Toggles the more panel. It always hides the quick-reply list and the keyboard first, so the
    // two panels are never open together.
    binding.ivShowMore.setOnClick {
      hideSoftKeyboard()
      binding.rvVerbalTrick.visibility = View.GONE
      binding.llMore.visibility = if (binding.llMore.visibility == View.VISIBLE) {
        View.GONE
      } else {
        View.VISIBLE
      }
    }
    binding.recyclerView.setOnClick {
      binding.llMore.visibility = View.GONE
    }

    // A no-op until showWaitingRoom replaces this handler, so tapping end before the info loads
    // does nothing.
    binding.tvEnd.setOnClick {}
    setOnBackClick { finish() }

    // onClickPiP and onExitPiP swap the cancel button and the input bar, but only once
    // prescriptionInfo is set. Before the info arrives, these callbacks leave the layout alone.
    mSoundNetworkLifecycleObserver = SoundNetworkLifecycleObserver(
      lifecycleOwner = this,
      activity = this,
      localView = binding.localVideoViewContainer,
      remoteView = binding.remoteVideoViewContainer,
      onReceivedRemoteUserLeft = { _, _ ->
        finish()
      },
      onClickPiP = {
        if (waitingRoomViewModel.prescriptionInfo != null) {
          binding.cvCancel.visibility = View.GONE
          binding.llInput.visibility = View.VISIBLE
        }
      },
      onExitPiP = {
        if (waitingRoomViewModel.prescriptionInfo != null) {
          binding.cvCancel.visibility = View.VISIBLE
          binding.llInput.visibility = View.GONE
          binding.llMore.visibility = View.GONE
        }
      }
    ) {
      // The trailing lambda also finishes the activity, as onReceivedRemoteUserLeft does.
      finish()
    }

    binding.tvQuickReply.setOnClick {
      binding.llMore.visibility = View.GONE
      binding.rvVerbalTrick.visibility = View.VISIBLE
    }
    // Tapping a phrase closes the list and puts its text in the input. It moves the cursor to the
    // end, for example to position 5 for a five-character phrase. Empty or null content skips
    // setSelection.
    verbalTrickAdapter.register(VerbalTrick::class.java, VerbalTrickBinder({
      binding.rvVerbalTrick.visibility = View.GONE
      binding.editText.setText(it.content)
      showSoftKeyboard(binding.editText)
      if (!it.content.isNullOrEmpty()) {
        binding.editText.setSelection(it.content.length)
      }
    }))
    binding.rvVerbalTrick.setup(adapter = verbalTrickAdapter)

    observeResponse(
      waitingRoomViewModel.infoLiveData,
      onFailure = {
        multiTypeLayout()?.showChild(3)
      }
    ) {
      // A successful response with null data is treated like a failure and shows the same child,
      // 3.
      if (it == null) {
        multiTypeLayout()?.showChild(3)
      } else {
        multiTypeLayout()?.showChild(0)
        // Stored before anything else reads it. Both the PiP callbacks and the socket listener
        // return early while prescriptionInfo is null.
        waitingRoomViewModel.prescriptionInfo = it
        verbalTrickAdapter.setNewData(waitingRoomViewModel.verbalTricks)
        // A null sproomid counts as "" (length 0). An id of five or more characters, such as
        // "abcde", joins the call. Anything shorter, four characters or fewer, sets the start1 to
        // end motion transition instead.
        if ((it.sproomid ?: "").length > 4) {
          mSoundNetworkLifecycleObserver.join(
            it.swAppId,
            waitingRoomViewModel.soundNetworkConfig?.storeId,
            waitingRoomViewModel.soundNetworkConfig?.storeToken,
            it.sproomid
          )
        } else {
          binding.motionLayout.setTransition(R.id.start1, R.id.end)
        }
        showWaitingRoom(it)
      }
    }
    // Child 1 is shown until the info observer switches to 0 or 3.
    multiTypeLayout()?.showChild(1)
    waitingRoomViewModel.loadPrescriptionInfo()
  }

  private fun showWaitingRoom(it: PrescriptionInfo) {
    // The first list is precautions, then the prescription, then the waiting prompt. Code 34 later
    // removes that prompt from the end, so it must stay the last item.
    chatAdapter.setNewData(
      mutableListOf(
        WaitingRoomPrecautions(),
        it,
        WaitingRoomText("请耐心等待医生接诊···", ColorResolver.getColor(R.color.color1189FF))
      )
    )
    binding.recyclerView.scrollToPosition(chatAdapter.itemCount - 1)
    SocketDispatcher.addSocket(WaitingRoomSocket(it))
    // Read back by the "WaitingRoomSocket" key, the same key onDestroy removes. The safe cast
    // leaves waitingRoomSocket null if that key gives nothing.
    waitingRoomSocket = SocketDispatcher.getSocket("WaitingRoomSocket") as WaitingRoomSocket?
    SocketDispatcher.addListener(this, socketListener)


    binding.cvCancel.setOnClick {
      showConfirmDialog(isCancelOrder = true)
    }
    // The end action only leaves the call. It passes isCancelOrder as false, so deletePrescription
    // is not called.
    binding.tvEnd.setOnClick {
      showConfirmDialog(text = "结束问诊后需要重新发起，您确定吗？")
    }
    binding.tvSendImg.setOnDebounceClick(click = {
      openImagePicker()
    })


    // Only the IME send action is consumed. Other editor actions return false and keep their
    // default handling.
    binding.editText.setOnEditorActionListener { v, actionId, event ->
      if (actionId == EditorInfo.IME_ACTION_SEND) {
        sendMessage(binding.editText.text.toString())
        return@setOnEditorActionListener true
      }
      return@setOnEditorActionListener false
    }
  }

  /**
   * The input is cleared only when sendText returns true. A null socket or a false result keeps
   * the text and shows the reconnect toast, so the user can retry.
   */
  private fun sendMessage(msgContent: String?) {
    if (msgContent.isNullOrEmpty()) return
    val send = waitingRoomSocket?.sendText(msgContent)
    if (send == true) {
      binding.editText.setText(null)
    } else {
      "正在尝试连接，请稍候...".toast()
    }
  }

  private fun openImagePicker() {
    selectPicture(
      onResultCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>?) {
          showLoading()
          val filePaths = ArrayList<String>()
          // Each picked item adds one path. A null result uploads an empty list.
          result?.forEach { localMedia ->
            filePaths.add(localMedia.getMediaPath())
          }
          fileViewModel.uploadImages(filePaths).observe(
            this@WaitingRoomActivity,
          ) { response ->
            dismissLoading()
            if (response.isSuccessful) {
              // Only the first uploaded entry is sent, even when several pictures were picked.
              if (response.data != null && response.data!!.isNotEmpty()) {
                val send = waitingRoomSocket?.sendImage(response.data!![0])
                if (send != true) {
                  "正在尝试连接，请稍候...".toast()
                }
              }
            } else {
              // On upload failure the server message is toasted and nothing is sent.
              response.msg.toast()
            }
          }
        }

        override fun onCancel() {

        }
      }
    )
  }

  /**
   * Called with isCancelOrder true from the cancel button and with custom text from the end
   * button. The default text belongs to the cancel case.
   */
  private fun showConfirmDialog(
    text: String = "取消后需要重新发起，您确定吗？",
    isCancelOrder: Boolean = false
  ) {
    showCommonDialog(
      text = text,
      onConfirm = {
        if (isCancelOrder) {
          // Cancelling first deletes the prescription. A failed delete toasts the message and
          // returns before leave, so the user stays in the room.
          waitingRoomViewModel.deletePrescription().observe(this) {
            dismissLoading()
            if (!it.isSuccessful) {
              it.msg.toast()
              return@observe
            }
            mSoundNetworkLifecycleObserver.leave()
          }
        } else {
          mSoundNetworkLifecycleObserver.leave()
        }
      }
    )
  }

  override fun onDestroy() {
    super.onDestroy()
    SocketDispatcher.removeSocket("WaitingRoomSocket")
  }

  private fun loadRoom() {
    waitingRoomViewModel.prescriptionId = intent.getStringExtra("id")
  }

  private class WaitingRoomSocketListener(private val activity: WaitingRoomActivity) : SocketMessageListener() {
    /**
     * Every message is dropped while data or prescriptionInfo is null. This covers messages that
     * arrive before the info observer has run.
     */
    override fun onMessage(code: Int, data: String?) {
      val prescriptionInfo = activity.waitingRoomViewModel.prescriptionInfo
      if (data != null && prescriptionInfo != null) {
        if (code == 32) {
          activity.waitingRoomSocket?.handleHeartbeat()
        }

        // Rebuilds the list from scratch, then appends each parsed history item. It adds the
        // waiting prompt only while the cancel button is visible, which is the state set by code
        // 33 and by onExitPiP.
        if (code == 25) {
          activity.chatAdapter.setNewData(
            mutableListOf(
              WaitingRoomPrecautions(),
              prescriptionInfo
            )
          )
          activity.binding.recyclerView.scrollToPosition(activity.chatAdapter.itemCount - 1)
          activity.waitingRoomSocket?.parseHistory(data) {
            activity.chatAdapter.addData(listOf(it))
            activity.binding.recyclerView.scrollToPosition(activity.chatAdapter.itemCount - 1)
          }
          if (activity.binding.cvCancel.visibility == View.VISIBLE) {
            activity.chatAdapter.addData(
              listOf(WaitingRoomText("请耐心等待医生接诊···", ColorResolver.getColor(R.color.color1189FF)))
            )
          }

        }
        // Shows the input bar instead of the cancel button, updates the title, and removes a
        // trailing waiting prompt so it does not sit under the live chat.
        if (code == 34) {
          activity.binding.cvCancel.visibility = View.GONE
          activity.binding.llInput.visibility = View.VISIBLE
          activity.waitingRoomSocket?.onDoctorJoined(data)
          activity.setTitleText("问诊中")

          if (!activity.chatAdapter.items.isNullOrEmpty()) {
            val lastItem = activity.chatAdapter.items.last()
            if (lastItem is WaitingRoomText) {
              if (lastItem.text == "请耐心等待医生接诊···") {
                activity.chatAdapter.removeAt(activity.chatAdapter.itemCount - 1)
              }
            }
          }
        }
        if (code == 23) {
          activity.waitingRoomSocket?.parseMessage(data) {
            activity.chatAdapter.addData(listOf(it))
            activity.binding.recyclerView.scrollToPosition(activity.chatAdapter.itemCount - 1)
          }
        }
        // The two texts are added only when the last item is not a WaitingRoomText. After one 33
        // the list ends with the waiting prompt, so a repeated 33 adds nothing and does not show
        // the dialog again. A null "msg" falls back to the built-in text.
        if (code == 33) {
          activity.binding.cvCancel.visibility = View.VISIBLE
          activity.binding.llInput.visibility = View.GONE
          activity.binding.llMore.visibility = View.GONE
          val string = JSONObject(data).let { if (it.isNull("msg")) null else it.getString("msg") }
          val item = activity.chatAdapter.items.get(activity.chatAdapter.items.size - 1)
          if (item !is WaitingRoomText) {
            activity.chatAdapter.addData(
              mutableListOf(
                WaitingRoomText(
                  string ?: "医生退出聊天室",
                  ColorResolver.getColor(R.color.colorFA6464)
                ),
                WaitingRoomText(
                  "请耐心等待医生接诊···",
                  ColorResolver.getColor(R.color.color1189FF)
                )
              )
            )
            activity.binding.recyclerView.scrollToPosition(activity.chatAdapter.itemCount - 1)
            if (!activity.dialogShown)
              activity.cancelDialog.showDialog(activity.supportFragmentManager)
          }
          activity.setTitleText("候诊室")
        }

        // Code 35 toasts any message and leaves, but it does not set dialogShown, unlike codes 36
        // and 37.
        if (code == 35) {
          val jsonObject = JSONObject(data)
          if (!jsonObject.isNull("message")) {
            val message = jsonObject.getString("message")
            message.toast()
          }
          activity.mSoundNetworkLifecycleObserver.leave()
        }
        if (code == 36) {
          activity.dialogShown = true
          val jsonObject = JSONObject(data)
          if (!jsonObject.isNull("message")) {
            val message = jsonObject.getString("message")
            message.toast()
          }
          activity.mSoundNetworkLifecycleObserver.leave()
        }
        // Puts the message into a fixed toast text. If "message" is null, no toast is shown, but
        // the call is still left.
        if (code == 37) {
          activity.dialogShown = true
          val jsonObject = JSONObject(data)
          if (!jsonObject.isNull("message")) {
            val message = jsonObject.getString("message")
            "医生拒绝开方，拒绝原因：$message".toast()
          }
          activity.mSoundNetworkLifecycleObserver.leave()

        }
      }


    }

  }
}
