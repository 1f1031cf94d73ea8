package com.syvonix.lib.applet.sdk.api.request

import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.model.DebugInfo
import com.syvonix.lib.applet.modules.store.FinAppletType
import java.net.URLDecoder

/** A request to open an applet: which one, and how it is found. */
abstract class IFinAppletRequest {
    enum class Type { APP_ID, QR_CODE, LOCAL_INTERFACE, LOCAL_ASSETS }

    abstract val type: Type

    protected val appInfo: FinAppInfo = FinAppInfo()

    var schemes: List<String>? = null
    var hideMiniProgramCloseButton: Boolean = false
    var hideMiniProgramMoreButton: Boolean = false
    var from: String? = null

    abstract fun toFinAppInfo(): FinAppInfo

    companion object {
        @JvmStatic
        fun fromQrCode(qrCode: String): QrCodeFinAppletRequest = QrCodeFinAppletRequest(qrCode)

        @JvmStatic
        fun fromAppId(appId: String): AppIdFinAppletRequest = AppIdFinAppletRequest(appId)

        @JvmStatic
        fun fromLocalInterface(apiServer: String, appId: String): LocalInterfaceFinAppletRequest =
            LocalInterfaceFinAppletRequest(apiServer, appId)
    }
}

/** Opens a released applet by its id. */
class AppIdFinAppletRequest internal constructor(val appId: String) : IFinAppletRequest() {
    override val type: Type
        get() = Type.APP_ID

    var appType: FinAppletType = FinAppletType.RELEASE

    override fun toFinAppInfo(): FinAppInfo = appInfo.apply {
        appId = this@AppIdFinAppletRequest.appId
        appType = this@AppIdFinAppletRequest.appType.value
        requestType = type.name
        schemes = this@AppIdFinAppletRequest.schemes
        from = this@AppIdFinAppletRequest.from
        startTime = System.currentTimeMillis()
    }
}

/**
 * Opens the applet a scanned code names. The code's text is kept whole; the store resolves it.
 * A code of the form "...appId=X" names the applet X directly; a debugging host's code adds
 * "type=remoteDebug", its "channelId" and a "url" for each address it listens on.
 */
class QrCodeFinAppletRequest internal constructor(val qrCode: String) : IFinAppletRequest() {
    override val type: Type
        get() = Type.QR_CODE

    private fun params(name: String): List<String> =
        Regex("[?&]$name=([^&#]+)").findAll(qrCode).map { URLDecoder.decode(it.groupValues[1], "UTF-8") }.toList()

    override fun toFinAppInfo(): FinAppInfo = appInfo.apply {
        appId = params("appId").firstOrNull() ?: qrCode
        codeId = qrCode
        appType = (FinAppletType.values().firstOrNull { it.value == params("type").firstOrNull() } ?: FinAppletType.RELEASE).value
        debugInfo = params("channelId").firstOrNull()?.let { DebugInfo(it, params("url")) }
        requestType = type.name
        from = this@QrCodeFinAppletRequest.from
        startTime = System.currentTimeMillis()
    }
}
