package com.syvonix.lib.applet.sdk.api

import android.content.Context
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.modules.log.FLog

/**
 * Host hook that supplies its own texts for the authorization notice page of the scope dialog
 * (FinAppConfig.authInfoHandlerClass names the implementation).
 */
interface IAuthInfoHandler {

    fun customizeAuthInfo(context: Context, scope: String, appInfo: FinAppInfo, callback: AuthInfoCallback)

    /** The answer of customizeAuthInfo. */
    interface AuthInfoCallback {
        fun onSuccess(bean: AuthInfoBean)

        fun onCancel()

        fun onError(throwable: Throwable)
    }

    /** Receives a title and notice text, on any thread. */
    interface IAuthInfoCallback {
        fun authInfoCallback(authInfo: AuthInfo)
    }

    class AuthInfo(val title: CharSequence?, val copyWriting: CharSequence?)

    companion object {
        private const val TAG = "IAuthInfoHandler"

        /**
         * A new instance of the named class (it needs a public no-arg constructor); null when no
         * class is named or it can't be created.
         */
        @JvmStatic
        fun getInstance(className: String?): IAuthInfoHandler? {
            if (className.isNullOrEmpty()) return null
            return try {
                Class.forName(className).newInstance() as IAuthInfoHandler
            } catch (e: Exception) {
                FLog.e(TAG, null, e)
                null
            }
        }
    }
}
