/*
 * A chat panel built on FrameLayout: it inflates its own layout, wires its buttons and keyboard
 * listeners, and shows chat messages and quick replies through two adapters. Callers fill the
 * message list with setMessages or addMessages. Text is sent over the socket that SocketDispatcher
 * holds under "ChatroomSocket". An image is picked, uploaded through FileViewModel, and then sent
 * by the first path the upload returns. The input is cleared only when the socket reports that a
 * send succeeded.
 */
package uni.UNI9A88F00.ui.alviBex.doctor.prescribe.chatroom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import app.common.feature.order.doctor.prescribe.chatroom.binder.ChatroomReceiveImageItemViewBinder
import app.common.feature.order.doctor.prescribe.chatroom.binder.ChatroomReceiveMessageItemViewBinder
import app.common.feature.order.doctor.prescribe.chatroom.binder.ChatroomSendImageItemViewBinder
import app.common.feature.order.doctor.prescribe.chatroom.binder.ChatroomSendMessageItemViewBinder
import app.common.feature.order.doctor.prescribe.chatroom.binder.InfoSimpleItemViewBinder
import app.core.ui.orderpool.common.chat.verbal.binder.VerbalTrickBinder as VerbalTrickItemViewBinder
import app.common.feature.order.doctor.prescribe.chatroom.socket.ChatroomSocket
import app.util.selectCameraOrGallery as builtIntoPicCommon
import app.net.ui.click
import app.util.AppUtils
import app.util.bindAdapter as init
import app.util.showSoftKeyboard
import app.common.util.ext.showLoadingDialog
import app.net.ui.showTipsFailure
import app.util.toActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import app.gallery.selector.getMediaPath as getUploadCompressRealPath
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.adapter.BindItemAdapter
import uni.UNI9A88F00.bean.ChatroomReceiveImage
import uni.UNI9A88F00.bean.ChatroomReceiveMessage
import uni.UNI9A88F00.bean.ChatroomSendImage
import uni.UNI9A88F00.bean.ChatroomSendMessage
import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.databinding.ViewChatroomBinding
import uni.UNI9A88F00.socket.SocketDispatcher
import uni.UNI9A88F00.vm.FileViewModel

class ChatroomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the chat items; the item types it can draw are set by the binders registered in init.
     */
    private val itemAdapter by lazy { BindItemAdapter() }
    private val verbalTrickAdapter by lazy { BindItemAdapter() }

    /**
     * Scoped to the host activity's ViewModelStore, so the FileViewModel is shared with that
     * activity. It is null when the context does not resolve to an activity.
     */
    private val fileViewModelLazy =
        context.toActivity?.let {
            ViewModelLazy(
                FileViewModel::class,
                { it.viewModelStore },
                { it.defaultViewModelProviderFactory })
        }

    var orderInfo: PrescriptionInfo? = null
    var toUserId: String? = null

    /**
     * Inflated without a parent, so init must attach the root with addView before the panel is
     * shown.
     */
    private val binding = ViewChatroomBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_chatroom, null))

    init {
        addView(binding.root)
        //初始化
        binding.apply {
            //关闭按钮
            tvCloseChatroom.click {
                // The receiver here is the ChatroomView itself, so the whole panel is hidden, not
                // just the button.
                isVisible = false
            }
            // Hides the keyboard and the quick-reply list first, so that only the more-panel can
            // show when it is toggled open.
            ivShowMore.click {
                AppUtils.hideSoftKeyboard(this@ChatroomView)
                rvVerbalTrick.isVisible = false
                llMore.isVisible = !llMore.isVisible
            }
            // Focusing the input closes the more-panel, which leaves room for the soft keyboard.
            editSendText.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    llMore.isVisible = false
                }
            }
            tvSendImg.click {
                pickImages()
            }
            tvQuickReply.click {
                binding.llMore.isVisible = false
                binding.rvVerbalTrick.isVisible = true
            }
            // Each binder handles one item class (info, received or sent text, received or sent
            // image), so a list item of any other type has no binder.
            itemAdapter.apply {
                register(InfoSimpleItemViewBinder())
                register(ChatroomReceiveMessageItemViewBinder())
                register(ChatroomReceiveImageItemViewBinder())
                register(ChatroomSendMessageItemViewBinder())
                register(ChatroomSendImageItemViewBinder())
            }
            binding.recyclerView.init(itemAdapter)

            // Tapping a quick reply copies its text into the input and opens the keyboard. The
            // cursor is moved to the end only when the text is non-empty, because null or empty
            // content leaves nothing to select.
            verbalTrickAdapter.register(VerbalTrickItemViewBinder {
                binding.rvVerbalTrick.isVisible = false
                binding.editSendText.setText(it.content)
                showSoftKeyboard(binding.editSendText)
                it.content?.takeIf { it.isNotEmpty() }?.let { content ->
                    binding.editSendText.setSelection(content.length)
                }
            })
            binding.rvVerbalTrick.init(verbalTrickAdapter)

            // Returning true consumes the IME send action; for any other action, returning false
            // lets the default handling run.
            binding.editSendText.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendText(binding.editSendText.text.toString())
                    true
                } else {
                    false
                }
            }
        }
    }

    fun setVerbalTricks(trickList: List<Any>?) {
        verbalTrickAdapter.setNewData(trickList)
    }

    /**
     * Replaces the whole list and then jumps to the newest item, the last position.
     */
    fun setMessages(list: List<Any>) {
        itemAdapter.setNewData(list)
        binding.recyclerView.scrollToPosition(itemAdapter.itemCount - 1)
    }

    /**
     * Appends to the current list and then scrolls to the new end.
     */
    fun addMessages(list: List<Any>) {
        itemAdapter.addList(list)
        binding.recyclerView.scrollToPosition(itemAdapter.itemCount - 1)
    }

    fun getChatroomSocket(): ChatroomSocket? = SocketDispatcher.getSocket("ChatroomSocket") as ChatroomSocket?

    fun hasChatMessages(): Boolean = itemAdapter.list.any { it is ChatroomReceiveMessage || it is ChatroomReceiveImage || it is ChatroomSendMessage || it is ChatroomSendImage }
    /**
     * Returns at once on null or empty text. If the socket is missing or sendMsg returns false,
     * the input is kept so the user can retry, and a reconnecting tip is shown.
     */
    fun sendText(msgContent: String?) {
        if (msgContent.isNullOrEmpty()) return
        if (getChatroomSocket()?.sendMsg(msgContent) == true) {
            binding.editSendText.setText(null)
        } else {
            showTipsFailure("正在尝试连接，请稍候...")
        }
    }

    /**
     * The selector is asked for a single image (count 1). A loading dialog covers the upload and
     * is dismissed on any response, whether it succeeded or failed.
     */
    fun pickImages() {
        context.toActivity?.let { activity ->
            activity.builtIntoPicCommon(1, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(resultList: List<LocalMedia>?) {
                    //选择成功回调图片
                    val loadingDialog = context.showLoadingDialog().show()
                    fileViewModel.uploadImg(ArrayList<String>().apply {
                        resultList?.forEach { add(it.getUploadCompressRealPath()) }
                    }).observe(context.toActivity!!, { response ->
                        loadingDialog.dismiss()
                        when {
                            response.isSuccessful -> {
                                // Only the first returned path is sent. Empty or null data on a
                                // successful response sends nothing and shows no tip.
                                response.data?.takeIf { it.isNotEmpty() }?.let { list ->
                                    if (getChatroomSocket()?.sendImg(list[0]) != true) {
                                        showTipsFailure("正在尝试连接，请稍候...")
                                    }
                                }
                            }
                            else -> {
                                showTipsFailure(response.msg)
                            }
                        }

                    })
                }

                // Cancelling does nothing, because no dialog has been opened at that point.
                override fun onCancel() {}
            })
        }
    }


    /**
     * Should only be read when the context resolves to an activity, because the lazy holder is
     * null otherwise.
     */
    private val fileViewModel: FileViewModel
        get() = fileViewModelLazy!!.value
}
