package app.common.util.ext

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

/** 加载中弹窗（调用方 show()，上传等结束后 dismiss()） */
fun Context.showLoadingDialog(): LoadingPopupView = XPopup.Builder(this).asLoading()
