package com.syvonix.lib.applet.config

import android.content.Context
import android.graphics.Color
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.model.TabItemInfo
import com.syvonix.lib.applet.utils.StorageUtil
import org.json.JSONObject
import java.io.File

/**
 * The applet's own configuration, read from app-config.json (or app.json) in its unpacked source:
 * the pages, the first page, the window settings (per page under "page"), the tab bar and the
 * allowed domains. Its files live in the source dir; files the applet writes live under finfile://
 * paths: "tmp_" names in a temp dir, "usr/" paths in user data, "store_" names in the saved-files dir.
 */
class AppConfig(@get:JvmName("appIdValue") val appId: String, private var finAppInfo: FinAppInfo) {

    fun interface OnInitializeCallback {
        fun onInitialized(config: AppConfig)
    }

    @Volatile
    var isInitialized: Boolean = false
        private set

    private var json: JSONObject = JSONObject()
    private val callbacks = mutableListOf<OnInitializeCallback>()
    private var showBackToHomePage = false

    /** The first page: entryPagePath, else the first of pages. */
    var rootPath: String = ""
        private set

    var domains: List<String>? = null
        private set

    fun getAppId(): String = appId

    /** Follows the container's info once the store has filled it in (framework version, store). */
    fun updateFinAppInfo(info: FinAppInfo) {
        finAppInfo = info
    }

    /** The applet may be captured on screen unless its config says "enableScreenShot": false. */
    val enableScreenShot: Boolean
        get() = json.optBoolean("enableScreenShot", true)

    /** The applet adapts to the dark theme when its config says "darkmode": true. */
    val darkMode: Boolean
        get() = json.optBoolean("darkmode", false)

    val enableWatermark: Boolean
        get() = json.optBoolean("enableWatermark", false)

    /** What the applet asks the host's watermark to show. */
    /**
     * Native plug-in implementations app.json names, e.g. {"live-player": "com.host.LivePlayer"}:
     * component name to class name.
     */
    val pluginConfig: Map<String, String>?
        get() = json.optJSONObject("pluginConfig")?.let { o -> o.keys().asSequence().associateWith { o.optString(it) } }

    val watermarkExtra: String?
        get() = json.optJSONObject("watermark")?.toString()

    /** Reads the config from the unpacked applet; [startParams] may name another first page. */
    fun initConfig(context: Context, startParams: FinAppInfo.StartParams?) {
        initConfig(context, startParams?.pageURL)
    }

    fun initConfig(context: Context, appPath: String?) {
        val dir = File(getMiniAppSourcePath(context))
        val file = listOf("app-config.json", "app.json").map { File(dir, it) }.firstOrNull { it.exists() }
        json = try {
            if (file != null) JSONObject(file.readText()) else JSONObject()
        } catch (e: Exception) {
            JSONObject()
        }
        val pages = json.optJSONArray("pages")
        rootPath = json.optString("entryPagePath").ifBlank { pages?.optString(0).orEmpty() }
        domains = json.optJSONArray("domains")?.let { arr ->
            (0 until arr.length()).map { arr.optString(it) }
        }
        val list = synchronized(callbacks) {
            isInitialized = true
            callbacks.toList().also { callbacks.clear() }
        }
        list.forEach { it.onInitialized(this) }
    }

    /** Runs at once when the config is read, otherwise when it is. */
    fun addOnInitializeCallback(callback: OnInitializeCallback) {
        val now = synchronized(callbacks) {
            if (!isInitialized) callbacks += callback
            isInitialized
        }
        if (now) callback.onInitialized(this)
    }

    // pages and window

    /** The page path without query and ".html"; [stripQuery] false keeps the query. */
    fun getPath(path: String?, stripQuery: Boolean): String {
        var p = path.orEmpty().removePrefix("/")
        if (stripQuery) p = p.substringBefore("?")
        return p.replace(".html", "")
    }

    private fun windowValue(pagePath: String?, key: String): Any? {
        val path = getPath(pagePath, true)
        val page = json.optJSONObject("page")?.optJSONObject(path)
        val pageWindow = page?.optJSONObject("window") ?: page
        return pageWindow?.opt(key) ?: json.optJSONObject("window")?.opt(key)
    }

    private fun windowString(pagePath: String?, key: String, default: String): String =
        (windowValue(pagePath, key) as? String)?.takeIf { it.isNotBlank() } ?: default

    private fun windowBoolean(pagePath: String?, key: String): Boolean = windowValue(pagePath, key) == true

    fun isRootPath(path: String?): Boolean = getPath(path, true) == getPath(rootPath, true)

    fun getNavigationBarTitleText(pagePath: String?): String = windowString(pagePath, "navigationBarTitleText", "")

    fun getNavigationBarTextStyle(context: Context?, pagePath: String?): String =
        windowString(pagePath, "navigationBarTextStyle", "black")

    fun getNavigationBarBackgroundColor(context: Context?, pagePath: String?): String =
        windowString(pagePath, "navigationBarBackgroundColor", "#ffffff")

    fun getBackgroundColor(context: Context?, pagePath: String?): String =
        windowString(pagePath, "backgroundColor", "#ffffff")

    fun getBackgroundTextStyle(context: Context?, pagePath: String?): String =
        windowString(pagePath, "backgroundTextStyle", "dark")

    fun getNavigationStyle(pagePath: String?): String = windowString(pagePath, "navigationStyle", "default")

    fun getPageOrientation(pagePath: String?): String = windowString(pagePath, "pageOrientation", "portrait")

    fun isDisableScroll(pagePath: String?): Boolean = windowBoolean(pagePath, "disableScroll")

    fun isNavigationBarTitleFixed(pagePath: String?): Boolean = windowBoolean(pagePath, "navigationBarTitleFixed")

    fun isHideNavigationBarCloseButton(pagePath: String?): Boolean = windowBoolean(pagePath, "navigationBarHideCloseButton")

    fun isHideNavigationBarMoreButton(pagePath: String?): Boolean = windowBoolean(pagePath, "navigationBarHideMoreButton")

    /** The home button shows on a page that is not the first page once the applet asks for it. */
    fun isEnableHomeButton(pagePath: String?): Boolean = showBackToHomePage && !isRootPath(pagePath) && !isTabPage(pagePath)

    fun setShowBackToHomePage(show: Boolean) {
        showBackToHomePage = show
    }

    /** Which packages to fetch ahead when [pagePath] opens, and on which network. */
    data class PreloadRuleItem(val network: String?, val packages: List<String>?)

    fun getPreloadRuleItem(pagePath: String?): PreloadRuleItem? {
        val rule = json.optJSONObject("preloadRule")?.optJSONObject(getPath(pagePath, true)) ?: return null
        val packages = rule.optJSONArray("packages")?.let { arr -> (0 until arr.length()).map { arr.optString(it) } }
        return PreloadRuleItem(rule.optString("network", "wifi"), packages)
    }

    // tab bar

    fun getTabItemList(): List<TabItemInfo> {
        val list = json.optJSONObject("tabBar")?.optJSONArray("list") ?: return emptyList()
        return (0 until list.length()).mapNotNull { i ->
            list.optJSONObject(i)?.let {
                TabItemInfo(it.optString("pagePath"), it.optString("text"), it.optString("iconPath"), it.optString("selectedIconPath"))
            }
        }
    }

    fun isTabPage(pagePath: String?): Boolean {
        val path = getPath(pagePath, true)
        return getTabItemList().any { getPath(it.pagePath, true) == path }
    }

    fun isTopTabBar(): Boolean = json.optJSONObject("tabBar")?.optString("position") == "top"

    fun isCustomTabBar(): Boolean = json.optJSONObject("tabBar")?.optBoolean("custom") == true

    // files

    fun getMiniAppSourcePath(context: Context): String = StorageUtil.getMiniAppSourceDir(
        context, finAppInfo.finStoreConfig.storeName, finAppInfo.frameworkVersion, appId
    ).absolutePath + File.separator

    fun getMiniAppSourcePendingFile(context: Context, path: String?): File =
        File(getMiniAppSourcePath(context), path.orEmpty().removePrefix("/"))

    /** A finfile:// path's file (temp, user data or store), else the file in the applet's source. */
    fun getLocalFile(context: Context, path: String?): File = File(getLocalFileAbsolutePath(context, path))

    /** A file of that name in the applet's temp directory (finfile://name). */
    fun getMiniAppTempPendingFile(context: Context, name: String?): File =
        File(getMiniAppTempPathWithUserId(context), name.orEmpty().removePrefix(FIN_FILE_SCHEME))

    fun getMiniAppTempPathWithUserId(context: Context): String =
        File(StorageUtil.getCacheDir(context), "$appId/tmp").apply { mkdirs() }.absolutePath + File.separator

    fun getMiniAppUserDataPath(context: Context): String =
        File(context.filesDir, "${StorageUtil.getRootDirName()}/userdata/$appId").apply { mkdirs() }.absolutePath + File.separator

    fun getMiniAppStorePath(context: Context): String =
        File(context.filesDir, "${StorageUtil.getRootDirName()}/saved/$appId").apply { mkdirs() }.absolutePath + File.separator

    /** The file a finfile:// path names; null for other paths. */
    fun getFinFileAbsolutePath(context: Context, path: String?): String? {
        if (path == null || !path.startsWith(FIN_FILE_SCHEME)) return null
        val name = path.removePrefix(FIN_FILE_SCHEME)
        return when {
            name.startsWith("usr/") -> inDir(getMiniAppUserDataPath(context), name.removePrefix("usr/"))
            name.startsWith("store_") -> inDir(getMiniAppStorePath(context), name)
            else -> inDir(getMiniAppTempPathWithUserId(context), name)
        }
    }

    fun inDir(base: String, name: String): String {
        val root = File(base).canonicalPath
        val target = File(base, name).canonicalPath
        require(target == root || target.startsWith(root + File.separator)) { "Path outside applet directory" }
        return base + name
    }

    fun getUserDataFileAbsolutePath(context: Context, path: String?): String? = getFinFileAbsolutePath(context, path)

    /** A finfile:// path's file, else the file in the applet's source. */
    fun getLocalFileAbsolutePath(context: Context, path: String?): String =
        getFinFileAbsolutePath(context, path) ?: getMiniAppSourcePendingFile(context, path).absolutePath

    fun getGameJsonFile(context: Context): File = getMiniAppSourcePendingFile(context, "game.json")

    fun getGameJsFile(context: Context): File = getMiniAppSourcePendingFile(context, "game.js")

    /** The framework's page that hosts a mini-game. */
    fun getFrameworkGameFrameHtml(context: Context): File = File(
        StorageUtil.getFrameworkDir(context, finAppInfo.finStoreConfig.storeName, finAppInfo.frameworkVersion),
        "game-frame.html"
    )

    companion object {
        const val FIN_FILE_SCHEME = "finfile://"

        @JvmStatic
        fun getMiniAppSourcePath(activity: FinAppHomeActivity): String = activity.mAppConfig.getMiniAppSourcePath(activity)

        @JvmStatic
        fun getMiniAppSourcePendingFile(activity: FinAppHomeActivity, path: String?): File =
            activity.mAppConfig.getMiniAppSourcePendingFile(activity, path)

        fun getLocalFileAbsolutePath(context: Context, path: String?): String =
            (context as FinAppHomeActivity).mAppConfig.getLocalFileAbsolutePath(context, path)

        @JvmStatic
        fun getGameJsonFile(activity: FinAppHomeActivity): File = activity.mAppConfig.getGameJsonFile(activity)

        @JvmStatic
        fun getGameJsFile(activity: FinAppHomeActivity): File = activity.mAppConfig.getGameJsFile(activity)

        /** Plugin pages ("plugin://x/y") are served from the plugin's folder in the source. */
        @JvmStatic
        fun replacePluginUrl(url: String): String =
            if (url.startsWith("plugin://")) "__plugin__/" + url.removePrefix("plugin://") else url
    }
}
