package com.syvonix.lib.applet.modules.applet_scope.ui

import com.syvonix.lib.applet.lifecycle.BaseController

/**
 * Dismisses the dialog held by its factory when the controller's onDestroy is called.
 */
class LifecycleObserverImpl internal constructor(private val owner: LifecycleObserverFactory) : BaseController() {
    override fun onDestroy() {
        owner.dialog.dismiss()
    }
}
