/*
 * Receives auth info and posts its rendering to the main thread. The posted runnable reads the
 * dialog and the optional custom document name and URL through this object.
 */
package com.syvonix.lib.applet.modules.applet_scope.ui

import com.syvonix.lib.applet.sdk.api.IAuthInfoHandler
import com.syvonix.lib.applet.support.MainThreadHandler

internal class AuthInfoCallback(
        internal val dialog: AppletScopeDialog,
        internal val customDocName: String?,
        internal val customDocUrl: String?
) : IAuthInfoHandler.IAuthInfoCallback {
    override fun authInfoCallback(authInfo: IAuthInfoHandler.AuthInfo) {
        MainThreadHandler.getInstance().post(AuthInfoCallbackRunnable(this, authInfo))
    }
}
