/*
 * Hook for putting an applet shortcut on the home screen; the base method does nothing, so
 * subclasses must supply the behaviour.
 */
package com.syvonix.lib.applet.modules.shortcut

import android.content.Context

import com.syvonix.lib.applet.client.FinAppInfo

open class ShortcutHandler {

    open fun addToDesktop(
        context: Context,
        appInfo: FinAppInfo,
        appletCurrentPath: String
    ) {
    }
}
