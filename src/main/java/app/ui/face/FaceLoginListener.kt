/*
 * Handles the outcome of the face SDK's login step, using a CloudFaceServiceLifecycleObserver for
 * its popup, context, config and callbacks. On login failure it closes the popup, logs every error
 * field and reports a short message through observer.onFailed. On login success it closes the
 * popup and starts face verification with observer.context. The nested result listener logs the
 * scores or error fields, and calls onSucceed or onFailed only when observer.config.isShowSuccess
 * is false. All observer fields are read at callback time, not when this listener is built.
 */
package app.ui.face

import app.util.dLog
import app.util.log
import app.util.logError
import com.webank.facelight.contants.WbFaceError
import com.webank.facelight.contants.WbFaceVerifyResult
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener
import com.webank.facelight.tools.WbCloudFaceVerifySdk
import uni.UNI9A88F00.common.observer.CloudFaceServiceLifecycleObserver

/**
 * 登录刷脸结果监听，登录刷脸sdk刷脸接口需要在这个监听的成功回调中被调用。
 */
class FaceLoginListener(
    private val observer: CloudFaceServiceLifecycleObserver
) : WbCloudFaceVeirfyLoginListner {

    /**
     * 登录接口返回的异常
     *
     * @param wbFaceError 错误信息
     */
    override fun onLoginFailed(wbFaceError: WbFaceError) {
        "onLoginFailed!".log(LOG_TAG)
        // The ?. call skips dismissal when no popup is set, so a missing popup never stops the
        // error report.
        observer.popupView?.dismiss()

        // 登录刷脸sdk参数异常 or 登录刷脸接口返回错误。
        val result = StringBuffer().append("登录失败！")
            .append("\n").append("domain=").append(wbFaceError.domain)
            .append("\n").append("code=").append(wbFaceError.code)
            .append("\n").append("desc=").append(wbFaceError.desc)
            .append("\n").append("reason=").append(wbFaceError.reason)

        // The full domain, code, desc and reason text goes only to the log; the message passed to
        // onFailed carries desc alone.
        result.toString().logError(LOG_TAG)

        // Only the exact domain WBFaceErrorDomainParams is reported as bad input; any other
        // domain, including null, is reported as a login failure.
        if (wbFaceError.domain == "WBFaceErrorDomainParams") {
            observer.onFailed.invoke("传入参数有误！" + wbFaceError.desc)
        } else {
            observer.onFailed.invoke("登录刷脸sdk失败！" + wbFaceError.desc)
        }
    }

    /**
     * 登录接口返回，开始刷脸。
     */
    override fun onLoginSuccess() {
        "onLoginSuccess".dLog(LOG_TAG)
        // The popup is closed before verification starts, so it does not stay on screen while the
        // verification flow runs.
        observer.popupView?.dismiss()

        // 登录成功后调用刷脸接口
        WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(
            observer.context,
            object : WbCloudFaceVeirfyResultListener {
                /**
                 * 刷脸流程结束后回调结果
                 */
                override fun onFinish(result: WbFaceVerifyResult) {
                    // A successful result logs liveRate and similarity; a failed one is described
                    // through result.error.
                    if (result.isSuccess) {
                        val buffer = StringBuffer()
                            .append("刷脸成功!").append("\n")
                            .append(" liveRate=").append(result.liveRate).append("\n")
                            .append(" similarity=").append(result.similarity)
                        buffer.toString().dLog(LOG_TAG)

                        // With isShowSuccess true nothing is invoked here, so a finished run
                        // reaches neither onSucceed nor onFailed.
                        if (!observer.config.isShowSuccess) {
                            observer.onSucceed.invoke("刷脸成功!")
                        }
                    } else {
                        // 刷脸失败的原因
                        val error = result.error
                        // A failed result with a null error is only logged, and no callback runs
                        // for it.
                        if (error != null) {
                            val buffer = StringBuffer()
                                .append("刷脸失败!").append("\n")
                                .append(" domain=").append(error.domain).append("\n")
                                .append(" code=").append(error.code).append("\n")
                                .append(" desc=").append(error.desc).append("\n")
                                .append(" reason=").append(error.reason)
                            buffer.toString().dLog(LOG_TAG)
                            // Failures from the comparison-server domain also log the result's
                            // liveRate and similarity.
                            if (error.domain == "WBFaceErrorDomainCompareServer") {
                                val str = StringBuffer()
                                    .append("对比失败!").append("\n")
                                    .append(" liveRate=").append(result.liveRate).append("\n")
                                    .append(" similarity=").append(result.similarity)
                                str.toString().dLog(LOG_TAG)
                            }
                            // Only the fixed text 刷脸失败! reaches onFailed; the error details stay
                            // in the log.
                            if (!observer.config.isShowSuccess) {
                                observer.onFailed.invoke("刷脸失败!")
                            }
                        } else {
                            "sdk返回error为空！".logError(LOG_TAG)
                        }
                    }
                }
            }
        )
    }
}
