/*
 * Function object that calls the dialog's deny method when invoked.
 */
package com.syvonix.lib.applet.modules.applet_scope.ui

internal class ScopeDialogDenyHandler(private val dialog: AppletScopeDialog) :
        () -> Unit {
    override fun invoke() {
        dialog.deny()
    }
}
