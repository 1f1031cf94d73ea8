/*
 * Drives a fresh launch of an applet inside the home activity. openApplet checks the launch
 * intent, installs the content view, starts logging and sets up window chrome. It then either
 * hands a start error to the loader or checks the session, registers receivers and opens the
 * applet in the background. The content view and loading page may still be inflating elsewhere, so
 * both are awaited by polling every millisecond. A background lookup of the cached applet is
 * guarded by a CountDownLatch before its name and icon are used. notifyAppCreate runs last on
 * every path that passes verifyAppInfo.
 */
package com.syvonix.lib.applet.main.startup

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import java.util.concurrent.CountDownLatch
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.db.entity.FinApplet
import com.syvonix.lib.applet.support.cookieJarMap
import com.syvonix.lib.applet.support.doAsync
import com.syvonix.lib.applet.support.enableDisplayCutout
import com.syvonix.lib.applet.support.fullScreenOnBySystemUiFlags
import com.syvonix.lib.applet.support.getScreenOrientation
import com.syvonix.lib.applet.support.ifEmptyDefault
import com.syvonix.lib.applet.support.nullToEmpty
import com.syvonix.lib.applet.support.setStatusBarTransparent
import com.syvonix.lib.applet.ipc.AppProcess
import com.syvonix.lib.applet.main.ActivityRegistry
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.model.Error
import com.syvonix.lib.applet.modules.appletloadinglayout.FinAppletDefaultLoadingPage
import com.syvonix.lib.applet.modules.appletloadinglayout.IFinAppletLoadingPage
import com.syvonix.lib.applet.modules.common.broadcastPermission
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.log_delegate.LogDelegateManager
import com.syvonix.lib.applet.modules.log_delegate.PerformanceLogDelegate
import com.syvonix.lib.applet.sdk.event.helper.EventHelper
import com.syvonix.lib.applet.utils.NetworkChangeListener
import com.syvonix.lib.applet.utils.applyUiConfig
import com.syvonix.lib.applet.utils.getTheme
import com.syvonix.lib.applet.utils.saveAppInfo

/**
 * 冷启动状态
 */
class ColdStartState(activity: FinAppHomeActivity) : StartState(activity) {

    /**
     * The base onCreate is not called here; openApplet calls it after setupWindow, so the start
     * event is reported only once the window is prepared.
     */
    override fun onCreate() {
        openApplet()
    }

    /**
     * Picks the loading page from one of three sources, then inserts it into root. The sources are
     * an already inflated layout, a class built by reflection when async inflation failed, or the
     * layout once async inflation finishes.
     */
    fun attachLoadingPage() {

        // Each branch leaves with return@run, so all of them fall through to the shared cleanup
        // and addView below.
        run {
            val loadingLayout = activity.loadingLayout
            if (loadingLayout != null) {
                container.setLoadingPage(loadingLayout)
                return@run
            }

            // 等待加载页异步加载完成，加载失败时直接创建
            val start = System.currentTimeMillis()
            // There is no timeout. The loop ends only when the failure flag is set or a layout
            // appears, blocking the calling thread until then.
            while (true) {
                if (activity.loadingLayoutAsyncInflateFailure) {
                    val uiConfig = finAppConfig.uiConfig
                    // The class named by loadingLayoutCls, or the default page, must have a public
                    // constructor taking a Context and must implement IFinAppletLoadingPage.
                    // Otherwise getConstructor or the cast throws.
                    val loadingPage = uiConfig?.loadingLayoutCls ?: FinAppletDefaultLoadingPage::class.java.name
                    container.setLoadingPage(
                        Class.forName(
                            loadingPage
                        ).getConstructor(
                            Context::class.java
                        ).newInstance(activity) as IFinAppletLoadingPage)
                    return@run
                } else {
                    try {
                        Thread.sleep(1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                val layout = activity.loadingLayout
                if (layout != null) {
                    FLog.d(
                        TAG, "set loading page waiting end, waiting time:${System.currentTimeMillis() - start}"
                    )
                    container.setLoadingPage(layout)
                    break
                }
            }
        }

        // Drops the activity's reference to the layout now owned by the container.
        activity.loadingLayout = null

        // Index 1 puts the loading page directly above root's first child. root must already have
        // at least one child, or addView throws IndexOutOfBoundsException.
        root.addView(
            loadingPage, 1, RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * The page must be attached and the container refreshed before its layout is made visible.
     */
    fun showLoadingPage() {
        attachLoadingPage()
        container.refresh()
        with(loadingPage.getLoadingLayout()) {
            visibility = View.VISIBLE
        }
    }

    fun setupWindow() {
        ViewCompat.setOnApplyWindowInsetsListener(activity.findViewById<FrameLayout>(R.id.capsuleLayout)!!,
                object : OnApplyWindowInsetsListener {
                    // The capsule's top padding follows the status-bar inset in portrait and is
                    // zero in landscape. For example, a 72px inset gives 72px padding in portrait
                    // and 0 in landscape. The other paddings stay as they were.
                    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
                        val marginTop = insets.systemWindowInsetTop
                        view.setPadding(
                                view.paddingLeft,
                                (if (container.screenMode() == Configuration.ORIENTATION_LANDSCAPE) 0 else marginTop),
                                view.paddingRight,
                                view.paddingBottom
                        )
                        return insets
                    }
                })
        activity.enableDisplayCutout()

        val delegate = activity.getDelegate()
        applyUiConfig(delegate, finAppConfig.uiConfig)
        // In float mode, orientation and status-bar styling are left alone.
        if (!finAppConfig.isFloatModel) {
            // Without the extra, the activity is locked to portrait.
            activity.requestedOrientation = activity.intent.getIntExtra(
                "requestedOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            )

            val defaultStatusBarColor = if (getTheme(activity) == "dark") {
                Color.BLACK
            } else {
                Color.WHITE
            }

            // Only portrait and landscape are handled. Any other orientation value leaves the
            // status bar unchanged.
            when (activity.getScreenOrientation()) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    activity.setStatusBarTransparent(null, defaultStatusBarColor)
                }
                Configuration.ORIENTATION_LANDSCAPE -> {
                    activity.fullScreenOnBySystemUiFlags(null, defaultStatusBarColor)
                }
            }
        }
        activity.configFloatWindow(root)

        bindTopBar()
        // The top bar is bound first, so its buttons are configured before the loading page covers
        // the layout.
        showLoadingPage()

        container.setUiMode(activity.resources.configuration?.uiMode ?: Configuration.UI_MODE_NIGHT_NO)
    }

    fun openApplet() {
        val intent = activity.intent
        if (!verifyAppInfo(intent)) {
            return
        }

        var finApplet: FinApplet? = null
        // The cached applet is fetched only when no avatar was passed in. The lookup is async, and
        // finAppletLoaded is awaited before finApplet is read further down.
        val finAppletLoaded = CountDownLatch(if (finAppInfo.appAvatar.isNullOrEmpty()) 1 else 0)
        if (finAppInfo.appAvatar.isNullOrEmpty()) {
            doAsync {
                // countDown sits in finally, so a throwing getApplet still releases the await and
                // leaves finApplet null.
                try {
                    finApplet = appletCache.getApplet(finAppInfo.appId, finAppInfo.appType)
                } finally {
                    finAppletLoaded.countDown()
                }
            }
        }

        // Both flags default to false when the extras are missing. notifyAppCreate later reads
        // them back.
        container.setSingleTask(intent.getBooleanExtra("isSingleTask", false))
        container.setSingleProcess(intent.getBooleanExtra("isSingleProcess", false))


        val appId = finAppInfo.appId
        with(activity.finAppletContainer) {
            components().attach(activity)
            val contentLayout = activity.contentLayout
            // Uses the same 1 ms polling wait as the loading page, but with no failure path: it
            // waits until the layout exists.
            if (contentLayout != null) {
                activity.setContentView(contentLayout)
            } else {
                // 等待内容布局异步加载完成
                val start = System.currentTimeMillis()

                while (true) {
                    try {
                        Thread.sleep(1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    val layout = activity.contentLayout
                    if (layout != null) {
                        FLog.d(TAG, "set content view waiting end, waiting time:${System.currentTimeMillis() - start}")
                        activity.setContentView(layout)
                        break
                    }
                }
            }
            activity.contentLayout = null

            // Registering and starting the loggers happen before components().bind, so bound
            // components can log under this appId.
            ActivityRegistry.register(appId, activity)
            FLog.init(activity, appId, finAppConfig)
            LogDelegateManager.init(finAppConfig)
            PerformanceLogDelegate.init(finAppConfig)
            FLog.d(TAG, String.format("Applet [%s] open", appId))
            components().bind(activity)
        }


        // Launch events are sent in the background so they do not delay window setup.
        doAsync {
            reportLaunchEvents()
        }


        setupWindow()
        super.onCreate()

        // A start error carried in the intent goes to the loader. In that case the session check,
        // receivers and applet opening are all skipped.
        val error = getStartError(intent)
        if (error != null) {
            containerComponents.getLoader().handleError(error, false)
        } else {
            checkSessionId(intent)

            // A session callback, if one was registered for this appId, is told that the session
            // is ready.
            val sessionCallback = cookieJarMap[appId]
            sessionCallback?.onSessionReady(appId)

            registerReceivers()

            EventHelper.register(activity)

            var changed = false
            // Blocks until the cache lookup finishes. It returns at once when an avatar was
            // supplied.
            finAppletLoaded.await()
            // Each non-null name or icon sets changed, even if ifEmptyDefault keeps the current
            // value. So the container refreshes whenever the cache supplied either field.
            finApplet?.let { applet ->
                val name = applet.name
                if (null != name) {
                    finAppInfo.appTitle =
                        ifEmptyDefault(
                            finAppInfo.appTitle,
                            name
                        )
                    changed = true
                }
                val icon = applet.icon
                if (null != icon) {
                    finAppInfo.appAvatar =
                        ifEmptyDefault(
                            finAppInfo.appAvatar,
                            icon
                        )
                    changed = true
                }
            }
            if (changed) {
                container.refresh()
            }
            // Opening the applet runs off the calling thread, after the title and avatar have been
            // settled.
            doAsync {
                containerComponents.openApplet(finAppInfo)
            }
        }
        notifyAppCreate()
    }

    fun notifyAppCreate() {
        val appId = finAppInfo.appId
        val launchPath = container.getLaunchPath()

        FLog.d(TAG, "onAppCreate : $appId, $launchPath")
        // Sends process details (pid, task id, launch path, ids, versions, store name and
        // task/process flags) to the server side. Null string fields become empty via nullToEmpty.
        activity.invokeAidlServerApi("onAppCreate") {
            setAppProcess(
                    AppProcess(
                            Process.myPid(),
                            activity.taskId,
                            launchPath,
                            finAppInfo.codeId,
                            appId,
                            nullToEmpty(finAppInfo.appType),
                            nullToEmpty(finAppInfo.appVersion),
                            nullToEmpty(finAppInfo.md5),
                            nullToEmpty(finAppInfo.finStoreConfig.storeName),
                            nullToEmpty(finAppInfo.frameworkVersion),
                            container.isSingleTask(),
                            container.isSingleProcess()
                    )
            )
        }
    }

    fun checkSessionId(intent: Intent) {
        // A missing sessionId extra becomes an empty string before it is compared with the
        // server's.
        val extraSessionId = nullToEmpty(intent.getStringExtra("sessionId"))
        activity.invokeAidlServerApi("getSessionId") {
            val sessionId = this.sessionId
            FLog.d(TAG, "sessionId:$sessionId,extraSessionId:$extraSessionId, ${extraSessionId == sessionId}")
            // On a mismatch, applets bound to the main process are killed and must be restarted
            // through the dialog. Otherwise the container adopts the new session.
            if (sessionId != extraSessionId) {
                if (finAppConfig.isBindAppletWithMainProcess) {
                    container.setNeedKillProcess(true)
                    FLog.d(TAG, "onAppCreate,different sessionId ,kill process")
                    val appId = finAppInfo.appId
                    killProcess(appId)
                    // The dialog cannot be cancelled, so the user can only confirm. Confirming
                    // runs onKillConfirmed and then restarts the applet.
                    AlertDialog.Builder(activity)
                            .setMessage(
                                    finAppConfig.killAppletProcessNotice
                                            ?: activity.getString(R.string.fin_applet_app_closed_need_reopen_applet)
                            )
                            .setPositiveButton(
                                    activity.getString(R.string.fin_picker_confirm)
                            ) { _, _ ->
                                onKillConfirmed(appId)
                                container.restartApplet()
                            }
                            .setCancelable(false).show()
                } else {
                    activity.finAppletContainer.handleSessionChange(sessionId)
                }
            }
        }

    }

    fun getStartError(intent: Intent): Error? {
        // Returns null when the intent has no "error" extra.
        return intent.getParcelableExtra<Error>("error")
    }

    /**
     * Returns false and finishes the activity when the JSON is missing, fails to parse or has an
     * empty appId. Otherwise it saves the app info and opens it in the container.
     */
    fun verifyAppInfo(intent: Intent): Boolean {
        var finAppInfo: FinAppInfo? = null

        try {
            finAppInfo = gson.fromJson(intent.getStringExtra("finAppInfo"), FinAppInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The extension whitelist may be null and is passed on unchanged.
        val finAppExtensionWhiteList = intent.getStringArrayListExtra("finAppExtensionWhiteList")

        if (finAppInfo == null) {
            FLog.e(TAG, "Invalid finAppInfo, start applet failed.")
            activity.finish()
            return false
        }

        if (finAppInfo.appId.isNullOrEmpty()) {
            FLog.e(TAG, "Invalid appId, start applet failed.")
            activity.finish()
            return false
        }

        saveAppInfo(activity, finAppInfo.finStoreConfig.storeName, finAppInfo.appId)

        container.openApplet(finAppInfo, finAppExtensionWhiteList, false)

        return true
    }

    fun registerReceivers() {
        val networkStateHelper = container.networkStateHelper()

        // Both receivers are registered with broadcastPermission, so only senders holding that
        // permission reach them.
        activity.registerReceiver(container.networkStateHelper(),
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                broadcastPermission(activity),
                null)

        // Each connectivity change is forwarded to the components' error state.
        networkStateHelper.addListener(object : NetworkChangeListener {
            override fun onNetworkChanged(isConnected: Boolean, networkType: String) {
                containerComponents.setErrorState(isConnected, networkType)
            }
        })

        val appId = finAppInfo.appId
        // The cookie actions carry the appId suffix, so this receiver only gets cookie broadcasts
        // for this applet. The callback-handler action is shared.
        val intentFilter = IntentFilter("ACTION_SERVICE_SUBSCRIBE_CALLBACK_HANDLER")
        intentFilter.addAction("ACTION_SERVICE_SUBSCRIBE_COOKIE_REMOVE.$appId")
        intentFilter.addAction("ACTION_SERVICE_SUBSCRIBE_COOKIE_SET.$appId")
        activity.registerReceiver(container.subscribeReceiver(),
                intentFilter,
                broadcastPermission(activity),
                null)
    }

    fun bindTopBar() {
        capsuleView.setButtonsVisible(false, !container.isMenuVisible())

        capsuleView.setOnMoreButtonClickListener(View.OnClickListener {
            // Does nothing when there is no current page.
            container.currentPage()?.run {
                onMoreMenuClicked()
            }
        })

        capsuleView.setOnCloseButtonClickListener(View.OnClickListener {
            container.closeApplet()
        })

        if (getTheme(activity) == "dark") {
            val uiConfig = finAppConfig.uiConfig
            // The light capsule style applies only with dark theme, auto dark-mode adaptation and
            // no custom loading layout class.
            if (uiConfig != null && uiConfig.isAutoAdaptDarkMode && uiConfig.loadingLayoutCls == null) {
                // 深色模式下胶囊按钮使用浅色样式
                capsuleView.setButtonStyle("light")
            }
        }
    }

    companion object {
        private const val TAG: String = "ColdStartState"
    }
}
