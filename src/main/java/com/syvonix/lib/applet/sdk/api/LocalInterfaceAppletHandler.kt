package com.syvonix.lib.applet.sdk.api

import android.content.Context
import android.util.Log
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.rest.model.FinStoreApp
import com.syvonix.lib.applet.rest.model.Package
import com.syvonix.lib.applet.rest.model.PackageConfig
import com.syvonix.lib.applet.rest.model.WechatLoginInfo
import com.syvonix.lib.applet.db.entity.FinApplet
import com.syvonix.lib.applet.sdk.api.request.LocalInterfaceFinAppletRequest
import com.syvonix.lib.applet.sdk.model.FetchAppletInfo
import com.syvonix.lib.applet.sdk.model.FetchFrameworkInfo
import com.syvonix.lib.applet.sdk.model.FetchPackage
import com.syvonix.lib.applet.sdk.model.FetchPackageConfig
import java.io.File

/**
 * The host's own source of applets (applets served by the host app, not a store): their info,
 * framework and package files. The host names its implementation in the engine configuration.
 */
internal interface LocalInterfaceAppletHandler {
    fun getAppletInfo(context: Context, request: LocalInterfaceFinAppletRequest, callback: FinCallback<FetchAppletInfo>)

    fun getFrameworkInfo(context: Context, request: LocalInterfaceFinAppletRequest, callback: FinCallback<FetchFrameworkInfo>)

    /** Writes the package into [file]; the callback answers with the file's path. */
    fun downloadApplet(
        context: Context, request: LocalInterfaceFinAppletRequest, appletInfo: FetchAppletInfo,
        pack: FetchPackage, file: File, callback: FinCallback<String?>
    )

    /** Writes the framework pack into [file]. */
    fun downloadFramework(
        context: Context, request: LocalInterfaceFinAppletRequest, frameworkInfo: FetchFrameworkInfo,
        file: File, callback: FinCallback<String?>
    )
}

/** The host's handler, made once from its class name. */
internal object LocalInterfaceAppletHandlers {
    private val handlers = mutableMapOf<String, LocalInterfaceAppletHandler>()

    @Synchronized
    fun getHandler(className: String?): LocalInterfaceAppletHandler? {
        if (className.isNullOrBlank()) return null
        handlers[className]?.let { return it }
        return try {
            (Class.forName(className).getDeclaredConstructor().newInstance() as LocalInterfaceAppletHandler)
                .also { handlers[className] = it }
        } catch (e: Exception) {
            Log.e("LocalInterfaceAppletHandlers", "Cannot create handler $className", e)
            null
        }
    }
}

private fun FetchPackage.toPackage() = Package(name, root, filename, null, fileMd5, independent, pages, null)

/** The host's applet info as the store would describe it. */
internal fun FetchAppletInfo.toFinStoreApp(): FinStoreApp {
    val info = this
    return FinStoreApp().apply {
        appId = info.appId
        name = info.appName
        description = info.appDescription
        fileMd5 = info.fileMd5
        packages = info.packages?.map { it.toPackage() }
        packageConfig = info.packageConfig?.let { PackageConfig(it.isLazyLoading, it.entryPagePath) }
        versionDescription = info.versionDescription
        version = info.appVersion
        icon = info.logo
        groupName = info.groupName
        inGrayRelease = info.inGrayRelease == true
        wechatLoginInfo = info.wechatLoginInfo?.let { WechatLoginInfo(it.wechatOriginId, it.profileUrl, it.phoneUrl) }
        appTag = info.appTag?.joinToString(",")
        projectType = info.projectType ?: 0
    }
}

/** The applet's record in the form the host's handler knows. */
internal object FetchAppletInfoConverter {
    fun convert(applet: FinApplet): FetchAppletInfo = FetchAppletInfo(
        applet.id, applet.name, applet.description, applet.fileMd5,
        applet.packages?.map {
            FetchPackage(it.fileMd5, it.fileUrl, it.filename, it.independent, it.name, it.pages?.map { p -> p.orEmpty() }, it.root)
        },
        applet.packageConfig?.let { FetchPackageConfig(it.isLazyLoading, it.entryPagePath) },
        applet.versionDescription, null, null, null, null, applet.version, applet.icon, applet.groupName,
        applet.inGrayRelease, null, applet.appTag?.split(","), null, applet.projectType
    )
}
