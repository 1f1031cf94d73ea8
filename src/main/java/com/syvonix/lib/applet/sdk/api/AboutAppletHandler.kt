/*
 * Lets a host app supply its own about-page behavior: getInstance builds the subclass named by a
 * class name through reflection, and the default goToAboutPage returns false.
 */
package com.syvonix.lib.applet.sdk.api

import android.content.Context

import com.syvonix.lib.applet.client.FinAppInfo

open class AboutAppletHandler {

    companion object {

        fun getInstance(className: String?): AboutAppletHandler? {
            try {
                if (className != null) {
                    return Class.forName(className).newInstance() as AboutAppletHandler
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

    }

    open fun goToAboutPage(context: Context, appInfo: FinAppInfo): Boolean {
        return false
    }

}
