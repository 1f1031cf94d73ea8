package com.syvonix.lib.applet.sdk.api.request

import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.modules.store.FinAppletType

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
 * A code of the form "...appId=X" names the applet X directly.
 */
class QrCodeFinAppletRequest internal constructor(val qrCode: String) : IFinAppletRequest() {
    override val type: Type
        get() = Type.QR_CODE

    override fun toFinAppInfo(): FinAppInfo = appInfo.apply {
        appId = Regex("[?&]appId=([^&#]+)").find(qrCode)?.groupValues?.get(1) ?: qrCode
        codeId = qrCode
        appType = FinAppletType.RELEASE.value
        requestType = type.name
        from = this@QrCodeFinAppletRequest.from
        startTime = System.currentTimeMillis()
    }
}
