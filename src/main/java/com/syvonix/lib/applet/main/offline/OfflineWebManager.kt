/*
 * Loads a local web page for a mini app and sets up the navigation bar, capsule buttons and more
 * menu around it. The page address comes from a packageExtConfig.json file in the mini app source
 * directory, built from its miniprogramRoot and entryFile fields. setupViews should run before
 * loadContent, because it wires the capsule, navigation bar and inset listeners and attaches the
 * web layout to the orientation-aware webContainer. The more menu is added to the container only
 * on the first tap of the capsule's more button. From then on, its top alignment is recomputed on
 * every orientation change.
 */
package com.syvonix.lib.applet.main.offline

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.api.ApisManager
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.view.CapsuleView
import com.syvonix.lib.applet.page.view.NavigationBar
import com.syvonix.lib.applet.page.view.moremenu.MoreMenu
import com.syvonix.lib.applet.page.view.webview.HtmlWebLayout
import com.syvonix.lib.applet.support.fullScreenOnBySystemUiFlags
import com.syvonix.lib.applet.support.getScreenOrientation
import com.syvonix.lib.applet.support.setStatusBarTransparent
import com.syvonix.lib.applet.support.snapshot
import com.syvonix.lib.applet.utils.ContentUriUtils
import com.syvonix.lib.applet.widget.OrientationListenLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import org.json.JSONObject
import java.io.File

/**
 * 用于加载离线网页
 */
class OfflineWebManager constructor(val activity: FinAppHomeActivity, private val apisManager: ApisManager) : OrientationListenLayout.OnOrientationChangedListener {

    /**
     * Inflated with R.id.container only for layout params and not attached (attachToRoot is
     * false). The back button starts hidden until refreshLeftButtonVisibility shows it.
     */
    val container: ViewGroup by lazy {
        val parent = activity.findViewById<ViewGroup>(R.id.container)
        (activity.layoutInflater.inflate(R.layout.fin_applet_offline_web, parent, false) as ViewGroup).apply {
            findViewById<NavigationBar>(R.id.navigationBar)!!.setAdaptToCapsule(true)
            findViewById<NavigationBar>(R.id.navigationBar)!!.setLeftButtonVisible(false)
        }
    }

    private val navigationBar: NavigationBar by lazy {
        container.findViewById<NavigationBar>(R.id.navigationBar)!!
    }

    /**
     * The listener keeps the navigation bar's back button and title in step with whatever page the
     * web view shows.
     */
    private val webLayout: HtmlWebLayout by lazy {
        HtmlWebLayout(activity, activity.mAppConfig, apisManager, null, null, object : HtmlWebLayout.HtmlWebLayoutListener {
            override fun onNavigationStateChanged() {
                refreshLeftButtonVisibility()
            }

            override fun onReceivedTitle(title: String) {
                navigationBar.setTitle(title)
            }
        })
    }

    /**
     * Looked up in the activity's own views, not inside container.
     */
    private val capsuleView: CapsuleView by lazy {
        activity.findViewById<CapsuleView>(R.id.capsuleView)!!
    }

    private val moreMenu: MoreMenu by lazy {
        MoreMenu.create(activity)
    }

    /**
     * Set once by addMoreMenu so the menu is added a single time. Until then it makes
     * updateMoreMenuLayout a no-op.
     */
    private var moreMenuAdded = false

    fun captureScreenshot(fullPage: Boolean): Bitmap? {
        // Reading webLayout here creates it if setupViews has not yet done so.
        return webLayout.webView.snapshot(fullPage)
    }

    fun updateMoreMenuLayout(orientation: Int) {
        if (!moreMenuAdded) return
        moreMenu.updateOrientation(orientation)
        val params = moreMenu.layoutParams as RelativeLayout.LayoutParams
        val isFloatModel = activity.appContext.finAppConfig.isFloatModel
        // In portrait, or in float model whatever the orientation, the menu's top is pinned to
        // webContainer. In landscape outside float model the rule is dropped, so the match-parent,
        // bottom-aligned menu is no longer tied to the web area's top.
        if (orientation == Configuration.ORIENTATION_PORTRAIT || isFloatModel) {
            params.addRule(RelativeLayout.ALIGN_TOP, R.id.webContainer)
        } else {
            params.removeRule(RelativeLayout.ALIGN_TOP)
        }
        // Reassigning the params makes the view lay itself out again with the changed rule.
        moreMenu.layoutParams = params
    }

    fun setupViews() {
        val orientation = activity.getScreenOrientation()
        // Landscape goes full screen, while portrait keeps a transparent status bar; both use
        // black.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.fullScreenOnBySystemUiFlags(Color.BLACK, null)
        } else {
            activity.setStatusBarTransparent(Color.BLACK, null)
        }
        capsuleView.setButtonStyle("dark")
        capsuleView.setOnMoreButtonClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)
                // The menu must be in the container before show is called, so addMoreMenu runs
                // first.
                addMoreMenu()
                moreMenu.show()
            }
        })

        navigationBar.setTitleTextColor(Color.BLACK)
        navigationBar.setOnLeftButtonClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)
                webLayout.goBack()
            }
        })

        ViewCompat.setOnApplyWindowInsetsListener(navigationBar, object : OnApplyWindowInsetsListener {
            override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
                // For example, a portrait status bar inset of 63 gives a top padding of 63, while
                // landscape always gives 0. The other paddings are kept, and the insets are
                // returned unconsumed.
                val top = if (activity.getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE) 0 else compat.systemWindowInsetTop
                view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
                return compat
            }
        }) //横屏时不留出顶部系统栏的间距
        // Asks for insets now, so the padding applies without waiting for the next insets change.
        ViewCompat.requestApplyInsets(navigationBar)

        // Routes orientation changes of the web area to updateMoreMenuLayout through
        // onOrientationChanged.
        container.findViewById<OrientationListenLayout>(R.id.webContainer)!!.setOnOrientationChangedListener(this)
        container.findViewById<OrientationListenLayout>(R.id.webContainer)!!.addView(webLayout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

    }

    /**
     * Makes sure the cold_start performance record is added only once per manager, even if
     * loadContent runs again.
     */
    private var coldStarted = false
    fun loadContent() {
        val rootDir = activity.mAppConfig.getMiniAppSourcePath(activity)
        val file = File("${rootDir}/packageExtConfig.json")
        // When the file is missing, nothing is loaded and only an error is logged.
        if (file.exists()) {
            // Malformed JSON throws from the JSONObject constructor and is not caught here. A
            // missing key makes optString return an empty string rather than fail.
            val jsonObject = JSONObject(file.readText())
            val miniprogramRoot = jsonObject.optString("miniprogramRoot")
            val entryFile = jsonObject.optString("entryFile")
            FLog.d("OfflineWebManager", "loadContent miniprogramRoot:$miniprogramRoot entryFile:$entryFile")
            // For example, rootDir /a, miniprogramRoot dist and entryFile index.html give
            // /a/dist/index.html, which getFileUrl turns into the URL to load.
            val url = ContentUriUtils.getFileUrl(File("${rootDir}/${miniprogramRoot}", entryFile))
            val mWebView = webLayout.webView
            mWebView.loadUrl(url)

            activity.mAppConfig.let { appConfig ->
                capsuleView.setButtonsVisible(!appConfig.isHideNavigationBarMoreButton(null), !appConfig.isHideNavigationBarCloseButton(null))
                navigationBar.attachCapsuleView(capsuleView, null)
            }

            if (!coldStarted) {
                FLog.d("OfflineWebManager", "transitionToSuccessState, cold start")
                coldStarted = true
                activity.finAppletContainer.getPerformanceManager().addPerformance(
                    com.syvonix.lib.applet.sdk.model.Performance("navigation", "cold_start", System.currentTimeMillis())
                )
            }
        } else {
            FLog.e("OfflineWebManager", "loadContent config file not exists")
        }


    }

    override fun onOrientationChanged(orientation: Int) {
        updateMoreMenuLayout(orientation)
    }


    private fun addMoreMenu() {

        if (moreMenuAdded) {
            return
        }
        moreMenuAdded = true
        // The menu fills the container and is aligned to its bottom. The orientation rule is
        // applied right after the listener is set.
        val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        container.addView(moreMenu, params)

        moreMenu.setMoreMenuListener(object: MoreMenu.MoreMenuListener {
            // The listener returns a fixed menu type of 0 and empty id and path values.
            override fun getMenuType(): Int {
                return 0
            }

            override fun getAppId(): String {
                return ""
            }

            override fun getPagePath(): String {
                return ""
            }

            override fun onVisibilityChanged(visible: Boolean) {
                // While the menu is showing, the capsule is hidden only in landscape. It is shown
                // again whenever the menu hides.
                if (visible) {
                    if (activity.getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                        capsuleView.hide()
                    }
                } else {
                    capsuleView.show()
                }
            }
        })

        updateMoreMenuLayout(activity.getScreenOrientation())

    }

    /**
     * Called on every navigation state change, so the back button appears only while the web view
     * has history to go back to.
     */
    private fun refreshLeftButtonVisibility() {
        if (webLayout.canGoBack()) {
            navigationBar.setLeftButtonVisible(true)
        } else {
            navigationBar.setLeftButtonVisible(false)
        }
    }
}
