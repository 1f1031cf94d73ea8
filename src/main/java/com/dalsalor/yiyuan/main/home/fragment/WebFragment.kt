/*
 * Hosts a WebView that shows the URL passed in the arguments. onCreateView configures the WebView
 * (page and chrome clients, settings, JavaScript bridge), and lazyLoad starts the actual page
 * load. HTML5 full-screen video is moved into a dialog on show and closed on hide. The page
 * reloads when an event-bus "refresh_web_fragment" event arrives, or when the login token's
 * presence has changed between resumes. Scroll offsets reported by the bridge are stored and
 * passed to a parent RecommendMainFragment to restyle its title bar.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.databinding.FragmentWebviewBinding
import com.dalsalor.yiyuan.dialog.VideoFullScreenDialog
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.web.JsApi
import com.dalsalor.yiyuan.main.web.callback.WebOnScroll
import com.dalsalor.yiyuan.manager.UserManager
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class WebFragment : BTBaseFragment(), WebOnScroll {
    /**
     * Assigned in onCreateView; refresh, lazyLoad and onResume all use it, so they depend on the
     * view having been created.
     */
    lateinit var mBinding: FragmentWebviewBinding
    /**
     * Kept so onHideCustomView can tell the WebView that the full-screen view has been dismissed.
     */
    var customViewCallback: WebChromeClient.CustomViewCallback? = null
    var fullScreenDialog: VideoFullScreenDialog? = null
    private var jsApi: JsApi? = null

    /**
     * Captured when the fragment is constructed; onResume compares against it and then updates it.
     */
    private var lastLoginState = UserManager.getSharedInstance().hasToken()

    /**
     * Runs on the main thread and reloads the page whatever text the event carries.
     */
    @Subscriber(tag = "refresh_web_fragment", mode = ThreadMode.MAIN)
    private fun refresh(text: String?) {
        mBinding.web.reload()
    }

    /**
     * Read from the arguments once, on first access, which happens when the bridge is created in
     * initWebView.
     */
    private val mTrackData by lazy {
        arguments?.getParcelable<TrackData>("key_trackdata")
    }

    companion object {
        fun newInstance(jumpurl: String, trackData: TrackData?): WebFragment {
            val bundle = Bundle()
            bundle.putString("jumpUrl", jumpurl)
            bundle.putParcelable("key_trackdata", trackData)
            val fragment = WebFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        //支持App内部javascript调用
        mBinding.web.run {
            // A finished load and a load error both hide the loading overlay, so the overlay is
            // cleared either way.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    mBinding.viewLoading.visibility = View.GONE
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    mBinding.viewLoading.visibility = View.GONE
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                }

                // Saves the callback and moves the video view into a full-screen dialog before
                // passing the call to the base class.
                override fun onShowCustomView(
                    view: View?,
                    callback: CustomViewCallback
                ) {
                    customViewCallback = callback
                    showVideoFullScreen(true, view)
                    super.onShowCustomView(view, callback)
                }

                // Notifies the saved callback first, then dismisses the dialog.
                override fun onHideCustomView() {
                    if (customViewCallback != null) {
                        customViewCallback?.onCustomViewHidden()
                    }
                    showVideoFullScreen(false, null)
                    super.onHideCustomView()
                }
            }
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true

            // A bridge from an earlier view is released here; the last one in onDestroy.
            jsApi?.unregister()
            // The bridge receives the WebView, the activity and the track data; this fragment is
            // registered as its scroll listener, so page scrolls reach onScroll.
            jsApi = JsApi.addJavascriptObject(
                mBinding.web,
                requireActivity(),
                mTrackData
            )
            jsApi?.setWebOnScroll(
                this@WebFragment
            )

            //缩放设置
            settings.builtInZoomControls = true // 启用内置缩放
            settings.displayZoomControls = false // 隐藏缩放按钮
            settings.textZoom = 100 // 设置默认 textZoom 为 100%
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            settings.savePassword = true
            settings.saveFormData = true
            settings.setGeolocationEnabled(true)
            settings.domStorageEnabled = true
            requestFocus()

            settings.javaScriptCanOpenWindowsAutomatically = true
        }
    }

    /**
     * Loading is kept out of onCreateView, so the WebView is fully configured before the URL from
     * "jumpUrl" is requested.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        mBinding.web.loadUrl(requireArguments().getString("jumpUrl") ?: "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentWebviewBinding.inflate(inflater, container, false)
        initWebView()
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The dialog holds the video view, so it is closed here rather than left to outlive the
     * fragment's view.
     */
    override fun onDestroyView() {
        fullScreenDialog?.dismiss()
        fullScreenDialog = null
        super.onDestroyView()
    }

    /**
     * Releases the last bridge created by initWebView.
     */
    override fun onDestroy() {
        super.onDestroy()
        jsApi?.unregister()
    }

    /**
     * Reloads only when token presence has changed: for example, no token at creation and a token
     * after logging in triggers one reload, and the new state is then recorded.
     */
    override fun onResume() {
        if (lastLoginState != UserManager.getSharedInstance().hasToken()) {
            mBinding.web.reload()
        }
        lastLoginState = UserManager.getSharedInstance().hasToken()
        super.onResume()
    }

    private var scrollY = 0
    /**
     * Saves the latest offset and forwards it only when the parent fragment is a
     * RecommendMainFragment.
     */
    override fun onScroll(dy: Int) {
        scrollY = dy
        (parentFragment as? RecommendMainFragment)?.resetTitleBarStyle(dy)
    }

    /**
     * Opens the dialog only for a full-screen request that has a non-null view; any other call
     * dismisses the dialog and clears it.
     */
    private fun showVideoFullScreen(fullScreen: Boolean, video: View?) {
        if (fullScreen && video != null) {
            fullScreenDialog = VideoFullScreenDialog(requireContext(), video).apply {
                show()
            }
        } else {
            fullScreenDialog?.dismiss()
            fullScreenDialog = null
        }
    }

    /**
     * Returns the last offset reported through onScroll, which is 0 until the first scroll.
     */
    fun getScrollY(): Int {
        return scrollY
    }
}
