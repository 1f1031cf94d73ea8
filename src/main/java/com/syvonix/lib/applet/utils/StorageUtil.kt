package com.syvonix.lib.applet.utils

import android.content.Context
import com.google.gson.Gson
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.model.FinAppUnzippedInfo
import com.syvonix.lib.applet.rest.model.Package
import java.io.File

/**
 * Where the engine keeps its files, under the app's files dir:
 * finapplet/<store>/framework/<version>/ holds an unpacked framework pack and
 * finapplet/<store>/framework/archives/ its zips; finapplet/<store>/applets/<appId>/ holds an
 * applet's archives (archives/<type>/<version>_<md5>/), its unpacked source
 * (source/<framework version>/) and its subpackage zips (subpackages/).
 */
object StorageUtil {
    private const val ROOT = "finapplet"

    /** The page the service script runs in when it runs in a WebView. */
    @JvmStatic
    val assetsServiceWebViewIndex: String =
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\">{{{ include sdkPkgsPath }}}</head>" +
            "<body>{{{ include appServicePath }}}</body></html>"

    private fun dir(file: File): File = file.apply { mkdirs() }

    private fun storeDir(context: Context, storeName: String?): File =
        File(File(context.filesDir, ROOT), storeName.orEmpty().ifBlank { "default" })

    @JvmStatic
    fun getRootDirName(): String = ROOT

    @JvmStatic
    fun getCacheDir(context: Context): File = dir(File(context.cacheDir, ROOT))

    @JvmStatic
    fun getImageLoaderPath(context: Context): String = dir(File(getCacheDir(context), "images")).absolutePath

    @JvmStatic
    fun getTbsCoreDir(context: Context): File = dir(File(File(context.filesDir, ROOT), "tbs"))

    @JvmStatic
    fun getTbsCoreDownloadInfoCacheFile(context: Context): File = File(getTbsCoreDir(context), "download_info.json")

    @JvmStatic
    fun getStoreInfoFile(context: Context, storeName: String?): File = File(dir(storeDir(context, storeName)), "store_info.json")

    // framework

    @JvmStatic
    fun getFrameworkArchivesPath(context: Context, storeName: String?): String =
        dir(File(storeDir(context, storeName), "framework/archives")).absolutePath + File.separator

    @JvmStatic
    fun getFrameworkFile(context: Context, storeName: String?, version: String?): File =
        File(getFrameworkArchivesPath(context, storeName), "framework_${version.orEmpty()}.zip")

    @JvmStatic
    fun getFrameworkVersionDir(context: Context, storeName: String?, version: String?): File =
        File(storeDir(context, storeName), "framework/${version.orEmpty()}")

    @JvmStatic
    fun getFrameworkDir(context: Context, storeName: String?, version: String?): File =
        getFrameworkVersionDir(context, storeName, version)

    @JvmStatic
    fun getFrameworkInfoPath(context: Context, storeName: String?): String =
        File(dir(File(storeDir(context, storeName), "framework")), "framework_info.json").absolutePath

    @JvmStatic
    fun getFrameworkInfoFile(context: Context, storeName: String?): File = File(getFrameworkInfoPath(context, storeName))

    @JvmStatic
    fun getServiceHtmlFile(context: Context, storeName: String?, version: String?): File =
        File(getFrameworkDir(context, storeName, version), "service.html")

    /** A framework pack counts as unpacked when its directory holds files. */
    @JvmStatic
    fun isFrameworkUnzipped(context: Context, storeName: String?, version: String?): Boolean =
        getFrameworkVersionDir(context, storeName, version).list()?.isNotEmpty() == true

    @JvmStatic
    fun hasUnzippedFramework(context: Context, storeName: String?, version: String?): Boolean =
        isFrameworkUnzipped(context, storeName, version)

    @JvmStatic
    fun isFrameworkExists(context: Context, storeName: String?, version: String?): Boolean =
        isFrameworkUnzipped(context, storeName, version)

    /** The framework and the applet are both unpacked at the given paths. */
    @JvmStatic
    fun checkFrameworkExists(context: Context, frameworkPath: String?, appletPath: String?): Boolean =
        !frameworkPath.isNullOrBlank() && File(frameworkPath).list()?.isNotEmpty() == true &&
            !appletPath.isNullOrBlank() && File(appletPath).exists()

    // applets

    @JvmStatic
    fun getAppletDir(context: Context, storeName: String?, appId: String?): File =
        File(storeDir(context, storeName), "applets/${appId.orEmpty()}")

    @JvmStatic
    fun getAppletArchiveDir(
        context: Context, storeName: String?, appId: String?, appType: String?, version: String?, md5: String?
    ): String = dir(File(getAppletDir(context, storeName, appId), "archives/${appType.orEmpty()}/${version.orEmpty()}_${md5.orEmpty()}"))
        .absolutePath + File.separator

    @JvmStatic
    fun getAppArchiveDir(context: Context, appInfo: FinAppInfo): String = getAppletArchiveDir(
        context, appInfo.finStoreConfig.storeName, appInfo.appId, appInfo.appType, appInfo.appVersion, appInfo.md5
    )

    @JvmStatic
    fun getMiniAppSourceDir(context: Context, storeName: String?, frameworkVersion: String?, appId: String?): File =
        dir(File(getAppletDir(context, storeName, appId), "source/${frameworkVersion.orEmpty()}"))

    @JvmStatic
    fun getMiniAppSoFile(context: Context, storeName: String?, frameworkVersion: String?, appId: String?): File =
        getMiniAppSourceDir(context, storeName, frameworkVersion, appId)

    @JvmStatic
    fun getSubpackageDir(context: Context, appInfo: FinAppInfo): File =
        dir(File(getAppletDir(context, appInfo.finStoreConfig.storeName, appInfo.appId), "subpackages"))

    @JvmStatic
    fun getPackageFile(context: Context, appInfo: FinAppInfo, pack: Package): File? =
        pack.filename?.takeIf { it.isNotBlank() }?.let { File(getSubpackageDir(context, appInfo), it) }

    @JvmStatic
    fun getPackageFlagName(pack: Package): String = "finUnZippedPackInfo_${pack.name.orEmpty()}"

    @JvmStatic
    fun isPackageUnzipped(context: Context, appInfo: FinAppInfo, pack: Package): Boolean = File(
        getMiniAppSourceDir(context, appInfo.finStoreConfig.storeName, appInfo.frameworkVersion, appInfo.appId),
        getPackageFlagName(pack)
    ).exists()

    private fun unzippedInfoFile(context: Context, storeName: String?, frameworkVersion: String?, appId: String?) =
        File(getAppletDir(context, storeName, appId), "unzipped_${frameworkVersion.orEmpty()}.json")

    @JvmStatic
    fun getUnzippedInfo(context: Context, storeName: String?, frameworkVersion: String?, appId: String?): FinAppUnzippedInfo? {
        val file = unzippedInfoFile(context, storeName, frameworkVersion, appId)
        return try {
            if (file.exists()) Gson().fromJson(file.readText(), FinAppUnzippedInfo::class.java) else null
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun saveUnzippedInfo(context: Context, storeName: String?, frameworkVersion: String?, appId: String?, info: FinAppUnzippedInfo) {
        val file = unzippedInfoFile(context, storeName, frameworkVersion, appId)
        file.parentFile?.mkdirs()
        file.writeText(Gson().toJson(info))
    }
}
