/*
 * Shows a web page in a WebView inside a fragment and connects it to native code through a JsApi
 * bridge. The URL and tracking data come from the fragment arguments. lazyLoad loads the page,
 * onResume starts timing, and onPause reports the elapsed time through the bridge. The bridge gets
 * this fragment as its scroll and title bar listener. Scroll positions become a progress value,
 * and a refresh event is posted so the title bar can update. Full-screen video from the page is
 * shown in a dialog.
 */
package com.dalsalor.yiyuan.main.web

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
import chart.ScrollProgressProvider
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.databinding.FragmentWebCommunityBinding
import com.dalsalor.yiyuan.dialog.VideoFullScreenDialog
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.web.callback.TitleBarHeightListen
import com.dalsalor.yiyuan.main.web.callback.WebOnScroll
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.DurationTracker
import com.growingio.android.sdk.autoburry.VdsAgent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class WebCommunityFragment : BTBaseFragment(), TitleBarHeightListen, WebOnScroll, ScrollProgressProvider {

    companion object {
        private const val JUMP_URL = "jumpUrl"
        private const val KEY_TRACKDATA = "key_trackdata"
        /**
         * These companion fields are shared by every instance. Whichever fragment last resumed or
         * loaded replaces the tracker and URL for all of them.
         */
        private var communityPagerTimeUtils: DurationTracker? = null
        private var mUrl: String = ""

        /**
         * The URL and the optional track data are stored in the arguments, so lazyLoad and
         * mTrackData can read them later.
         */
        fun newInstance(jumpurl: String, track: TrackData?): WebCommunityFragment {

            val args = Bundle()
            args.putString(JUMP_URL, jumpurl)
            args.putParcelable(KEY_TRACKDATA, track)

            val fragment = WebCommunityFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This is read once, on first use. It is null if there are no arguments or the key was never
     * set.
     */
    private val mTrackData: TrackData? by lazy {
        arguments?.getParcelable(KEY_TRACKDATA)
    }
    private var dialog: VideoFullScreenDialog? = null
    private lateinit var mBinding: FragmentWebCommunityBinding
    /**
     * The callback is kept so onHideCustomView can tell the WebView that its custom view was
     * hidden.
     */
    private var mCallback: WebChromeClient.CustomViewCallback? = null
    private var mJsApi: JsApi? = null

    /**
     * mBinding must already be inflated before this runs, which is why onCreateView calls it right
     * after inflate.
     */
    private fun initWebView() {
        mBinding.web.webViewClient = object : WebViewClient() {
            override
            fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mBinding.viewLoading.visibility = View.GONE
                VdsAgent.onSetViewVisibility(mBinding.viewLoading, View.GONE)
                // Progress goes back to 0 after every finished page, so the title bar starts from
                // the top state before the refresh is posted.
                oldScrollProgress = 0f
                refreshTitleBar()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // The loading view is also hidden on any reported error, so it does not stay on
                // screen.
                mBinding.viewLoading.visibility = View.GONE
                VdsAgent.onSetViewVisibility(mBinding.viewLoading, View.GONE)
            }

        }
        mBinding.web.setWebChromeClient(object : WebChromeClient() {
            override fun onShowCustomView(view: View?, callback: CustomViewCallback) {
                // Order matters here: the callback is stored first, then the video view goes into
                // the dialog, and only then does super run.
                mCallback = callback
                showVideoFullScreen(true, view)
                super.onShowCustomView(view, callback)
            }

            override fun onHideCustomView() {
                if (mCallback != null) {
                    mCallback?.onCustomViewHidden()
                }
                showVideoFullScreen(false, null)
                super.onHideCustomView()
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                VdsAgent.onProgressChangedStart(view, newProgress)
                super.onProgressChanged(view, newProgress)
                VdsAgent.onProgressChangedEnd(view, newProgress)
            }
        })
        mBinding.web.settings.javaScriptEnabled = true
        mBinding.web.settings.useWideViewPort = true
        mBinding.web.settings.loadWithOverviewMode = true
        // JavaScript is turned on above, before the bridge object is attached to this WebView.
        mJsApi = JsApi.addJavascriptObject(mBinding.web, requireActivity(), mTrackData)
        mJsApi?.setWebOnScroll(this)
        mJsApi?.setTitleBarListener(this)
        // The bridge's close request finishes the whole host activity, not only this fragment.
        mJsApi?.setCloseWeb {
            activity?.finish()
        }

        // 默认是关闭支持双击缩放的，这里我们把它打开
        mBinding.web.settings.builtInZoomControls = true
        // 默认为true  隐藏缩放按钮
        mBinding.web.settings.displayZoomControls = false
        // 默认文字尺寸是100%  1.0  0.5~2.0
        mBinding.web.settings.textZoom = 100
        mBinding.web.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // 表单数据以及密码可以被保存起来
        mBinding.web.settings.savePassword = true
        mBinding.web.settings.saveFormData = true
        // 允许定位
        mBinding.web.settings.setGeolocationEnabled(true)

        //支持localStorage
        mBinding.web.settings.domStorageEnabled = true
        //获取js交互焦点
        mBinding.web.requestFocus()

        mBinding.web.settings.javaScriptCanOpenWindowsAutomatically = true
    }

    /**
     * This reloads the page whenever an event with this tag is posted. The string payload is
     * ignored.
     */
    @Subscriber(tag = "refresh_web_fragment", mode = ThreadMode.MAIN)
    private fun refresh(s: String) {
        mBinding.web.reload()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // A missing argument gives an empty URL. mUrl is then set and used as the timing key.
        val url = requireArguments().getString(JUMP_URL) ?: ""
        mBinding.web.loadUrl(url)
        mUrl = url
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentWebCommunityBinding.inflate(inflater, container, false)
        initWebView()
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        reportCommunityBrowseData()
    }

    /**
     * 登录状态
     */
    private var lastLoginStatus = UserManager.getInstance().hasToken()

    /**
     * The page reloads only when the login state has changed since the last resume, or since the
     * fragment was built.
     */
    override fun onResume() {
        val hasToken = UserManager.getInstance().hasToken()
        if (lastLoginStatus != hasToken) {
            mBinding.web.reload()
        }
        lastLoginStatus = UserManager.getInstance().hasToken()
        // Each resume makes a new tracker that replaces the old one, so timing starts fresh on
        // every visit.
        communityPagerTimeUtils = DurationTracker().apply {
            startTiming(true, true, mUrl)
        }
        super.onResume()
    }

    /**
     * 当个页面统计逻辑上报
     */
    private fun reportCommunityBrowseData() {
        // The time is first added up for mUrl and then taken out. If no tracker exists, 0 is
        // reported.
        communityPagerTimeUtils?.accumulateElapsed(mUrl)
        val elapsed = communityPagerTimeUtils?.popElapsed(mUrl) ?: 0L
        mJsApi?.reportCommunityStatTime(elapsed, false)
    }

    private fun showVideoFullScreen(show: Boolean, view: View?) {
        // The dialog opens only when a view is given. Any other call dismisses and clears the
        // current dialog.
        if (show && view != null) {
            dialog = VideoFullScreenDialog(requireContext(), view)
            dialog?.show()
            VdsAgent.showDialog(dialog)
        } else {
            dialog?.dismiss()
            dialog = null
        }
    }

    /**
     * 刷新标题栏
     */
    private fun refreshTitleBar() {
        // An empty payload is posted under this tag to ask for a title bar refresh.
        EventBus.getDefault().post("", "refresh_gamers_circle_title_bar")
    }


    /**
     * The value starts at 1 and is reset to 0 when a page finishes.
     */
    private var oldScrollProgress = 1f

    /**
     * Scroll Y is divided by 300. For example, 150 gives 0.5, which is stored. 600 gives 2.0,
     * which is stored only if the previous value was 1 or less. A following 900 gives 3.0, but it
     * is skipped because 2.0 is above 1. So values above 1 are stored once and then ignored until
     * the page scrolls back.
     */
    override fun onScroll(containerScrollY: Int) {
        @Suppress("NAME_SHADOWING")
        val containerScrollY = containerScrollY.toFloat()
        val curHeight = 300f
        val alpha = containerScrollY / curHeight
        val f = alpha.takeIf { it <= 1 || oldScrollProgress <= 1 }
        f?.let {
            oldScrollProgress = it
            refreshTitleBar()
        }
    }

    override fun getVerticalScrollProgress(): Float {
        return oldScrollProgress
    }

    /**
     * This returns 50 plus the status bar height, converted from pixels by DensityUtils.px2dp.
     */
    override fun onTitleBarHeight(): Int {
        val statusBarHeight = BTApp.getStatusBarHeight(requireContext())
        return 50 + DensityUtils.px2dp(requireContext(), statusBarHeight.toFloat())
    }
}
