/*
 * Gets an applet's subpackages onto disk and unpacked, and records which of their scripts the page
 * side has loaded. getPackages maps a page to the package or packages it needs. getPackage then
 * fetches each one from the app's bundled assets, from the host's offline package factory, or over
 * the network with an MD5 check. Every path ends in unzipFile, which unpacks into a storage dir
 * that several packages share and writes a per-package flag file. Progress goes out through
 * FinCallback.onProgress with codes 101 to 104, and initPackages also passes these codes to
 * reportEvent for tracking. Games go through getGameEntryPackage and loadModule instead, which
 * unpack into the applet source path.
 */
package com.syvonix.lib.applet.subpackage

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.appinfo.AppletDownloader
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.support.doAsync
import com.syvonix.lib.applet.support.getPagePath
import com.syvonix.lib.applet.support.ifEmptyDefault
import com.syvonix.lib.applet.support.isFalse
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.main.AppletContainer
import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback
import com.syvonix.lib.applet.modules.common.NetworkUtils
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.log.logOfflinePackage
import com.syvonix.lib.applet.modules.offline_package.AbsOfflinePackageFactory
import com.syvonix.lib.applet.rest.model.Package
import com.syvonix.lib.applet.utils.ContentUriUtils
import com.syvonix.lib.applet.utils.MD5Utils
import com.syvonix.lib.applet.utils.StorageUtil
import com.syvonix.lib.applet.utils.UnzipCallback
import com.syvonix.lib.applet.utils.ZipUtils
import java.io.File
import org.json.JSONObject

/**
 * This class keeps no package data of its own apart from the three name sets. App info, config,
 * context and container are read from the activity on every access, so they always reflect what
 * the activity holds at that moment.
 */
class PackageManager2(private val activity: FinAppHomeActivity) {
    /**
     * Holds the names recorded by onPackageLoad, recordLinks and addLoadedPackageJss.
     * isPackageJsLoaded, isSkipped and isPackageJssLoaded read it.
     */
    private val loadedPackageJss by lazy {
        HashSet<String>()
    }

    /**
     * Holds the names recorded by onPackageJsLoadCompleted. Only isPackageJsLoadCompleted reads
     * this set.
     */
    private val loadCompletedPackageJss by lazy {
        HashSet<String>()
    }

    /**
     * Built once from the configured factory class name. It stays null when no class is configured
     * or newInstance yields null.
     */
    private val localPackageFactory: AbsOfflinePackageFactory? by lazy {
        appContext.finAppConfig.offlinePackageFactoryClass?.let {
            AbsOfflinePackageFactory.newInstance(it)
        }
    }

    // 仅限于开启分包功能 packages 不为空
    val hasSubpackages
        get() = packages.isNullOrEmpty().not()

    private val appInfo: FinAppInfo
        get() = activity.mFinAppInfo

    private val appConfig: AppConfig
        get() = activity.mAppConfig

    private val appContext: FinAppContext
        get() = activity.appContext

    private val container: AppletContainer
        get() = activity.finAppletContainer

    private val appletDownloader: AppletDownloader
        get() = container.getServiceHub().getDownloader()

    /**
     * This list may be null or may contain null entries. Every lookup below skips the null
     * entries.
     */
    private val packages: List<Package?>?
        get() = appInfo.packages

    /**
     * Brings one package to an unpacked state and reports it through callback. Bundled-asset
     * applets and local applets each take their own path. Otherwise the archive is downloaded when
     * it is missing or its MD5 differs from pack.fileMd5, then unzipped unless it is already
     * marked as unpacked. Example: fileMd5 "a1" with a local archive that hashes to "a2" forces a
     * fresh download.
     */
    @Synchronized
    fun getPackage(pack: Package, callback: FinCallback<Package>) {
        if (appContext.isLocalAssetsApplet) {
            getLocalAssetsPackage(pack, callback)
        } else if (appContext.isLocalApplet) {
            getOfflinePackage(pack, callback)
        } else {
            val fileMd5 = pack.fileMd5
            val archiveFile = getPackageFile(pack)
            val exists = archiveFile.exists()
            val localMd5 = ContentUriUtils.getFileMd5(archiveFile)
            // A blank local hash counts as a mismatch, so an archive whose hash cannot be read is
            // fetched again rather than unzipped.
            val needDownloadPackage = !exists || localMd5.isNullOrBlank() || fileMd5 != localMd5
            FLog.d(TAG, "getPackage pack : $pack, needDownloadPackage : $needDownloadPackage")
            if (needDownloadPackage) {
                // Removes whatever file StorageUtil maps this package to before the download
                // starts, so an old file cannot be picked up afterwards.
                StorageUtil.getPackageFile(activity, appInfo, pack)?.run {
                    if (exists()) {
                        delete()
                    }
                }
                val packageName = pack.name.orEmpty()
                // Progress code 101 carries only the package name. reportEvent turns it into a
                // download-start event.
                callback.onProgress(101, packageName)
                appletDownloader.downloadSubpackageFromInfo(appInfo, pack, object : FinSimpleCallback<File>() {
                    override fun onError(code: Int, msg: String?) {
                        callback.onError(code, msg)
                    }

                    override fun onSuccess(result: File) {
                        // Code 102 carries "name&bytes", such as "sub1&20480", which reportEvent
                        // splits at the ampersand.
                        callback.onProgress(102, packageName + "&" + result.length())
                        // Checks the archive at getPackageFile's location, not the returned file.
                        // If nothing is at that path, the result is error 9000.
                        val file = getPackageFile(pack)
                        if (file.exists()) {
                            if (isPackageUnzipped(pack)) {
                                callback.onSuccess(pack)
                            } else {
                                unzipPackage(pack, file, callback)
                            }
                        } else {
                            callback.onError(9000, activity.getString(R.string.fin_applet_error_code_subpackage_file_not_exist))
                        }
                    }
                })
            } else if (isPackageUnzipped(pack)) {
                callback.onSuccess(pack)
            } else {
                unzipPackage(pack, archiveFile, callback)
            }
        }
    }

    /**
     * Unpacks a non-game package into the shared storage dir. Files that every package ships are
     * skipped once an earlier unpack has left its marker. The per-package config and service
     * script are renamed by package name so packages sharing the dir keep separate copies; for
     * example, package "sub1" gets "sub1_subPackageConfig.json".
     */
    private fun unzipPackage(pack: Package, file: File, callback: FinCallback<Package>) {
        callback.onProgress(1, "unzipPackageSyncWithoutDuplicate start")
        val excludes = ArrayList<String>()
        val sourceDir = getStorageDir()
        // Any entry in the dir whose name contains the unzip marker means the view pages are
        // already in place.
        if (!isViewFilesMissing(sourceDir)) {
            excludes.add("view-lazy.html")
            excludes.add("view.html")
        }
        // The common app scripts are left alone once an __APP__ or independent package has been
        // unpacked.
        if (!isAppFilesMissing(sourceDir)) {
            excludes.add("common.app.js")
            excludes.add("pageframe.js")
            excludes.add("webview.app.js")
        }
        val renameMap = mapOf(
            "__subPackageConfig.json" to pack.getSubPackageConfigJsonFileName(),
            "appservice.app.js" to pack.getAppServiceAppJsFileName()
        )
        unzipFile(pack, file, sourceDir, renameMap, excludes, object : FinCallback<Any?> {
            override fun onSuccess(result: Any?) {
                callback.onSuccess(pack)
            }

            override fun onError(code: Int, msg: String?) {
                // Deleting the archive on failure means the next getPackage call treats it as
                // missing instead of retrying the same archive.
                file.delete()
                callback.onError(code, msg)
            }

            override fun onProgress(code: Int, msg: String?) {
                callback.onProgress(code, msg)
            }
        })
    }

    /**
     * The unzip step shared by every path, games included. renameMap and excludes may be null, as
     * the game paths pass them. It reports code 103 with the package name before unpacking and
     * code 104 with "name&archiveBytes" afterwards, then succeeds with null.
     */
    private fun unzipFile(pack: Package, zipFile: File, targetDir: File, renameMap: Map<String, String>?, excludes: List<String>?, callback: FinCallback<Any?>) {
        val subpackageName = pack.name.orEmpty()
        callback.onProgress(103, subpackageName)

        val name = zipFile.name
        val filePath = zipFile.absolutePath
        val targetPath = targetDir.absolutePath
        // An empty package password falls back to a default derived from the app id.
        val passwd = pack.password.ifEmptyDefault(MD5Utils.getMD5String("miniprogram${appInfo.appId}"))
        ZipUtils.unzip(filePath, targetPath, passwd, renameMap, excludes, object : UnzipCallback {
            override fun onSuccess() {
                FLog.d(TAG, "unzipFile onSuccess $name")
                // Marks this package as unpacked in the target dir before success is reported.
                File(targetDir, StorageUtil.getPackageFlagName(pack)).createNewFile()
                callback.onProgress(104, subpackageName + "&" + zipFile.length())
                callback.onSuccess(null)
            }

            override fun onFailure(msg: String?) {
                FLog.d(TAG, "unzipFile onFailure $name : $msg")

                // The library's failure message only goes to the log. Callers always receive 13005
                // with a fixed text.
                callback.onError(13005, activity.getString(R.string.fin_applet_error_code_subpackage_unzip_failed))
            }
        })
    }

    /**
     * The dir is keyed by store name, framework version and app id. unzipPackage, getPackages and
     * getPackageDir all use it.
     */
    fun getStorageDir(): File {
        return StorageUtil.getMiniAppSourceDir(
                activity,
                appInfo.finStoreConfig.storeName, appInfo.frameworkVersion, appInfo.appId
        )
    }

    /**
     * Matches either a package's name or its root and returns the first match in list order. A
     * blank name gives null.
     */
    fun findPackageByName(name: String?): Package? {
        if (name.isNullOrBlank()) {
            return null
        }

        val pkgs = packages ?: return null
        for (pkg in pkgs) {
            if (pkg?.name == name || pkg?.root == name) {
                return pkg
            }
        }

        return null
    }

    /**
     * Returns the first package named __APP__, or null when packages is null or has no such entry.
     */
    fun findAppPackage(): Package? {
        val pkgs = packages ?: return null
        for (pkg in pkgs) {
            if (pkg != null && isAppPackage(pkg)) {
                return pkg
            }
        }
        return null
    }

    fun isAppPackage(pack: Package): Boolean {
        return pack.name == "__APP__"
    }

    /**
     * Normalizes the page with getPagePath, then compares it with each package's page entries
     * after plugin-URL rewriting and removing a trailing .html. Example: the entry
     * "pages/home/index.html" matches the page "pages/home/index". The first package in list order
     * that lists the page wins.
     */
    fun findPackageByPage(page: String?): Package? {
        val thePage = page.getPagePath()
        if (thePage.isBlank()) {
            return null
        }
        val pkgs = packages ?: return null
        for (pkg in pkgs) {
            // Packages without a pages list are skipped.
            val pages = pkg?.pages ?: continue
            val hasInPage = pages.firstOrNull {
                val tempPage = com.syvonix.lib.applet.config.AppConfig.replacePluginUrl(it.orEmpty()).removeSuffix(".html")
                tempPage == thePage
            } != null
            if (hasInPage) {
                return pkg
            }
        }
        return null
    }

    /**
     * A null package always counts as not unpacked.
     */
    fun isPackageUnzipped(pack: Package?): Boolean {
        return pack != null && StorageUtil.isPackageUnzipped(activity, appInfo, pack)
    }

    /**
     * Fetches, in the background, the packages that the preload rule names for a page. Nothing
     * happens if there are no subpackages, no rule, or no named package that resolves; unknown
     * names are dropped. The page side receives onPreloadSubpackages messages on the UI thread:
     * first the names, then either a network mismatch note or a single summary once every package
     * has answered.
     */
    fun checkPreDownloadSubpackages(page: String?) {
        FLog.d(TAG, "checkPreDownloadSubpackages $page")
        if (!hasSubpackages) {
            return
        }
        val preloadRuleItem = appConfig.getPreloadRuleItem(page)
        FLog.d(TAG, "checkPreDownloadSubpackages preloadRuleItem : $preloadRuleItem")
        if (preloadRuleItem == null) {
            return
        }
        val preloadPackages = preloadRuleItem.packages
        if (preloadPackages.isNullOrEmpty()) {
            return
        }
        val preDownloadPackages = ArrayList<Package>()
        preloadPackages.forEach {
            findPackageByName(it)?.run { preDownloadPackages.add(this) }
        }
        FLog.d(TAG, "checkPreDownloadSubpackages preDownloadPackages : $preDownloadPackages")
        if (preDownloadPackages.size < 1) {
            return
        }

        fun trackMessage(msg: String) {
            activity.runOnUiThread {
                activity.subscribeHandler(
                    "onPreloadSubpackages",
                    JSONObject().put("msg", msg).toString(), 0, null)
            }
        }

        // joinToString puts ", " between names, giving for example "sub1, sub2".
        val backglassLoaded = preDownloadPackages.joinToString {
            it.name.orEmpty()
        }
        trackMessage(backglassLoaded)

        // Only a rule set to "wifi" restricts the network. Any other value goes ahead on any
        // connection.
        if (preloadRuleItem.network == "wifi" && !NetworkUtils.isWifiConnected(activity)) {
            FLog.d(TAG, "checkPreDownloadSubpackages current network is not WiFi")
            trackMessage("fail: network type does not match, '4g' !== 'wifi'")
            return
        }

        val successList = ArrayList<String>()
        val failList = ArrayList<String>()

        // Reports the overall result once every package has finished
        fun onTrackCallback(packName: String, success: Boolean) {
            if (success) {
                successList.add(packName)
            } else {
                failList.add(packName)
            }
            // Answers are counted against the resolved list, so a package named twice in the rule
            // is fetched and counted twice. Example: with three packages, two successes and one
            // failure report "a, b success; c fail" when the third answer arrives.
            if (successList.size + failList.size < preDownloadPackages.size) {
                return
            }
            if (successList.isEmpty()) {
                trackMessage("${failList.joinToString()} fail")
            } else if (failList.isEmpty()) {
                trackMessage("${successList.joinToString()} success")
            } else {
                trackMessage("${successList.joinToString()} success; ${failList.joinToString()} fail")
            }
        }
        // Each request is issued in turn from a background task, and each answers through
        // getPackage's callback.
        doAsync {
            preDownloadPackages.forEach {
                val packName = it.name.orEmpty()
                this@PackageManager2.getPackage(it, object : FinSimpleCallback<Package>() {
                    override fun onSuccess(result: Package) {
                        onTrackCallback(packName, true)
                    }

                    override fun onError(code: Int, msg: String?) {
                        onTrackCallback(packName, false)
                    }
                })
            }
        }
    }

    /**
     * Loads the start page's packages off the caller's thread. Local applets return at once and
     * are never called back. The page is the start URL when one is given, otherwise the root path,
     * otherwise the first page of the __APP__ package, with any leading slash removed. If neither
     * that page's package nor __APP__ exists, nothing loads and the callback is never called.
     */
    fun initPackages(callback: FinCallback<List<Package>>? = null) {
        if (appContext.isLocalApplet) {
            return
        }
        var path: String = appConfig.rootPath
        val startParams = appContext.startParams
        FLog.d(TAG, "initPackages startParams : $startParams")
        if (startParams != null) {
            val pageURL = startParams.pageURL
            if (!pageURL.isNullOrBlank()) {
                path = pageURL
            }
        }

        path = path.removePrefix("/")
        if (path.isBlank()) {
            val pages = findAppPackage()?.pages
            if (!pages.isNullOrEmpty()) {
                path = pages[0].orEmpty()
            }
        }
        FLog.d(TAG, "initPackages path : $path")
        // pack only decides whether loading goes ahead. getPackages resolves the packages again
        // from path.
        var pack: Package? = findAppPackage()
        if (path.isNotBlank()) {
            findPackageByPage(path)?.run {
                pack = this
            }
        }
        FLog.d(TAG, "initPackages pack : $pack")
        if (pack == null) {
            return
        }
        doAsync {
            getPackages(path, object : FinCallback<List<Package>> {
                override fun onSuccess(result: List<Package>) {
                    callback?.onSuccess(result)
                    FLog.d(TAG, "initPackages getPackages onSuccess")
                }

                override fun onError(code: Int, msg: String?) {
                    callback?.onError(code, msg)
                }

                override fun onProgress(code: Int, msg: String?) {
                    callback?.onProgress(code, msg)
                    // Every progress code is also sent to tracking, whether or not a callback was
                    // passed in.
                    reportEvent(code, msg)
                }
            })
        }
    }

    /**
     * Maps progress codes to tracking events. Codes 101 and 103 carry a name; 102 and 104 carry
     * "name&bytes". Example: the message "sub1&4096" reports the name "sub1" with packageSize
     * 4096. Other codes, such as the 1 that unzipPackage sends, report nothing.
     */
    private fun reportEvent(code: Int, msg: String?) {
        fun report(event: String, name: String, packageSize: Long? = null) {
            container.getServiceHub().trackEvent(event, name, 0, true, mapOf(
               "packageSize" to packageSize
            ))
        }
        when (code) {
            101 -> {
                report("download_sub_package_start", msg.orEmpty())
            }
            102 -> {
                report("download_sub_package_done",
                        msg?.substringBefore("&").orEmpty(),
                        msg?.substringAfter("&")?.toLong())
            }
            103 -> {
                report("unzip_sub_package_start", msg.orEmpty())
            }
            104 -> {
                report("unzip_sub_package_done",
                        msg?.substringBefore("&").orEmpty(),
                        msg?.substringAfter("&")?.toLong())
            }
        }
    }

    /**
     * Null or empty input leaves the set unchanged. Names only accumulate here and are never
     * removed.
     */
    fun onPackageJsLoadCompleted(pkgs: List<String>?) {
        if (pkgs.isNullOrEmpty()) {
            return
        }
        this.loadCompletedPackageJss.addAll(pkgs)
        FLog.d(TAG, "onPackageJsLoadCompleted " + loadCompletedPackageJss)
    }

    /**
     * True only when every given name has been marked complete. A null or empty list gives false,
     * unlike isPackageJssLoaded.
     */
    fun isPackageJsLoadCompleted(pkgs: List<String>?): Boolean {
        if (pkgs.isNullOrEmpty()) {
            return false
        }
        return this.loadCompletedPackageJss.containsAll(pkgs)
    }

    /**
     * Adds the names to the loaded set and ignores null or empty input.
     */
    fun onPackageLoad(pkgs: List<String>?) {
        if (pkgs.isNullOrEmpty()) {
            return
        }
        this.loadedPackageJss.addAll(pkgs)
        FLog.d(TAG, "onPackageLoad " + loadedPackageJss)
    }

    /**
     * Single-name form of the method above. Blank names are ignored.
     */
    fun onPackageLoad(pkg: String?) {
        if (pkg.isNullOrBlank()) {
            return
        }
        this.loadedPackageJss.add(pkg)
        FLog.d(TAG, "onPackageLoad " + loadedPackageJss)
    }

    /**
     * A blank name is never reported as loaded.
     */
    fun isPackageJsLoaded(pkg: String?): Boolean {
        if (pkg.isNullOrBlank()) {
            return false
        }
        return this.loadedPackageJss.contains(pkg)
    }

    /**
     * Finds the package whose root equals moduleName and unpacks its archive into the applet
     * source path, answering with the File at targetDir/root. The returned info tells the caller
     * where the archive came from: from is 0 when no package matched, 1 with the archive size when
     * a local archive was used, and 2 when a download started. Every package that shares the root
     * is processed, and the last one sets the result.
     */
    fun loadModule(moduleName: String, callback: FinCallback<File>): GameSubpackageTaskInfo {
        var result = GameSubpackageTaskInfo(0, 0)
        packages?.forEach { pack ->
            if (pack == null || pack.root != moduleName) {
                return@forEach
            }
            val archiveDir = StorageUtil.getSubpackageDir(activity, appInfo)
            // Unlike getPackageFile, the archive name comes only from filename, with no fallback
            // to the package name.
            val archiveFile = File(archiveDir, pack.filename!!)
            val targetDir = appConfig.getMiniAppSourcePath(activity).let { File(it) }

            val doUnzip = { archiveFile: File ->
                val entryFile = File(targetDir, pack.root!!)
                FLog.d(TAG, "getGameSubpackage doUnzip entryFile=${entryFile.absolutePath}")
                unzipFile(pack, archiveFile, targetDir, null, null, object : FinCallback<Any?> {
                    override fun onSuccess(result: Any?) {
                        callback.onSuccess(entryFile)
                    }

                    override fun onError(code: Int, msg: String?) {
                        callback.onError(code, msg)
                    }

                    override fun onProgress(code: Int, msg: String?) {
                        callback.onProgress(code, msg)
                    }
                })
            }
            if (archiveFile.exists()) {
                doUnzip(archiveFile)
                // The size is the archive length in bytes, narrowed to Int.
                result = GameSubpackageTaskInfo(1, archiveFile.length().toInt())
            } else {
                appletDownloader.downloadSubpackageFromInfo(appInfo, pack, object :
                    FinCallback<File> {
                    override fun onSuccess(archiveFile: File?) {
                        doUnzip(archiveFile!!)
                    }

                    override fun onError(code: Int, msg: String?) {
                        callback.onError(code, msg)
                    }

                    override fun onProgress(code: Int, msg: String?) {
                        callback.onProgress(code, msg)
                    }
                })
                result = GameSubpackageTaskInfo(2, 0)
            }
        }
        return result
    }

    /**
     * Game path: unpacks the __APP__ package into a freshly emptied applet source path and answers
     * with a one-item list. Non-games return without any callback. No packages gives error -1, and
     * no __APP__ package gives -3. An existing archive is used as it is, without the MD5 check
     * that getPackage makes; otherwise the archive is downloaded first.
     */
    fun getGameEntryPackage(callback: FinCallback<List<Package>>) {
        if (!container.isGame) {
            return
        }

        val pkgs = packages
        if (pkgs.isNullOrEmpty()) {
            callback.onError(-1, activity.getString(R.string.fin_game_no_packages))
            return
        }

        val startParams = appContext.startParams
        FLog.d(TAG, "getGameEntryPackage startParams=$startParams")
        // Both branches pick the first package named __APP__. The start params only change what
        // gets logged.
        val mainPkg = if (startParams != null) {
            val path = startParams.pageURL
            FLog.d(TAG, "getGameEntryPackage path=$path packages.size=${packages!!.size}")
            var theEntryPackage: Package? = null
            for (pkg in packages!!) {
                if (pkg == null) {
                    continue
                }
                FLog.d(TAG, "getGameEntryPackage pkg=$pkg")
                if (pkg.name == "__APP__") {
                    theEntryPackage = pkg
                    break
                }
            }
            theEntryPackage
        } else {
            pkgs.firstOrNull {
                it?.name == "__APP__"
            }
        }

        FLog.d(TAG, "getGameEntryPackage mainPkg=$mainPkg")
        val theEntryPackage = mainPkg
        if (null == theEntryPackage) {
            callback.onError(-3, activity.getString(R.string.fin_game_no_entry_package))
            return
        }

        val archiveDir = StorageUtil.getSubpackageDir(activity, appInfo)
        val archiveFile = File(archiveDir, theEntryPackage.filename!!)
        val targetDir = appConfig.getMiniAppSourcePath(activity).let { File(it) }
        // Clears the previous unpack before writing, so no files from an earlier archive remain.
        targetDir.deleteRecursively()
        if (archiveFile.exists()) {
            unzipFile(theEntryPackage, archiveFile, targetDir, null, null, object : FinCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    FLog.d(TAG, "getGameEntryPackage unzip onSuccess result=$result")

                    callback.onSuccess(listOf(theEntryPackage))
                }

                override fun onError(code: Int, msg: String?) {
                    FLog.d(TAG, "getGameEntryPackage unzip onError($code, $msg)")
                    callback.onError(code, msg)
                }

                override fun onProgress(code: Int, msg: String?) {
                    callback.onProgress(code, msg)
                }
            })
        } else {
            appletDownloader.downloadSubpackageFromInfo(appInfo, theEntryPackage, object : FinSimpleCallback<File>(){
                override fun onSuccess(result: File) {
                    FLog.d(TAG, "getGameEntryPackage download onSuccess result=$result")
                    unzipFile(theEntryPackage, result, targetDir, null, null, object : FinCallback<Any?> {
                        override fun onSuccess(result: Any?) {
                            FLog.d(TAG, "getGameEntryPackage download unzip onSuccess result=$result")

                            callback.onSuccess(listOf(theEntryPackage))
                        }

                        override fun onError(code: Int, msg: String?) {
                            FLog.d(TAG, "getGameEntryPackage download unzip onError($code, $msg)")
                            callback.onError(code, msg)
                        }

                        override fun onProgress(code: Int, msg: String?) {
                            callback.onProgress(code, msg)
                        }
                    })
                }

                override fun onError(code: Int, msg: String?) {
                    FLog.d(TAG, "getGameEntryPackage download onError($code, $msg)")
                    callback.onError(code, msg)
                }

                override fun onProgress(code: Int, msg: String?) {
                    callback.onProgress(code, msg)
                }
            })
        }
    }

    /**
     * Bundled-asset path. If the package is not yet unpacked and its archive is missing,
     * "<name>.zip" is copied from the app's assets to the archive location, then the archive is
     * unpacked. A copy failure answers 13020 and stops.
     */
    fun getLocalAssetsPackage(pkg: Package, callback: FinCallback<Package>) {
        if (isPackageUnzipped(pkg)) {
            callback.onSuccess(pkg)
        } else {
            val file = getPackageFile(pkg)
            if (!file.exists()) {
                try {
                    val mInputStream = activity.assets.open("${pkg.name}.zip")
                    ContentUriUtils.saveStream(mInputStream, file.absolutePath)
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onError(13020, activity.getString(R.string.fin_applet_error_code_get_local_subpackage_file_failed))
                    return
                }
            }
            unzipPackage(pkg, file, callback)
        }
    }

    /**
     * Each package goes through getLocalAssetsPackage in list order. The counters live in this
     * call's closure, so separate calls never share them.
     */
    fun getLocalAssetsPackages(packages: List<Package>, onResult: (isSuccess: Boolean, errorCode: Int?, errorMsg: String?) -> Unit) {
        var doneCount = 0
        val checkCount = packages.size
        var firstErrorCode: Int? = null
        var firstErrorMsg: String? = null
        // onResult fires once every package has answered, and reports the first error when any
        // package failed. An empty list never calls onResult.
        val onCompleted: () -> Unit = {
            doneCount++
            if (doneCount == checkCount) {
                onResult(firstErrorCode == null, firstErrorCode, firstErrorMsg)
            }
        }

        packages.forEach {
            getLocalAssetsPackage(it, object : FinCallback<Package> {
                override fun onSuccess(result: Package?) {
                    FLog.d(TAG, "getLocalAssetsPackage onSuccess $result")
                    onCompleted()
                }

                override fun onError(code: Int, msg: String?) {
                    FLog.e(TAG, "getLocalAssetsPackage onError $code, $msg")
                    if (firstErrorCode == null) {
                        firstErrorCode = code
                        firstErrorMsg = msg
                    }
                    onCompleted()
                }

                override fun onProgress(code: Int, msg: String?) {
                    FLog.d(TAG, "getLocalAssetsPackage onProgress $code, $msg")
                }
            })
        }
    }

    /**
     * Local-applet path, tried in this order: already unpacked, archive present, then the host's
     * offline package factory. A factory answer that is null, fails verification or reports an
     * error is retried while retryIfError() holds and the factory's retry count for the package is
     * below 3. Otherwise the error is passed on and the count is cleared.
     */
    private fun getOfflinePackage(pkg: Package, callback: FinCallback<Package>) {
        val errorHandler = { code: Int, msg: String? ->
            callback.onError(code, msg ?: activity.getString(R.string.fin_applet_error_code_download_applet_subpackage_failed))
        }

        // Asks the host app's factory for the package file, retrying up to 3 times when allowed
        fun loadPackage(archiveFile: File) {
            localPackageFactory?.apply {
                getPackageFile(activity, appInfo, pkg, object : FinCallback<File> {
                    override fun onSuccess(result: File?) {
                        if (result == null) {
                            logOfflinePackage("从宿主应用获取的分包文件为null")
                            if (retryIfError() && getPackageRetryCount(pkg) < 3) {
                                recordPackageRetryCount(pkg)
                                loadPackage(archiveFile)
                            } else {
                                errorHandler(13019, activity.getString(R.string.fin_applet_error_code_get_subpackage_from_host_null))
                                removePackageRetryCount(pkg)
                            }
                            return
                        }
                        val verifyResult = verifyPackageFile(pkg, result)
                        if (verifyResult.isValid.isFalse()) {
                            logOfflinePackage("从宿主应用获取的分包文件验证失败")
                            if (retryIfError() && getPackageRetryCount(pkg) < 3) {
                                recordPackageRetryCount(pkg)
                                loadPackage(archiveFile)
                            } else {
                                errorHandler(verifyResult.errorCode, verifyResult.errorMsg)
                                removePackageRetryCount(pkg)
                            }
                            return
                        }

                        logOfflinePackage("从宿主应用获取分包文件成功，开始解压并加载")
                        // Copies the host's file over the archive location, so a later call finds
                        // it and unpacks it without asking the host again.
                        result.copyTo(archiveFile, true)

                        unzipPackage(pkg, archiveFile, callback)
                        // Clears the retry count after a successful fetch, so a later failure
                        // starts counting from the beginning.
                        removePackageRetryCount(pkg)
                    }

                    override fun onError(code: Int, msg: String?) {
                        logOfflinePackage("宿主应用执行error回调：$msg")
                        if (retryIfError() && getPackageRetryCount(pkg) < 3) {
                            recordPackageRetryCount(pkg)
                            loadPackage(archiveFile)
                        } else {
                            errorHandler(code, msg)
                            removePackageRetryCount(pkg)
                        }
                    }

                    override fun onProgress(code: Int, msg: String?) {
                    }
                })
            }
        }

        logOfflinePackage("尝试获取分包：${pkg.filename}")
        if (isPackageUnzipped(pkg)) {
            logOfflinePackage("分包文件解压后的目录及相关文件已存在，开始加载")
            callback.onSuccess(pkg)
            return
        }

        logOfflinePackage("分包文件解压后的目录及相关文件不存在，开始检查分包文件")
        val file = getPackageFile(pkg)
        if (file.exists()) {
            logOfflinePackage("分包文件已存在，开始解压并加载")
            unzipPackage(pkg, file, callback)
            return
        }

        logOfflinePackage("分包文件不存在，开始从宿主应用获取")
        if (null == localPackageFactory) {
            logOfflinePackage("宿主应用分包工厂类实例化失败，错误")
            errorHandler(13018, activity.getString(R.string.fin_applet_error_code_no_package_factory))
        }

        loadPackage(file)
    }

    @Synchronized
    /** Whether the applet comes in several packages (loaded as its pages need them). */
    fun isSubpackagesEnabled(): Boolean = !activity.finAppletContainer.getFinAppInfo().packages.isNullOrEmpty()

    /** Takes a local applet's packages from the host's assets. */
    fun loadPackages(packages: List<Package>, onResult: (Boolean, Int?, String?) -> Unit) =
        getLocalAssetsPackages(packages, onResult)

    /** Loads the packages a game needs before it starts: its entry packages. */
    fun loadPackages(callback: FinCallback<List<Package>>) = getGameEntryPackage(callback)

    /** Fetches the subpackages the start page will need, in the background. */
    fun preloadPackages() = checkPreDownloadSubpackages(activity.finAppletContainer.getLaunchPath())

    /**
     * Resolves a page to the packages it needs and makes sure they are unpacked. Games go to
     * getGameEntryPackage. With subpackages, an __APP__ or independent package loads on its own;
     * any other package loads after __APP__, and the answer lists __APP__ first, then the page's
     * package. Without subpackages, the page must already exist as a file under the storage dir,
     * and the answer is an empty list. A blank path or an unknown page answers 13001.
     */
    fun getPackages(path: String?, callback: FinCallback<List<Package>>) {
        FLog.d(TAG, "getPackages path : $path isGame=${container.isGame}")
        if (container.isGame) {
            getGameEntryPackage(callback)
            return
        }
        if (path.isNullOrBlank()) {
            callback.onError(13001, activity.getString(R.string.fin_applet_page_not_found_notice))
            return
        }
        val sourceDir = getStorageDir()
        if (hasSubpackages) {
            val pack = findPackageByPage(path)
            if (pack == null) {
                callback.onError(13001, activity.getString(R.string.fin_applet_page_not_found_notice))
                return
            }

            val isAppPackage = isAppPackage(pack)
            val independent = pack.independent ?: false
            FLog.d(TAG, "getPackages isAppPackage=$isAppPackage independent=$independent")
            if (isAppPackage || independent) {
                getPackage(pack, object : FinCallback<Package> {
                    override fun onSuccess(result: Package?) {
                        val packages = ArrayList<Package>()
                        packages.add(pack)
                        callback.onSuccess(packages)
                    }

                    override fun onError(code: Int, msg: String?) {
                        callback.onError(code, msg)
                    }

                    override fun onProgress(code: Int, msg: String?) {
                        callback.onProgress(code, msg)
                    }
                })
            } else {
                val appPackage = findAppPackage()
                if (appPackage == null) {
                    callback.onError(13001, activity.getString(R.string.fin_applet_page_not_found_notice))
                    return
                }
                // Loads __APP__ first, and the page's package only after that succeeds. A failure
                // in either step ends the chain with that error.
                getPackage(appPackage, object : FinCallback<Package> {
                    override fun onSuccess(result: Package?) {
                        getPackage(pack, object : FinCallback<Package> {
                            override fun onSuccess(result: Package?) {
                                val packages = ArrayList<Package>()
                                packages.add(appPackage)
                                packages.add(pack)
                                callback.onSuccess(packages)
                            }

                            override fun onError(code: Int, msg: String?) {
                                callback.onError(code, msg)
                            }

                            override fun onProgress(code: Int, msg: String?) {
                                callback.onProgress(code, msg)
                            }
                        })
                    }

                    override fun onError(code: Int, msg: String?) {
                        callback.onError(code, msg)
                    }

                    override fun onProgress(code: Int, msg: String?) {
                        callback.onProgress(code, msg)
                    }
                })
            }
        } else {
            val file = File(sourceDir, path)
            if (file.exists()) {
                callback.onSuccess(emptyList())
            } else {
                callback.onError(13001, activity.getString(R.string.fin_applet_page_not_found_notice))
            }
        }
    }

    /**
     * Archive location in the subpackage dir: the package's filename, or "<name>.zip" when
     * filename is blank. For example, the name "sub1" gives sub1.zip.
     */
    private fun getPackageFile(pack: Package): File {
        val subpackageDir = StorageUtil.getSubpackageDir(activity, appInfo)
        val filename = pack.filename
        val zipFilename = if (filename.isNullOrBlank()) "${pack.name}.zip" else filename
        return File(subpackageDir, zipFilename)
    }

    /**
     * from is 0 when nothing matched, 1 for a local archive and 2 when a download started.
     * localZipSize is set only when from is 1.
     */
    data class GameSubpackageTaskInfo(var from: Int, var localZipSize: Int) {
        companion object
    }

    /**
     * A synchronized set, unlike the two lazily built HashSets above. It only grows.
     */
    private val injectedPackageJss = java.util.Collections.synchronizedSet(mutableSetOf<String>())

    /** Where the applet's packages are unpacked. */
    fun getPackageDir(): String = getStorageDir().absolutePath

    /**
     * A null name is never reported as injected.
     */
    fun isPackageJsInjected(name: String?): Boolean = name != null && injectedPackageJss.contains(name)

    fun addInjectedPackageJs(name: String) {
        injectedPackageJss += name
    }

    fun addInjectedPackageJss(names: List<String>) {
        injectedPackageJss += names
    }

    /**
     * A null list is ignored. The names go into the same set that onPackageLoad fills.
     */
    fun addLoadedPackageJss(names: List<String>?) {
        names?.let { loadedPackageJss += it }
    }

    /**
     * Null or empty input gives true, because all() holds on an empty list.
     */
    fun isPackageJssLoaded(names: List<String>?): Boolean = names.orEmpty().all { loadedPackageJss.contains(it) }

    /** Whether the service has the start page's scripts. */
    fun isServiceReady(): Boolean = activity.finAppletContainer.getAppletRuntime().isServiceReady()

    /** A link already loaded into the service is skipped. */
    fun isSkipped(link: String?): Boolean = isPackageJsLoaded(link)

    /** Notes the links about to be loaded. */
    fun recordLinks(links: List<String>?) = onPackageLoad(links)

    /**
     * Name helpers shared with unzipPackage's rename map, plus checks on the storage dir's file
     * listing.
     */
    companion object {
        private const val TAG = "PackageManager"

        /** The file that lists a package's scripts. */
        @JvmStatic
        fun getPackageConfigName(pack: Package): String = pack.getSubPackageConfigJsonFileName()

        /** The service script of a package. */
        @JvmStatic
        fun getAppServiceJsName(pack: Package): String = pack.getAppServiceAppJsFileName()

        // Per-package service script name, built from the package name plus a fixed suffix.
        fun Package.getAppServiceAppJsFileName(): String {
            return "${name}_appservice.app.js"
        }

        // True when no entry's name both contains the unzip marker and ends with __APP__ or
        // independent. A missing or unreadable dir gives a null listing, which also counts as
        // missing.
        fun isAppFilesMissing(sourceDir: File): Boolean {
            val needUnzip = sourceDir.list()?.find { it.contains("finUnZippedPackInfo") && (it.endsWith("__APP__") || it.endsWith("independent")) } == null
            return needUnzip
        }

        // Per-package config file name; this is also the rename target in unzipPackage.
        fun Package.getSubPackageConfigJsonFileName(): String {
            return "${name}_subPackageConfig.json"
        }

        // True when no entry's name contains the unzip marker at all. As in isAppFilesMissing, a
        // null listing counts as missing.
        fun isViewFilesMissing(sourceDir: File): Boolean {
            val needUnzip = sourceDir.list()?.find { it.contains("finUnZippedPackInfo") } == null
            return needUnzip
        }
    }

}
