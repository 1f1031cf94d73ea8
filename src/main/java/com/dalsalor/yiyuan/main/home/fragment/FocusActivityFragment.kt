/*
 * Hosts a home-screen web page in a WebView and keeps it in step with login state. onCreateView
 * inflates the binding, then initView configures the WebView, attaches a JsApi bridge carrying
 * tracking data and loads url, so url must be set before the view is created. A user-data observer
 * compares the cached loggedIn flag with the current token and reloads the page only when that
 * flag flips. Each resume or un-hide posts a reload_focus_game event through EventBus, at most
 * once per 200 ms, and onDestroy unregisters the bridge.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.databinding.FragmentHomeFocusActivitiesBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.web.JsApi
import com.dalsalor.yiyuan.manager.UserManager
import org.simple.eventbus.EventBus

/**
 * 首页 重点活动
 */
class FocusActivityFragment : BTBaseFragment() {
    /**
     * Read once by initView; changing it after the view is created does not load a new page.
     */
    var url = ""
    private var loaded = false
    private lateinit var mBinding: FragmentHomeFocusActivitiesBinding
    private var jsApi: JsApi? = null
    /**
     * Token state captured when the fragment object is constructed; reloadIfLoginChanged compares
     * against it and then refreshes it.
     */
    private var loggedIn = UserManager.getSharedInstance().hasToken()
    /**
     * Starts at 0, so the first reloadFocusGames call always passes the 200 ms check.
     */
    private var lastReloadTime = 0L


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentHomeFocusActivitiesBinding.inflate(inflater, container, false)
        initView()
        observeUserData()
        return mBinding.root
    }


    @SuppressLint("SetJavaScriptEnabled")
    fun initView() {
        // Shows the loading view while a page loads and hides it when loading finishes.
        mBinding.activitiesWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                mBinding.activitiesLoading.visibility = View.GONE
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, bitmap: Bitmap?) {
                mBinding.activitiesLoading.visibility = View.VISIBLE
                super.onPageStarted(view, url, bitmap)
            }
        }
        val data = buildTrackData()
        mBinding.activitiesWebView.webChromeClient = ChromeClient()
        val webSettings = mBinding.activitiesWebView.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // Kept in a field so onDestroy can unregister the bridge.
        jsApi = JsApi.addJavascriptObject(mBinding.activitiesWebView, requireActivity(), data)
        mBinding.activitiesWebView.settings.builtInZoomControls =
            true // 设置WebView是否使用其内置的变焦机制
        mBinding.activitiesWebView.settings.displayZoomControls = false //是否显示缩放按钮
        mBinding.activitiesWebView.settings.textZoom = 100 //文本缩放比
        mBinding.activitiesWebView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS //布局算法

        //以下是关于密码的保存
        mBinding.activitiesWebView.settings.savePassword = true
        mBinding.activitiesWebView.settings.saveFormData = true
        mBinding.activitiesWebView.settings.setGeolocationEnabled(true) //设置是否允许定位
        //以下是应用的缓存
        mBinding.activitiesWebView.settings.domStorageEnabled = true //开启javascript的DOM存储
        //以下是设置支持多窗口
        mBinding.activitiesWebView.apply {
            requestFocus()
            settings.javaScriptCanOpenWindowsAutomatically = true
        }

        mBinding.activitiesWebView.loadUrl(url)
        loaded = true
    }

    /**
     * 创建埋点数据
     *
     * 重点活动
     */
    private fun buildTrackData(): TrackData {
        return TrackData.FACTORY.create()
            .applyDefaults().setName("\u91cd\u70b9\u6d3b\u52a8")
    }

    /**
     * 观察用户数据变化
     */
    private fun observeUserData() {
        // Tied to the view lifecycle, so the observer is removed with the view; LiveData also
        // delivers any value it already holds once the observer becomes active.
        UserManager.getSharedInstance().getUserDataLiveData().observe(viewLifecycleOwner) {
            onUserChanged()
        }
    }

    override fun onDestroy() {
        loaded = false
        super.onDestroy()
        // Releases the bridge registered in initView.
        jsApi?.unregister()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Resume and un-hide can fire close together; the throttle in reloadFocusGames keeps
            // them from posting twice.
            reloadFocusGames()
        }
    }

    override fun onResume() {
        super.onResume()
        reloadFocusGames()
    }

    private fun reloadIfLoginChanged() {
        val hadToken = loggedIn
        val hasToken = UserManager.getSharedInstance().hasToken()
        // Reloads only on a change, such as false to true after login; repeated user-data updates
        // with the same token state do nothing.
        if (hadToken != hasToken) {
            mBinding.activitiesWebView.reload()
        }
        loggedIn = UserManager.getSharedInstance().hasToken()
    }

    private fun reloadFocusGames() {
        //200ms内只能执行一次
        if (System.currentTimeMillis() - lastReloadTime > 200) {
            lastReloadTime = System.currentTimeMillis()
            // Handled by EventBus subscribers registered for the reload_focus_game tag; this
            // fragment only posts the event.
            EventBus.getDefault().post("", "reload_focus_game")
        }
    }

    private fun onUserChanged() {
        reloadIfLoginChanged()
    }

    companion object {
        /**
         * Supplies an empty arguments Bundle; url is not passed through it and must be assigned
         * separately.
         */
        fun create(): FocusActivityFragment {
            return FocusActivityFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
