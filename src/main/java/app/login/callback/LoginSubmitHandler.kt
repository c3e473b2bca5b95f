/*
 * Runs after the login request returns user info. It stores that info on the view model and lets
 * the test account straight through. Otherwise it maps the type string to a Role and, by that
 * role's ordinal, starts face verification, checks the pin state, or completes login. The pin
 * branch chains more requests, whose results return through LoginActivityHolder or
 * LoginResponseObserver.
 */
package app.login.callback

import android.os.Bundle
import app.util2.Role
import app.ui.face.FaceLoginListener
import app.util.launchRequest
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.LoadingPopupView
import com.webank.facelight.tools.WbCloudFaceVerifySdk
import com.webank.facelight.ui.FaceVerifyStatus
import java.util.Locale
import uni.UNI9A88F00.bean.UserInfo
import uni.UNI9A88F00.ui.login.LoginActivity

/**
 * 登录接口返回用户信息后，按角色分发后续流程。
 */
class LoginSubmitHandler(
    val activity: LoginActivity,
    val type: String,
) : (UserInfo?) -> Unit {

    override fun invoke(info: UserInfo?,) {
        // This is stored first because the pin branch reads userInfo back from the view model
        // instead of from info.
        activity.viewModel.userInfo = info
        val phone = activity.binding.etUsername.text.toString()
        // 测试账号直接登录
        if (phone == "ceshi") {
            activity.onLoginSuccess()
            return
        }
        // Both sides are lowercased with the same locale, so the role match ignores case.
        val lowerType = type.lowercase(Locale.getDefault())
        // 既不是门店也不是医生时按药师处理
        val role: Role = when (lowerType) {
            Role.STORE.type.lowercase(Locale.getDefault()) -> Role.STORE
            Role.DOCTOR.type.lowercase(Locale.getDefault()) -> Role.DOCTOR
            else -> Role.PHARMACIST
        }
        // 按枚举序号分发
        when (role.ordinal) {
            2 -> {
                val face = activity.cloudFaceService
                val appdata = info?.appdata
                val mode = FaceVerifyStatus.Mode.ACT
                // Back press and outside touch are disabled so the loading popup stays up while
                // the SDK starts; it is kept on the face service as popupView.
                val popupInfo = PopupInfo()
                popupInfo.isDismissOnBackPressed = false
                popupInfo.isDismissOnTouchOutside = false
                val loading = LoadingPopupView(face.context, 0)
                loading.setTitle(null)
                loading.popupInfo = popupInfo
                loading.show()
                face.popupView = loading
                val bundle = Bundle()
                // A null appdata leaves every identity field null; only the mode is always set.
                val inputData = WbCloudFaceVerifySdk.InputData(
                    appdata?.faceId,
                    appdata?.orderNo,
                    appdata?.appId,
                    appdata?.apiVersion,
                    appdata?.nonce,
                    appdata?.userId,
                    appdata?.sign,
                    mode,
                    appdata?.licence,
                )
                // initSdk reads the input data and the face service's config flags from this
                // bundle by key; logging is always off.
                bundle.putSerializable("inputData", inputData)
                bundle.putBoolean("showSuccessPage", face.config.isShowSuccess)
                bundle.putBoolean("showFailPage", face.config.isShowFails)
                bundle.putString("colorMode", face.config.wbCloudFaceColor)
                bundle.putBoolean("videoUpload", face.config.isRecordVideos)
                bundle.putBoolean("enableCloseEyes", face.config.isEnableCloseEyes)
                bundle.putBoolean("playVoice", face.config.isPlayVoices)
                bundle.putString("compareType", face.config.compareType)
                bundle.putBoolean("isEnableLog", false)
                // The initialization result goes to a FaceLoginListener wrapping the same face
                // service.
                WbCloudFaceVerifySdk.getInstance()
                    .initSdk(face.context, bundle, FaceLoginListener(face))
            }

            1 -> {
                val pin = activity.viewModel.userInfo?.pin
                // A pin that is null, empty or "0" requests a pin setup and opens the returned
                // URL; "1" requests the auth time and lets LoginResponseObserver decide; any other
                // value logs in directly.
                if (pin.isNullOrEmpty() || pin == "0") {
                    activity.showLoading()
                    val model = activity.viewModel
                    val map = HashMap<String, Any?>()
                    // The username serves as userId here and as phone in the "1" branch.
                    map["userId"] = model.userInfo?.username
                    activity.launchRequest(
                        model.accountApi.setPin(map),
                        onSuccess = LoginActivityHolder(activity),
                    )
                } else if (pin == "1") {
                    activity.showLoading()
                    val model = activity.viewModel
                    val map = HashMap<String, Any?>()
                    map["phone"] = model.userInfo?.username
                    // A null token is sent as an empty string.
                    model.accountApi.getAuthEabTime(model.userInfo?.token.orEmpty(), map)
                        .observe(activity, LoginResponseObserver(activity))
                } else {
                    activity.onLoginSuccess()
                }
            }

            else -> {
                activity.onLoginSuccess()
            }
        }
    }
}
