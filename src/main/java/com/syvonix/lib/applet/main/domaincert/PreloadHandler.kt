/*
 * Starts its state on construction by calling onCreate from init.
 */
package com.syvonix.lib.applet.main.domaincert

import com.syvonix.lib.applet.main.FinAppHomeActivity

class PreloadHandler(activity: FinAppHomeActivity) : LaunchStrategy(activity) {

    init {
        onCreate()
    }
}
