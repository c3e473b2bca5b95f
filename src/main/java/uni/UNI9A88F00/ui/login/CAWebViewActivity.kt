/*
 * Hosts a WebViewFragment under a toolbar and turns the pages it loads into a result for the
 * caller. A caller builds the launch intent with buildIntent, and initData reads the same extras
 * back. initData then binds the views, adds the fragment with its event listener, and only after
 * that gives it the URL or HTML and the JavaScript flag. The listener's shouldIntercept checks
 * each URL for marker substrings and finishes the activity, setting RESULT_OK with an integer CODE
 * extra of 1, 2 or 3 on the success markers. Back presses go to the fragment first, and the
 * fragment is removed again in onDestroy.
 */
package uni.UNI9A88F00.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.databinding.ActivityWebViewCaBinding
import uni.UNI9A88F00.ui.web.WebViewFragment

class CAWebViewActivity : BaseActivity() {
    /**
     * 是否关闭
     */
    private var pageClosed = false
    private lateinit var binding: ActivityWebViewCaBinding
    private lateinit var webViewFragment: WebViewFragment

    companion object {
        /**
         * Extra keys here must match the ones read in initData; every argument is passed on in the
         * intent.
         */
        fun buildIntent(
            context: Context,
            showTitle: Boolean = true,
            title: String? = null,
            webUrl: String? = null,
            htmlText: String? = null,
            isFileJavaScriptEnabled: Boolean = false
        ): Intent {
            val intent = Intent(context, CAWebViewActivity::class.java)
            intent.putExtra("showTitle", showTitle)
            // Title and HTML text are sent as given
            intent.putExtra("title", title)
            intent.putExtra("webUrl", webUrl)
            intent.putExtra("htmlText", htmlText)
            intent.putExtra("isFileJavaScriptEnabled", isFileJavaScriptEnabled)
            return intent
        }
    }

    override fun getContentLayoutId() = R.layout.activity_web_view_ca

    override fun initData(savedInstanceState: Bundle?) {
        // The !! throws if baseRootView is still null when initData runs.
        val rootView = baseRootView!!
        // Finds a required view in the root view or fails with its resource name
        fun <T : View> requireChild(id: Int): T = rootView.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        // The binding is built by hand from the inflated root. The root must be a LinearLayout or
        // the cast throws ClassCastException, and any missing id throws from requireChild.
        binding = ActivityWebViewCaBinding(
            rootView as LinearLayout,
            requireChild<FrameLayout>(R.id.fragmentContext),
            requireChild<Toolbar>(R.id.toolbar),
            requireChild<TextView>(R.id.toolbarBack),
            requireChild<ImageView>(R.id.toolbarClose),
            requireChild<TextView>(R.id.toolbarTitle)
        )
        // These defaults match buildIntent's defaults, so an intent without these extras shows the
        // toolbar and keeps JavaScript off.
        val showTitle = intent.getBooleanExtra("showTitle", true)
        val title = intent.getStringExtra("title")
        val webUrl = intent.getStringExtra("webUrl")
        val htmlText = intent.getStringExtra("htmlText")
        val isJavaScriptEnabled = intent.getBooleanExtra("isFileJavaScriptEnabled", false)

        binding.toolbarBack.setOnClickListener { onBackPressed() }
        binding.toolbarClose.setOnClickListener { finish() }
        webViewFragment = WebViewFragment()
        webViewFragment.titleListener = object : WebViewFragment.WebEventListener {
            // Only the close button's visibility follows the page. The title argument is unused,
            // and the toolbar title stays as passed in.
            override fun onTitleChanged(title: String, visibility: Int) {
                binding.toolbarClose.visibility = visibility
            }

            // Checks run in order and the first match wins: a URL containing both 验证成功 and 授权签署成功
            // gives CODE 2, not 1. Only the close-page branch returns true, and every finishing
            // branch returns false.
            override fun shouldIntercept(url: String): Boolean {
                // The close page is only intercepted the first time it is seen
                if (url.contains("https://api.service.example/colsePage") && !pageClosed) {
                    // Once this is set, later close-page URLs fall through to the checks below and
                    // are not intercepted.
                    pageClosed = true
                    return true
                }
                if (url.contains("验证成功")) {
                    val intent = Intent()
                    intent.putExtra("CODE", 2)
                    this@CAWebViewActivity.setResult(RESULT_OK, intent)
                    this@CAWebViewActivity.finish()
                    return false
                }
                if (url.contains("证书申请成功") || url.contains("您已经设置过PIN码")) {
                    val intent = Intent()
                    intent.putExtra("CODE", 3)
                    this@CAWebViewActivity.setResult(RESULT_OK, intent)
                    this@CAWebViewActivity.finish()
                    return false
                }
                if (url.contains("用户未授权签署或授权签署已过期")
                    || url.contains("取消授权成功")
                    || url.contains("工号不存在")
                ) {
                    // Finishing without setResult leaves the default RESULT_CANCELED, so the
                    // caller gets no CODE extra.
                    this@CAWebViewActivity.finish()
                    return false
                }
                if (url.contains("重置PIN码成功")) {
                    this@CAWebViewActivity.finish()
                    return false
                }
                if (url.contains("授权签署成功") || url.contains("用户已授权签署")) {
                    val intent1 = Intent()
                    intent1.putExtra("CODE", 1)
                    this@CAWebViewActivity.setResult(RESULT_OK, intent1)
                    this@CAWebViewActivity.finish()
                    return false
                }
                return false
            }
        }
        // The fragment is added and its listener set before it is given content below.
        // commitAllowingStateLoss lets the commit proceed even if the activity state was already
        // saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentContext, webViewFragment)
            .show(webViewFragment)
            .commitAllowingStateLoss()

        if (!webUrl.isNullOrEmpty()) {
            webViewFragment.setUrl(webUrl)
        }
        // If both webUrl and htmlText are non-empty, both calls run and setHtmlContent comes last.
        if (!htmlText.isNullOrEmpty()) {
            webViewFragment.setHtmlContent(htmlText)
        }
        binding.toolbarTitle.text = title
        binding.toolbar.visibility = if (!showTitle) View.GONE else View.VISIBLE
        webViewFragment.setJavaScriptEnabled(isJavaScriptEnabled)
    }

    /**
     * The activity closes only when handleBackPress returns true. Otherwise the press stays with
     * the fragment.
     */
    override fun onBackPressed() {
        if (webViewFragment.handleBackPress()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // State loss is allowed because the activity's state may already be saved by the time
        // onDestroy runs.
        supportFragmentManager.beginTransaction()
            .remove(webViewFragment)
            .commitAllowingStateLoss()
        super.onDestroy()
    }
}
