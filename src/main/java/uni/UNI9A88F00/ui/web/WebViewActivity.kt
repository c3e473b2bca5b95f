/*
 * Hosts a WebViewFragment under a toolbar and configures it from intent extras. newIntent writes
 * the extras under fixed string keys, and initData reads them back under the same keys, so the two
 * must change together. Every other companion factory delegates to the main newIntent with some
 * arguments filled in. The fragment reports title changes through a listener that updates the
 * toolbar. Back presses go to the fragment first.
 */
package uni.UNI9A88F00.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.util.toJson
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.databinding.ActivityWebViewBinding

class WebViewActivity :BaseActivity() {
    override fun getContentLayoutId(): Int = R.layout.activity_web_view
    lateinit var webViewFragment: WebViewFragment
    private lateinit var binding: ActivityWebViewBinding
    override fun initData(savedInstanceState: Bundle?) {
        //获取标题
        binding = ActivityWebViewBinding.bind(baseRootView!!)
        // A missing extra defaults to true, so the toolbar shows unless the caller turns it off.
        val mShowTitle=intent.getBooleanExtra("showTitle",true)
        val mTitle = intent.getStringExtra("title")
        val webUrl = intent.getStringExtra("webUrl")
        val htmlText = intent.getStringExtra("htmlText")
        val isFileJavaScriptEnabled = intent.getBooleanExtra("isFileJavaScriptEnabled",false)
        // This is a JSON string. It is present only when newIntent received a non-empty header
        // map; otherwise it is null.
        val requestHeader=intent.getStringExtra("requestHeader")
        binding.toolbarBack.setOnClickListener {
            // Routes through the overridden onBackPressed, so the fragment gets the first chance
            // to handle the press.
            this.onBackPressed()
        }
        binding.toolbarClose.setOnClickListener {
            // Closes the screen at once, whatever state the web page is in.
            this.finish()
        }
        // A new fragment is created and added on every initData call. Its fields are assigned
        // below, after the transaction is committed.
        webViewFragment = WebViewFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentContext, webViewFragment)
            .show(webViewFragment)
            .commitAllowingStateLoss()
        //监听WebView
        webViewFragment.titleListener = object :WebViewFragment.WebEventListener{
            override fun onTitleChanged(title: String, backView: Int) {
                // A non-empty title from the intent always wins over the page's own title.
                // backView is applied directly as a View visibility value.
                binding.toolbarTitle.text = if (!mTitle.isNullOrEmpty()) mTitle else title
                binding.toolbarClose.visibility = backView
            }

            override fun shouldIntercept(url: String): Boolean {
                // Returns false for every URL, so this listener never intercepts a URL.
                return false
            }

        }
        // Headers are passed only together with a URL. If both a URL and HTML text are supplied,
        // the fragment receives both.
        if (!webUrl.isNullOrEmpty()) {
            webViewFragment.webUrl = webUrl
            webViewFragment.headersJson = requestHeader
        }
        if (!htmlText.isNullOrEmpty()) {
            webViewFragment.htmlText = htmlText
        }
        binding.toolbarTitle.text=title
        binding.toolbar.visibility = if (mShowTitle){
            View.VISIBLE
        }else{
            View.GONE
        }
        // Always assigned. The value is false unless the caller asked otherwise.
        webViewFragment.isFileJavaScriptEnabled = isFileJavaScriptEnabled

    }
    override fun onBackPressed() {
        // super.onBackPressed runs only when handleBackPress returns true. A false result keeps
        // the activity open.
        if (webViewFragment.handleBackPress()) {
            super.onBackPressed()
        }
    }
    override fun onDestroy() {
        // Removes the fragment explicitly, allowing state loss, before the activity's own teardown
        // runs.
        supportFragmentManager.beginTransaction()
            .remove(webViewFragment)
            .commitAllowingStateLoss()
        super.onDestroy()
    }
    companion object {
        /**
         * All options except the context have defaults, so callers pass only what they need,
         * usually a URL or HTML text.
         */
        fun newIntent(
            context: Context,
            showTitle: Boolean = true,
            title: String? = null,
            url: String? = null,
            htmlText: String? = null,
            isFileJavaScriptEnabled :Boolean = false,
            requestHeader: Map<String, Any?>? = null
        ): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("showTitle",showTitle)
            intent.putExtra("title",title)
            intent.putExtra("webUrl",url)
            intent.putExtra("htmlText",htmlText)
            intent.putExtra("isFileJavaScriptEnabled",isFileJavaScriptEnabled)
            // A null or empty map adds no extra at all. initData then reads null and gives the
            // fragment no headers.
            if (requestHeader?.isNotEmpty() == true){
                intent.putExtra("requestHeader",requestHeader.toJson())
            }
            return intent
        }

        /** The same page as [newIntent], under the name the start page and the order pool use. */
        fun start(
            context: Context,
            showTitle: Boolean = true,
            title: String? = null,
            url: String? = null,
            htmlText: String? = null,
            isFileJavaScriptEnabled: Boolean = false,
            requestHeader: Map<String, Any?>? = null
        ) = newIntent(context, showTitle, title, url, htmlText, isFileJavaScriptEnabled, requestHeader)

        /**
         * Sets only a title and a URL and leaves every other option at its default. obtain below
         * does exactly the same.
         */
        fun createIntent(context: Context, title: String?, url: String?) =
            newIntent(context, title = title, url = url)

        fun obtain(context: Context, title: String?, webURL: String?) =
            newIntent(context, title = title, url = webURL)

        /** An HTML article shown under its title. */
        fun newIntent(mContext: Context, mTitle: String, mHtmlContent: String) =
            newIntent(mContext, title = mTitle, htmlText = mHtmlContent)

        /** A scanned page opened with the request headers it needs (e.g. the token). */
        fun newIntent(context: Context, result: String?, header: Map<String, Any?>) =
            newIntent(context, url = result, requestHeader = header)

    }
}
