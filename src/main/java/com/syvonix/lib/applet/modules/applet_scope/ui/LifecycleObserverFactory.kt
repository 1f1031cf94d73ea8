package com.syvonix.lib.applet.modules.applet_scope.ui

/**
 * Creates a new lifecycle observer on each call and exposes the dialog that the observer
 * dismisses.
 */
internal class LifecycleObserverFactory(val dialog: AppletScopeDialog) : () -> LifecycleObserverImpl {
    override fun invoke(): LifecycleObserverImpl {
        return LifecycleObserverImpl(this)
    }
}
