/*
 * Hosts a com.tencent.smtt WebView that shows one of three things: a remote page, a document file
 * in a TbsReaderView, or an HTML fragment wrapped in fixed styles. The owning screen sets webUrl,
 * htmlContent, headersJson and jsEnabled before the view is created, because initViews reads them
 * once to configure settings and choose what to load. ChromeClient drives the progress bar,
 * reports titles and answers image file inputs. The private client hands special URLs to other
 * apps, a document screen or activity finish, after titleListener gets the first chance to
 * intercept. onResume and onStop switch JavaScript on and off around the WebView's own pause and
 * resume.
 */
package uni.UNI9A88F00.ui.web

import android.Manifest
import app.gallery.listener.GalleryAction
import app.gallery.listener.requestPermission
import app.gallery.selector.getMediaPath
import app.widget.dialog.list.picker.buildPictureSourceItems
import app.widget.dialog.list.picker.selectCameraOrGallery
import app.webview.WebAppBridge
import app.document.DocumentReaderCallback
import app.document.OpenFileAction
import app.document.SupportedFileTypes
import lib.common.util.action.DocumentDownloadAction
import app.net.ui.SelectMediaAction
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.TbsReaderView
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.io.File
import java.net.URLDecoder
import java.util.Locale
import uni.UNI9A88F00.BasicApp
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.fragment.BaseFragment
import uni.UNI9A88F00.databinding.FragmentWebViewBinding
import util.storage.GsonHolder
import util.storage.StringMapTypeToken

class WebViewFragment : BaseFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_web_view

    private lateinit var binding: FragmentWebViewBinding
    /**
     * Created in initViews; decides whether a URL is a document and supplies the activity and
     * reader view used to display it.
     */
    private var urlHelper: DocumentReaderCallback? = null
    private var settings: WebSettings? = null
    /**
     * Kept so the picker result, which arrives after permission and selection finish, can still be
     * delivered to the page.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Read once by initViews, so set these before the view is created; onResume still reads webUrl
     * and jsEnabled on every resume.
     */
    var webUrl: String? = null
    var htmlContent: String? = null
    /**
     * When non-empty, parsed as a JSON object of string pairs and sent as extra request headers,
     * e.g. {"X-Token":"abc"} adds that one header.
     */
    var headersJson: String? = null
    var jsEnabled = false

    // The names the two web page screens set them by.
    var htmlText by this::htmlContent
    /**
     * Property delegation: reads and writes go straight through to jsEnabled, just as htmlText
     * does to htmlContent.
     */
    var isFileJavaScriptEnabled by this::jsEnabled

    @JvmName("setUrlOf")
    fun setUrl(url: String?) { webUrl = url }

    /**
     * The htmlContent property already produces a JVM setter named setHtmlContent(String), so this
     * method needs another JVM name to avoid a signature clash.
     */
    @JvmName("setHtmlContentOf")
    fun setHtmlContent(html: String?) { htmlContent = html }

    @JvmName("setJavaScriptEnabledOf")
    fun setJavaScriptEnabled(enabled: Boolean) { jsEnabled = enabled }

    private val DEFAULT_FLAG = 0
    /**
     * Optional; it receives title changes and can veto any URL load in shouldOverrideUrlLoading.
     */
    var titleListener: WebEventListener? = null

    /**
     * Settings, the bridge and both clients are installed before anything loads. If htmlContent is
     * also set, its load runs after the URL load and replaces it.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding = FragmentWebViewBinding.bind(view)
        urlHelper = DocumentReaderCallback(requireActivity())
        binding.progressBar.max = 100

        val settings = binding.webView.settings
        settings.javaScriptCanOpenWindowsAutomatically = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = 0
        }

        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = "utf-8"
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.setAppCacheEnabled(true)
        this.settings = settings

        // This is only the first value; onResume sets JavaScript again each time the fragment
        // resumes.
        settings.javaScriptEnabled = jsEnabled
        // Page scripts reach WebAppBridge under the name native.
        binding.webView.addJavascriptInterface(WebAppBridge(requireActivity(), binding.webView), "native")
        val wvcc = ChromeClient()
        binding.webView.setWebViewClient(client)
        binding.webView.setWebChromeClient(wvcc)

        if (!webUrl.isNullOrEmpty()) {

            // Document URLs bypass the WebView: once storage permission is granted, the WebView
            // and progress bar are hidden and a reader view is shown instead.
            if (urlHelper?.isSupportedDocument(webUrl ?: "") == true) {
                requestPermission(this, arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), object : GalleryAction() {
                    override fun openGallery() {
                        binding.webView.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        val helper = urlHelper
                        val readerView: TbsReaderView? = if (helper != null) {
                            val url = webUrl ?: ""
                            // The file type is the first supported type found after the dot, "text" otherwise
                            val suffix = url.substring(url.lastIndexOf(".") + 1, url.length)
                            var fileType = "text"
                            for (type in SupportedFileTypes.extensions) {
                                // Matching is case-insensitive containment in list order, so
                                // "report.PDF" gives "pdf" and "a.docx?v=1" matches any listed
                                // type contained in "DOCX?V=1". With no dot, lastIndexOf is -1 and
                                // the whole URL is the suffix.
                                if (suffix.uppercase(Locale.ROOT).contains(type.uppercase(Locale.ROOT))) {
                                    fileType = type.lowercase(Locale.ROOT)
                                    break
                                }
                            }
                            // The reader view is stored on helper, which is passed to
                            // OpenFileAction and read again by the destroy observer below.
                            helper.readerView = TbsReaderView(helper.activity, helper)
                            val hostActivity = helper.activity
                            // A second permission check wraps the download; DocumentDownloadAction
                            // fetches the url and then hands off to OpenFileAction with the
                            // derived type.
                            requestPermission(hostActivity, arrayOf(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ), DocumentDownloadAction(hostActivity, url, OpenFileAction(helper, fileType)))
                            // Tied to the host activity's lifecycle, not the fragment's, so the
                            // reader stops only when the activity is destroyed.
                            helper.activity.lifecycle.addObserver(object : LifecycleObserver {
                                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                                fun onDestroy() {
                                    helper.readerView?.onStop()
                                }
                            })
                            helper.readerView
                        } else {
                            null
                        }
                        // Fills linearLayout in place of the hidden WebView.
                        binding.linearLayout.addView(readerView, LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT))
                    }

                })

            } else {
                binding.webView.visibility = View.VISIBLE
            if (!headersJson.isNullOrEmpty()) {
                val map = GsonHolder.getInstance().gson.fromJson<HashMap<String, String>>(headersJson!!, StringMapTypeToken().type)
                binding.webView.loadUrl(webUrl, map)
            } else {
                binding.webView.loadUrl(webUrl)
            }
        }
        }
        if (!htmlContent.isNullOrEmpty()) {
            // Images are stretched to full width and the text sits in a 34px paragraph. The null
            // base URL leaves relative links in the HTML without a base.
            val data = ("<style>#foo img{width:100%;}</style> <div id='foo' style='width:100%;' style='font-size:32px'>"
                    + "<p style='font-size:34px'>" + htmlContent + "<p />" + "</div>")
            binding.webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.visibility = View.GONE
        binding.webView.removeAllViews()
        binding.webView.destroy()
        binding.linearLayout.removeAllViews()
    }

    /**
     * Hides and destroys the WebView and clears any reader view in linearLayout; binding must
     * already have been set by initViews.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.webView.visibility = View.GONE
        binding.webView.removeAllViews()
        binding.webView.destroy()
        binding.linearLayout.removeAllViews()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        if (jsEnabled)
            settings?.javaScriptEnabled = jsEnabled
        else
            // Without an explicit setting, JavaScript stays off only for local file pages
            settings?.javaScriptEnabled = !(!webUrl.isNullOrEmpty() && webUrl!!.startsWith("file://"))
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * JavaScript stays off while the fragment is stopped until onResume sets it again.
     */
    override fun onStop() {
        settings?.javaScriptEnabled = false
        super.onStop()

    }

    /**
     * Returns false when the WebView used the back press to go back in its history, and true when
     * the caller should handle it.
     */
    fun handleBackPress(): Boolean {
        return if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            false
        } else true
    }


    inner class ChromeClient : WebChromeClient() {
        /**
         * Confirming at once and returning true means no alert dialog is shown and the script
         * carries on immediately.
         */
        override fun onJsAlert(webView: WebView?, s: String?, s1: String?, jsResult: JsResult): Boolean {
            jsResult.confirm()
            return true
        }

        /**
         * initViews set the bar's max to 100, so progress maps directly; reaching 100 hides the
         * bar until the next load starts.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            if (binding.progressBar != null) {
                if (newProgress == 100) {
                    binding.progressBar!!.visibility = View.GONE
                } else {
                    binding.progressBar!!.visibility = View.VISIBLE
                    binding.progressBar!!.progress = newProgress
                }
            } else {
                super.onProgressChanged(view, newProgress)
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            if (!title.isNullOrEmpty()) {
                // The second argument is DEFAULT_FLAG when the WebView has history to go back to,
                // and View.GONE when it does not.
                val back = if (view!!.canGoBack()) DEFAULT_FLAG else View.GONE
                titleListener?.onTitleChanged(title!!, back)
            }
        }


        /**
         * Only image GET_CONTENT requests get the custom camera or gallery picker; every other
         * chooser goes to the default handling. Returning true commits to answering the callback
         * later.
         */
        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams): Boolean {
            this@WebViewFragment.filePathCallback = filePathCallback
            val intent = fileChooserParams.createIntent()
            if (intent != null && Intent.ACTION_GET_CONTENT == intent.action && "image/*" == intent.type) {
                requestPermission(requireActivity(), arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                ), object : GalleryAction() {
                    // Inside this object, filePathCallback is the method parameter, which holds
                    // the same callback as the field. Both refusal paths answer null so the page's
                    // file input is released.
                    override fun onPermissionRefused() {
                        if (filePathCallback != null)
                            filePathCallback.onReceiveValue(null)
                    }

                    override fun onPermissionDenied() {
                        if (filePathCallback != null)
                            filePathCallback.onReceiveValue(null)
                    }

                    override fun openGallery() {

                        selectCameraOrGallery(requireContext(), buildPictureSourceItems(false),
                                SelectMediaAction(this@WebViewFragment, object : OnResultCallbackListener<LocalMedia?> {
                                    override fun onResult(result: List<LocalMedia?>?) {
                                        val list: MutableList<Uri> = ArrayList()
                                        if (result != null) {
                                            result.forEach { inner ->
                                                val imageName = inner!!.getMediaPath()
                                                val out_uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                    FileProvider.getUriForFile(BasicApp.getApp(), "uni.UNI9A88F00.provider", File(imageName))
                                                } else {
                                                    Uri.fromFile(File(imageName))
                                                }
                                                list.add(out_uri)
                                            }
                                        }

                                        this@WebViewFragment.filePathCallback?.onReceiveValue(list.toTypedArray<Uri>())

                                    }

                                    override fun onCancel() {
                                        if (filePathCallback != null)
                                            filePathCallback.onReceiveValue(null)

                                    }
                                }, 1, 1))
                    }
                })
                return true
            }
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }
    }




    /**
     * Routes page navigations. Returning true means the URL was handled here and the WebView does
     * not load it.
     */
    private val client: WebViewClient = object : WebViewClient() {
        override fun onReceivedSslError(view: WebView?, sslErrorHandler: SslErrorHandler, sslError: SslError?) {
            // Any SSL error cancels that load rather than proceeding.
            sslErrorHandler.cancel()
        }

        // Checks run in order: listener veto on the URL-decoded string, the close URL, document
        // URLs, tel, msg:, app schemes, intent URLs, and finally a normal load. Any exception
        // falls back to default handling.
        override fun shouldOverrideUrlLoading(webView: WebView?, str: String): Boolean {
            return try {
                val uri = Uri.parse(str) ?: return super.shouldOverrideUrlLoading(webView, str)
                val url = uri.toString()
                if (titleListener != null && titleListener!!.shouldIntercept(URLDecoder.decode(url, "UTF-8"))) {
                    return true
                }
                // Only this exact string finishes the host activity.
                if (url == "https://api.portal.example/colsePage") {
                   requireActivity().finish()
                } else if (urlHelper?.isSupportedDocument(url) == true) {
                    // Document links open in a new WebViewActivity rather than in this WebView.
                    startActivity(WebViewActivity.start(requireContext(), false, null, url, null, true, null))
                } else if (url.startsWith("tel")) {
                    val dialIntent = Intent(Intent.ACTION_DIAL, uri)
                    dialIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(dialIntent)
                } else if (url.startsWith("msg:")) {
                    val intent = Intent(Intent.ACTION_SENDTO, uri)
                    startActivity(intent)
                } else {
                    // These schemes are parsed as intent URIs with component and selector cleared.
                    // A parse or launch failure is swallowed but still returns true, so the
                    // WebView never tries to load them.
                    if (url.startsWith("alipays:") || url.startsWith("weixin:")) {
                        try {
                            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            intent.selector = null
                            startActivity(intent)
                            return true
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return true
                        }
                    }
                    if (!url.startsWith("intent")) {
                        return super.shouldOverrideUrlLoading(webView, str)
                    }
                    // Intent URLs launch in a new task; a failure here reaches the outer catch and
                    // falls back to default handling.
                    val intent_tel = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    intent_tel.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent_tel.component = null
                    intent_tel.selector = null
                    intent_tel.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent_tel)
                }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                super.shouldOverrideUrlLoading(webView, str)
            }
        }
    }

    /**
     * Implemented by the host screen; shouldIntercept receives the decoded URL, and returning true
     * stops all further handling of it.
     */
    interface WebEventListener {
        fun onTitleChanged(title: String, visibility: Int)
        fun shouldIntercept(url: String): Boolean
    }


}
