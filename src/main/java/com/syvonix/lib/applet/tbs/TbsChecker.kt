package com.syvonix.lib.applet.tbs

import android.content.Context

import com.syvonix.lib.applet.modules.log.FLog

class TbsChecker {

    companion object {

        private const val TAG = "TbsChecker"

    }

    /**
     * Reports only whether the X5 SDK classes load. Only Exception is caught, so a missing class
     * raised as an Error is not turned into false here.
     */
    fun isX5Available(): Boolean {
        return try {
            // Touching an X5 class member tells whether the TBS SDK is present
            com.tencent.smtt.sdk.WebView.SCHEME_TEL
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Needs the SDK and a live X5 extension. A temporary X5 view is created on every call, so this
     * costs one view construction. The probe view is destroyed either way.
     */
    fun canUseX5(context: Context): Boolean {
        if (!isX5Available()) {
            return false
        }
        com.tencent.smtt.sdk.WebView(context).let {
            if (it.x5WebViewExtension != null) {
                it.destroy()
                FLog.d(TAG, "canUseTbs")
                return true
            }

            it.destroy()
            return false
        }
    }

}
