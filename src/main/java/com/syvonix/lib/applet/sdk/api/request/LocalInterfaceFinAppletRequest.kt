/*
 * Describes a request to start an applet of the LOCAL_INTERFACE type, tied to an API server and an
 * app ID. Callers chain the setters, each of which stores one value and returns this same request.
 * toFinAppInfo then writes the stored values and the base request's fields onto a FinAppInfo.
 */
package com.syvonix.lib.applet.sdk.api.request

import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.model.DebugInfo
import com.syvonix.lib.applet.modules.store.FinAppletType

class LocalInterfaceFinAppletRequest internal constructor(
    val apiServer: String,
    val appId: String
) : IFinAppletRequest() {

    override val type: IFinAppletRequest.Type
        get() = IFinAppletRequest.Type.LOCAL_INTERFACE

    private var _debugInfo: DebugInfo? = null

    /**
     * Stays RELEASE until setAppType is called.
     */
    private var _appType: FinAppletType = FinAppletType.RELEASE

    private var _forceUpdate: Boolean = false

    private var _extraData: Map<String, Any>? = null

    private var _startParams: FinAppInfo.StartParams? = null

    fun getAppType(): FinAppletType {
        return _appType
    }

    fun getDebugInfo(): DebugInfo? {
        return _debugInfo
    }

    fun getExtraData(): Map<String, Any>? {
        return _extraData
    }

    fun getForceUpdate(): Boolean {
        return _forceUpdate
    }

    fun getStartParams(): FinAppInfo.StartParams? {
        return _startParams
    }

    fun setAppType(appType: FinAppletType): LocalInterfaceFinAppletRequest {
        this._appType = appType
        return this
    }

    fun setDebugInfo(debugInfo: DebugInfo): LocalInterfaceFinAppletRequest {
        this._debugInfo = debugInfo
        return this
    }

    /**
     * The map is cast, not copied, so any null values the caller passes remain in the stored map
     * even though its value type is non-null.
     */
    fun setExtraData(extraData: Map<String, Any?>?): LocalInterfaceFinAppletRequest {
        @Suppress("UNCHECKED_CAST")
        this._extraData = extraData as Map<String, Any>?
        return this
    }

    fun setForceUpdate(forceUpdate: Boolean): LocalInterfaceFinAppletRequest {
        this._forceUpdate = forceUpdate
        return this
    }

    fun setStartParams(startParams: FinAppInfo.StartParams?): LocalInterfaceFinAppletRequest {
        this._startParams = startParams
        return this
    }

    /**
     * Fills the object from the base class's appInfo property and returns it; requestType gets the
     * enum name, such as LOCAL_INTERFACE, while appType gets the FinAppletType's value instead of
     * its name.
     */
    override fun toFinAppInfo(): FinAppInfo {
        return appInfo.apply {
            appId = this@LocalInterfaceFinAppletRequest.appId
            requestType = this@LocalInterfaceFinAppletRequest.type.name
            appType = this@LocalInterfaceFinAppletRequest._appType.value
            startParams = this@LocalInterfaceFinAppletRequest._startParams
            schemes = this@LocalInterfaceFinAppletRequest.schemes
            hideMiniProgramCloseButton = this@LocalInterfaceFinAppletRequest.hideMiniProgramCloseButton
            hideMiniProgramMoreButton = this@LocalInterfaceFinAppletRequest.hideMiniProgramMoreButton
            forceUpdate = this@LocalInterfaceFinAppletRequest._forceUpdate
            extraData = this@LocalInterfaceFinAppletRequest._extraData
            debugInfo = this@LocalInterfaceFinAppletRequest._debugInfo
            // The time is taken when this method runs, so each call records a new start time.
            startTime = System.currentTimeMillis()
            from = this@LocalInterfaceFinAppletRequest.from
        }
    }

}
