package webviewdebug

import android.content.Context
import com.syvonix.lib.applet.utils.WebViewInitializer

/** Sets this process's WebViews up for a debugger: the engine the applet's pages run on (X5 or the system's). */
object WebViewSetup {
    fun init(context: Context) = WebViewInitializer.initialize(context, WebViewInitializer.isX5Enabled())
}
