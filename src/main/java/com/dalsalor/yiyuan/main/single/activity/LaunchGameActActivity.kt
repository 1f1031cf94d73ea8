/*
 * Shows a web page full screen under a title bar that promotes one game. The game comes from
 * SingleSpreadGiftManager's last gift bean, and the bar shows a play button for H5 games or a
 * download button for other games. jump checks connectivity and passes the url as an intent extra.
 * initViewProperty binds the title bar, wires back navigation, attaches the JavaScript bridge and
 * loads the page. Both the title back arrow and the back key walk the WebView history before
 * finishing. onPause and onResume forward to the WebView, and onDestroy unregisters the bridge and
 * tears the WebView down.
 */
package com.dalsalor.yiyuan.main.single.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.common.ToastUtils2
import app.image.loader.ImageLoader2
import media.MimeTypeMapper
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.view.download.DefaultDownloadStyle
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean
import com.dalsalor.yiyuan.databinding.ActivityLaunchActWebBinding
import com.dalsalor.yiyuan.main.download.DownloadTaskManager
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.web.JsApi
import com.dalsalor.yiyuan.manager.SingleSpreadGiftManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.StringUtils2
import com.mixiyou.xunwang7.R

class LaunchGameActActivity : BaseActivity() {
    companion object {
        fun start(context: Context, url: String?) = jump(context, url)

        @JvmStatic
        fun jump(context: Context, url: String?) {
            // When offline, it shows a toast and starts nothing.
            if (!AccountUtils.isConnected(context)) {
                ToastUtils2.showToast(context, "请检查网络状态")
                return
            }
            val i = Intent(context, LaunchGameActActivity::class.java)
            // The url may be null; initViewProperty then returns early, so the page stays empty
            // and the title bar is never bound.
            i.putExtra("url", url)
            context.startActivity(i)
        }
    }

    private lateinit var mBinding: ActivityLaunchActWebBinding
    private lateinit var mJsApi: JsApi

    /**
     * Each call builds a new TrackData whose stack is captured at that moment, so the JS bridge,
     * the H5 button and the download button each get their own trace.
     */
    fun createDownloadTrack(): TrackData {
        return TrackData.FACTORY.newInstance()
            .build()
            .also {
                it.stack = TrackStackHelper.buildTrace()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is inflated and set as content before super.onCreate, so mBinding is already
        // initialised while the base class runs.
        mBinding = ActivityLaunchActWebBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
    }

    override fun initViewProperty() {
        // A missing url skips all binding, including the JS bridge, which leaves mJsApi
        // uninitialised; onDestroy checks for that case.
        if (intent.getStringExtra("url") == null) {
            return
        }
        val url = intent.getStringExtra("url")
        AppLogUtil.logInfo("WebActivity", "WebActivity url : $url")

        // bindGameInfo may call finish() when the bean is unusable, but the rest of this method
        // still runs, so the page still starts loading.
        bindGameInfo()
        mBinding.titleLayout.titleBackImgV.setOnClickListener { view ->
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
            } else {
                this@LaunchGameActActivity.finish()
            }
        }

        MimeTypeMapper.setupWebView(mBinding.webView)
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The loading overlay is hidden after the first finished page, and nothing here
                // shows it again on later navigations.
                mBinding.loading.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            }
        }
        val trackData = createDownloadTrack()
        // The bridge exposes this activity to the page's JavaScript, and setCloseWeb lets the page
        // close the activity.
        mJsApi = JsApi.addJavascriptObject(mBinding.webView, this, trackData)
        mJsApi.setCloseWeb {
            finish()
        }

        if (url != null){
            mBinding.webView.loadUrl(url)
        }
    }

    private fun bindH5Game(gameBean: SingleSpreadGameBean) {
        mBinding.titleLayout.directPlayGame.bind(
            this,
            gameBean,
            createDownloadTrack(),
            "单游戏全屏"
        )
    }

    private fun bindNativeGame(gameBean: SingleSpreadGameBean) {
        mBinding.titleLayout.titleBtnDownload.setOnCustomStyle(DefaultDownloadStyle(BTApp.getContext()))
        bindDownloadButton(gameBean)
    }

    private fun bindGameInfo() {
        val gameBean = SingleSpreadGiftManager.instance.lastGiftBean
        // A gameId of 0 is treated the same as a missing bean: a toast is shown and the activity
        // closes.
        if (gameBean == null || gameBean.gameId == 0) {
            ToastUtils2.showToast(this, "游戏信息异常")
            finish()
            return
        }

        mBinding.titleLayout.titleTvGameName.text = gameBean.gameName
        ImageLoader2.loadImageWithContext(mBinding.titleLayout.titleIvGameIcon, gameBean.gameIcon, null)

        val isH5Game = gameBean.isH5Game
        // Exactly one of the two buttons is visible, chosen by isH5Game.
        mBinding.titleLayout.titleBtnDownload.isVisible = !isH5Game
        mBinding.titleLayout.directPlayGame.isVisible = isH5Game

        if (isH5Game) {
            bindH5Game(gameBean)
        } else {
            bindNativeGame(gameBean)
        }
    }

    private fun bindDownloadButton(gameBean: SingleSpreadGameBean?) {
        // A null bean or an empty download url leaves the button with only the style that
        // bindNativeGame set.
        gameBean ?: return

        if (StringUtils2.isEmpty(gameBean.downloadUrl)) return

        // An existing task for this game is reused so the button reflects its real progress.
        // Otherwise a new entity with status 0 is built here and not saved.
        var entity = DownloadTaskManager.getInstance(BTApp.getContext())
            .getTaskByGameId(gameBean.gameId)

        var isNewEntity = false
        if (entity == null) {
            entity = DownloadEntity()
            entity.gameId = gameBean.gameId
            entity.url = gameBean.downloadUrl
            entity.icon = gameBean.gameIcon
            entity.status = 0
            entity.gameName = gameBean.gameName
            entity.packageType = gameBean.packageType
            isNewEntity = true
        }

        // packageName and md5 are refreshed from the bean even when the task is reused.
        entity.apply {
            packageName = gameBean.packageName
            md5 = gameBean.md5code
        }

        mBinding.titleLayout.titleBtnDownload.addListener { }

        val trackData = createDownloadTrack()

        mBinding.titleLayout.titleBtnDownload.bindDownloadEntity(
            entity, 
            trackData, 
            0
        ) { _, _, _ -> }

        // Only a new entity is forced to state 0; a reused one keeps the state given by
        // bindDownloadEntity.
        if (isNewEntity) {
            mBinding.titleLayout.titleBtnDownload.setState(0)
        }

        // Finished (3) and installed (8) states show an "open" style, others follow the state
        mBinding.titleLayout.titleBtnDownload.setOnCustomStyle { state, progress, pb, tvName, tvProgress ->
            when (state) {
                3, 8 -> {
                    tvName.text = "打开"
                    tvName.setTextColor(ContextCompat.getColor(BTApp.getContext(), com.norteria.webgame.R.color.appColor))
                    pb.progressDrawable = ContextCompat.getDrawable(BTApp.getContext(), R.drawable.bg_border_radius_4_app_color)
                }
                else -> {
                    // Example: state 0 runs refreshStyle(0) and is then overridden with the
                    // gradient drawable and white text, while other states keep the refreshStyle
                    // look.
                    mBinding.titleLayout.titleBtnDownload.refreshStyle(state)
                    if (state == 0) {
                        val drawableId = R.drawable.shape_app_gradient_r4
                        val textColorId = R.color.white
                        mBinding.titleLayout.titleBtnDownload.setStyleResource(drawableId, textColorId)
                    }
                }
            }
        }

        // A task that is already in state 3 or 8 gets its text set right away, without waiting for
        // the style callback.
        if (entity.status == 3 || entity.status == 8) {
            mBinding.titleLayout.titleBtnDownload.setCurrentText("打开")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mJsApi.isInitialized) {
            mJsApi.unregister()
        }
        // The WebView is detached from its parent before destroy().
        if (mBinding.webView.parent != null) {
            val parent = mBinding.webView.parent as ViewGroup
            parent.removeView(mBinding.webView)
        }
        mBinding.webView.isFocusable = true
        mBinding.webView.removeAllViews()
        mBinding.webView.clearHistory()
        mBinding.webView.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
                return true
            } else {
                // After finish() the code falls through to super.onKeyDown, and its result is
                // returned.
                this@LaunchGameActActivity.finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // The WebView is paused before super.onPause and resumed after super.onResume.
        mBinding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.webView.onResume()
    }
}
