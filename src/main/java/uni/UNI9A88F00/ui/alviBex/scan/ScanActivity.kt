/*
 * Shows a ZXing camera scanner. On a decoded result it opens that text in WebViewActivity and
 * closes itself. The camera starts in onStart and stops in onStop, so it runs only while the
 * screen is visible. onDestroy releases the scanner view and detaches the delegate. The delegate
 * also adds or strips a low-light hint in the scan box tip as the ambient brightness changes.
 */
package uni.UNI9A88F00.ui.alviBex.scan

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.net.RetrofitClient
import app.net.ui.showToastDefault
import app.user.UserSession
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.ui.web.WebViewActivity

class ScanActivity : BaseActivity() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_scan
    }

    private lateinit var frameLayout: FrameLayout
    private lateinit var viewZXing: ZXingView

    override fun initData(savedInstanceState: Bundle?) {
        setToolbarTitle("扫一扫")
        frameLayout = findViewById(R.id.frameLayout)
        viewZXing = findViewById(R.id.zxingview)
        viewZXing.setDelegate(object : QRCodeView.Delegate {
            override fun onScanQRCodeOpenCameraError() {
                showToastDefault("打开相机出错")
            }

            override fun onScanQRCodeSuccess(result: String?) {
                // The token goes only to the backend's own host, not to any host a code names.
                val ownHost = Uri.parse(result.orEmpty()).host.equals(RetrofitClient.instance.retrofit.baseUrl().host(), true)
                startActivity(
                    WebViewActivity.newIntent(
                        this@ScanActivity,
                        result = result,
                        header = if (ownHost) hashMapOf(
                            "authorization" to UserSession.getUserInfo()?.token
                        ) else hashMapOf()
                    )
                )
                // finish() takes the scanner off the back stack, so leaving the web page does not
                // return to the camera view.
                finish()
            }

            override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
                try {
                    val envErrorTip = "\n环境过暗，请打开闪光灯"
                    val tipText = viewZXing.scanBoxView.tipText
                    // With no base tip there is nothing to attach the hint to, so in that case the
                    // hint is never shown.
                    if (tipText.isNullOrEmpty())
                        return
                    if (isDark) {
                        // The contains check stops repeated dark callbacks from appending the hint
                        // more than once.
                        if (!tipText.contains(envErrorTip)) {
                            viewZXing.scanBoxView.tipText = tipText + envErrorTip
                        }
                    } else if (tipText.contains(envErrorTip)) {
                        // Cuts the text at the start of the hint, so tip plus hint becomes the
                        // bare tip again. Any text after the hint is dropped as well.
                        val indexOf = tipText.indexOf(envErrorTip)
                        viewZXing.scanBoxView.tipText = tipText.substring(0, indexOf)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        try {
            viewZXing.startCamera()
            // Starts decoding and draws the scan box. Both calls share one try, so a camera
            // failure is only logged and the screen stays open.
            viewZXing.startSpotAndShowRect()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        try {
            viewZXing.stopCamera()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        super.onStop()
    }

    override fun onDestroy() {
        try {
            viewZXing.onDestroy()
            // Clearing the delegate and the container after destroying the view drops the
            // anonymous delegate's hold on this activity.
            viewZXing.setDelegate(null)
            frameLayout.removeAllViews()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
