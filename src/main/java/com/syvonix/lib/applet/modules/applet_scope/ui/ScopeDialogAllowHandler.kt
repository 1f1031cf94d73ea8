/*
 * Function object that forwards the chosen scope status, which may be null, to the dialog's allow
 * method.
 */
package com.syvonix.lib.applet.modules.applet_scope.ui

import com.syvonix.lib.applet.modules.applet_scope.bean.AppletScopeBean

internal class ScopeDialogAllowHandler(private val dialog: AppletScopeDialog) :
        (AppletScopeBean.Status?) -> Unit {
    override fun invoke(status: AppletScopeBean.Status?) {
        dialog.allow(status)
    }
}
