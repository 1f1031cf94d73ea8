/*
 * Launch strategy whose constructor immediately calls the inherited onCreate, so creating it
 * starts it.
 */
package com.syvonix.lib.applet.main.domaincert

import com.syvonix.lib.applet.main.FinAppHomeActivity

class FrameworkUnzipState(activity: FinAppHomeActivity) : LaunchStrategy(activity) {

    init {
        onCreate()
    }

}
