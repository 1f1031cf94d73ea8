package com.syvonix.lib.applet.api

import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.ipc.AidlServerApi
import com.syvonix.lib.applet.main.FinAppContext

/** What an API module may ask of the engine that runs it. */
abstract class ApiListener {

    abstract fun getAppContext(): FinAppContext

    abstract fun getAppConfig(): AppConfig

    val appContext: FinAppContext
        @JvmName("appContextValue") get() = getAppContext()

    val appConfig: AppConfig
        @JvmName("appConfigValue") get() = getAppConfig()

    /** Runs [call] with the host process's API once it is bound. */
    abstract fun invokeAidlServerApi(name: String, call: (AidlServerApi) -> Unit)

    fun callApi(name: String, call: (AidlServerApi) -> Unit) = invokeAidlServerApi(name, call)

    fun callAidlServerApi(name: String, call: (AidlServerApi) -> Unit) = invokeAidlServerApi(name, call)

    /** Runs [call] on the host app's handler for button open-types (contact, phone number, avatar…). */
    abstract fun callHost(name: String, call: HostApi.() -> Unit)

    /** The host app's answers to button open-types; the engine's own answers refuse each one. */
    interface HostApi {
        fun contact(params: String): Boolean = false
        fun getPhoneNumber(callback: ICallback) = callback.onFail()
        fun chooseAvatar(callback: ICallback) = callback.onFail()
        fun feedback(data: String?) {}
        fun launchApp(appParameter: String?): Boolean = false
    }
}
