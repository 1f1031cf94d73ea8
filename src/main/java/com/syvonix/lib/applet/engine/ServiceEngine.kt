package com.syvonix.lib.applet.engine

import android.os.Bundle
import android.webkit.ValueCallback
import androidx.annotation.ColorInt
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.interfaces.IBridge
import com.syvonix.lib.applet.rest.model.Package

/**
 * Contract each JS runtime implements; AppServiceView depends only on this interface.
 */
interface ServiceEngine: IBridge {

    fun getEngineType(): String

    fun resolvePath(path: String): String?

    fun start(params: FinAppInfo.StartParams?)

    fun reset()

    fun evaluateJavascript(js: String, callback: ValueCallback<String>?)

    fun loadJavaScript(js: String, service: Boolean = true)

    fun injectPackageJs(pks: List<Package>, callback: ValueCallback<String>)

    fun isEngineReady(): Boolean

    fun onDestroy()

    fun setWebViewBackgroundColor(@ColorInt color: Int)

    /**
     * Receives the Bundle built in AppServiceView, which carries an isGame flag.
     */
    fun init(params: Bundle)

    fun preLoad()

    /** Whether a service already runs in this engine. */
    fun isAlive(): Boolean = false

    /** The file the service needs in the applet's source before it can start. */
    fun serviceFile(): java.io.File? = null

}
