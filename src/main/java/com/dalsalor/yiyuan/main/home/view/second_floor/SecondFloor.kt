/*
 * Drives a pull-down second-floor panel above the home refresh layout, with a web page as the
 * panel's content. The constructor runs its setup steps once: header sizing, refresh events,
 * WebView and JS bridge, then the close button and login observer. Refresh-state callbacks then
 * drive the tips, icon, loading overlay and the host view model's main visibility. setStatus turns
 * the two-level gesture on or off and, for SecondFloor, loads the image and URL. The loading
 * overlay waits on two flags, previewReady from the page's JS call and pageFinished from a delayed
 * page-load callback, and applyLoaded resets both on each load.
 */
package com.dalsalor.yiyuan.main.home.view.second_floor

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.databinding.FragmentRecommendMainBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.dalsalor.yiyuan.main.home.viewmodel.InitMainViewModel
import com.dalsalor.yiyuan.main.web.JsApi
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.loadImage
import com.mixiyou.xunwang7.R
import com.scwang.smartrefresh.layout.constant.RefreshState
import listener.RefreshEventListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import wendu.dsbridge.DWebView

/**
 * 二楼效果封装
 */
class SecondFloor(private val mBinding: FragmentRecommendMainBinding, private val onRefresh: () -> Unit) {

    /**
     * Last token presence seen by the login observer; it starts false, so a first emission with a
     * token already counts as a change and reloads once.
     */
    private var isLoggedIn: Boolean = false
    private var status: SecondFloorStatus = SecondFloorStatus.Hidden
    /**
     * Null when the root context is not MainActivity, and then every setMainVisible call is
     * skipped.
     */
    private val parentViewModel by lazy {
        val context = mBinding.root.context
        if (context is MainActivity) {
            ViewModelProvider(context)[InitMainViewModel::class.java]
        } else null
    }

    /**
     * Never reset, so scheduleRefresh plays the preview at most once per instance, even across
     * later loads.
     */
    private var refreshScheduled: Boolean = false
    private var previewReady: Boolean = false
    private var pageFinished: Boolean = false

    init {
        setupHeader()
        setupRefreshListener()
        setupWebView(mBinding.secondFloor.secondFloorContent)
        setupClickAndLogin()
    }

    fun isTwoLevel(): Boolean = mBinding.refreshPreWeb.state == RefreshState.TwoLevel

    /**
     * Also called from setStatus; clearing both flags first lets the overlay show again while the
     * new URL loads.
     */
    fun applyLoaded(loaded: SecondFloorStatus.SecondFloor) {
        previewReady = false
        pageFinished = false
        mBinding.secondFloor.ivTips.loadImage(loaded.image)
        // 二楼界面的加载
        mBinding.secondFloor.secondFloorContent.loadUrl(loaded.url)
    }

    private fun scheduleRefresh() {
        if (refreshScheduled) return
        refreshScheduled = true
        // 只执行一次二楼预览
        mBinding.root.post {
            // Posted to the root view so it runs on the UI thread's queue after the current
            // callback returns.
            mBinding.refreshPreWeb.previewTwoLevel(1.8F, 2000)
        }
    }

    fun setStatus(status: SecondFloorStatus) {
        this.status = status
        // Hidden disables the gesture; Ready and SecondFloor enable it with their own rates.
        val enable = status !is SecondFloorStatus.Hidden
        mBinding.refreshPreWeb.setTwoLevelEnabled(enable)
        //拉动多少开始二楼
        mBinding.refreshPreWeb.setDragHeightRate(status.dragHeightRate)
        //拉动多少松开后二楼
        mBinding.refreshPreWeb.setTriggerRate(status.triggerRate)
        // Ready enables the gesture without loading any content; only SecondFloor carries a URL
        // and image.
        if (status is SecondFloorStatus.SecondFloor) {
            applyLoaded(status)
        }
    }

    private fun setupHeader() {
        val heightPx = DensityUtils.dpToPx(56)
        val params = mBinding.refreshPreWeb.layoutParams
        // 刷新布局加高，并用底部padding抵消
        params.height = mBinding.refreshPreWeb.height + heightPx
        mBinding.refreshPreWeb.layoutParams = params
        mBinding.refreshPreWeb.setPadding(0, 0, 0, heightPx)

        // Pull-to-close is off, so the open panel is closed through closeSecondFloor by the close
        // button or the page's close call.
        mBinding.secondFloor.twoLevelHeader.setEnablePullToClose(false)
    }

    private fun setupRefreshListener() {
        mBinding.refreshPreWeb.setRefreshEventListener(object : RefreshEventListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefresh()
            }

            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
                // Each update reads only newState, so the order among them does not matter.
                updateLoading(newState)
                updateTipsAndIcon(newState)
                updateMainVisible(newState)
                trackTwoLevelReleased(newState)
            }

            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                extendHeight: Int
            ) {
                updateTipsPosition(offset)
                updateAlpha(percent)
            }

        })
    }

    /**
     * With offset 300 and a tips height of 100, translationY is 200, so the bottom of the tips
     * follows the header's pulled edge.
     */
    private fun updateTipsPosition(offset: Int) {
        // 底部的提示，会随着下拉和上推而移动
        mBinding.secondFloor.secondFloorTips.translationY = (offset - mBinding.secondFloor.secondFloorTips.height).toFloat()
        // 背景遮罩同样跟随移动
        mBinding.secondFloor.secondFloorRefreshHeaderMask.translationY = offset - mBinding.secondFloor.secondFloorRefreshHeaderMask.height.toFloat()
    }

    private fun updateAlpha(percent: Float) {
        val alpha = if (status is SecondFloorStatus.SecondFloor) {
            // Fades from 1 to 0 as percent goes from 1 to 1.5: at 1.2 the alpha is (1.5 - 1.2) * 2
            // = 0.6, and past 1.5 it is 0; without a loaded page it stays 1.
            if (percent < 1f) 1f else if (percent in 1f..1.5f) (1.5f - percent) * 2 else 0f
        } else 1f
        mBinding.secondFloor.secondFloorRefreshHeader.alpha = alpha
        mBinding.secondFloor.secondFloorRefreshHeaderMask.alpha = alpha
    }

    private fun updateTipsAndIcon(state: RefreshState) {
        // Released fades the tips over 500 ms; None snaps them back to full opacity at once.
        if (state == RefreshState.TwoLevelReleased) {
            mBinding.secondFloor.secondFloorTips.animate().alpha(0f).setDuration(500)
        } else if (state == RefreshState.None) {
            // 如果是None标识，需要恢复出来
            mBinding.secondFloor.secondFloorTips.alpha = 1f
        }
        val actionTips = mBinding.secondFloor.ivSecondFloorActionTips
        // Any other state leaves the current icon in place.
        if (state == RefreshState.ReleaseToTwoLevel) {
            actionTips.setImageResource(R.drawable.ic_second_floor_release)
        } else if (state == RefreshState.None || state == RefreshState.ReleaseToRefresh) {
            actionTips.setImageResource(R.drawable.ic_second_floor_pull_down)
        }
    }

    private fun updateMainVisible(state: RefreshState) {
        // The main content is shown only while the panel is released open, and hidden again on
        // TwoLevelFinish or None.
        if (state == RefreshState.TwoLevelReleased) {
            parentViewModel?.setMainVisible(true)
        } else if (state == RefreshState.TwoLevelFinish || state == RefreshState.None) {
            parentViewModel?.setMainVisible(false)
        }
    }

    private fun trackTwoLevelReleased(state: RefreshState) {
        if (state == RefreshState.TwoLevelReleased) {
            GGSMD.trackSecondFloorView()
        }
    }

    /**
     * The default argument lets the JS preview callback and the delayed page-load callback use the
     * layout's current state. The overlay shows only in the three two-level states while neither
     * previewReady nor pageFinished is set; otherwise it is hidden.
     */
    private fun updateLoading(state: RefreshState = mBinding.refreshPreWeb.state) {
        val loadBinding = mBinding.secondFloor.viewLoading
        if (state == RefreshState.ReleaseToTwoLevel
            || state == RefreshState.TwoLevelReleased
            || state == RefreshState.TwoLevel
        ) {
            if (previewReady) {
                loadBinding.visibility = View.GONE
            } else if (pageFinished) {
                loadBinding.visibility = View.GONE
            } else {
                loadBinding.visibility = View.VISIBLE
            }
        } else {
            loadBinding.visibility = View.GONE
        }
    }

    /**
     * Posting runs finishTwoLevel on the UI thread whatever thread the caller, such as the JS
     * close handler, is on.
     */
    fun closeSecondFloor() {
        mBinding.root.post {
            mBinding.secondFloor.twoLevelHeader.finishTwoLevel()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(webView: DWebView) {
        val settings = webView.settings
        settings.setSavePassword(true)
        settings.setSaveFormData(true)
        settings.useWideViewPort = true
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.loadWithOverviewMode = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.textZoom = 100
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.setGeolocationEnabled(true)
        // Without an Activity context the settings still apply, but no JS bridge or WebViewClient
        // is set up, so neither flag is ever set from here.
        val activity = webView.context as? Activity ?: return
        val api = JsApi.addJavascriptObject(webView, activity, TrackData("首页", "二楼"))
        api?.setCloseWeb { closeSecondFloor() }
        // The page calls this once its preview is ready: the overlay hides at once and the
        // one-time preview animation is queued.
        api?.secondFloorPreviewHandler = object : PreviewHandler {
            override fun onPreview() {
                previewReady = true; updateLoading();scheduleRefresh()
            }
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // 页面加载完成7秒后视为可展示，隐藏加载视图
                webView.postDelayed({ pageFinished = true;updateLoading() }, 7000)
            }
        }
    }

    private fun setupClickAndLogin() {
        mBinding.secondFloor.secondFloorClose.setOnClickListener { closeSecondFloor() }
        val activity = mBinding.root.context as? MainActivity ?: return
        // Observed with the activity as lifecycle owner, so updates stop when it is destroyed.
        UserManager.getInstance().getUserDataLiveData().observe(activity) {
            val hasToken = UserManager.getInstance().hasToken()
            // Only a change in token presence reloads the page; user-data updates that keep the
            // same login state are ignored.
            if (isLoggedIn != hasToken) {
                // 状态有变化，就需要刷新二楼界面
                isLoggedIn = hasToken
                // 因为是登录后的变化，直接刷新
                mBinding.secondFloor.secondFloorContent.reload()
            }
        }
    }

    /**
     * The JS bridge calls this, as set up in setupWebView, when the page reports that its preview
     * can be shown.
     */
    interface PreviewHandler {
        fun onPreview()
    }

    companion object
}
