/*
 * Wraps an optional IAppletLifecycleCallback, which defaults to null. Each event is first
 * forwarded to the wrapped callback, if present. It is then relayed across processes through
 * CrossProcessInvoke.invokeAppletFun, with the matching AppletStatus typeName and the appId.
 * onResume also sends "payDialogResume" before both of these steps. Only onCreate, onDestroy,
 * onPause, onResume and onStop write log entries.
 */
package com.game.sdk.finclip.lifecyle

import android.util.Log
import com.syvonix.lib.applet.sdk.api.IAppletLifecycleCallback
import com.game.sdk.utils.CrossProcessInvoke
import com.game.sdk.utils.LifecycleShortCutUtils.AppletStatus

/**
 * webView 的生命周期
 */
class WebLifeCycle(private val finClipLifecycleCallback: IAppletLifecycleCallback? = null) :
    IAppletLifecycleCallback {
    override fun onCreate(appId: String) {
        Log.e("webLifeCycle", "onCreate")
        finClipLifecycleCallback?.onCreate(appId)
        // The relay runs after the wrapped callback returns, so an exception thrown there skips
        // the relay.
        CrossProcessInvoke.invokeAppletFun(AppletStatus.ON_CREATE.typeName,appId)
    }

    override fun onDestroy(appId: String) {
        Log.e("webLifeCycle", "onDestroy");
        finClipLifecycleCallback?.onDestroy(appId)
        CrossProcessInvoke.invokeAppletFun(AppletStatus.ON_DESTROY.typeName,appId)
    }

    override fun onFailure(appId: String, errMsg: String) {
        finClipLifecycleCallback?.onFailure(appId, errMsg)
        // Only the appId crosses processes, and errMsg reaches the wrapped callback alone.
        CrossProcessInvoke.invokeAppletFun(AppletStatus.ON_FAILURE.typeName,appId)
    }

    override fun onInitComplete(appId: String) {
        finClipLifecycleCallback?.onInitComplete(appId)
        CrossProcessInvoke.invokeAppletFun(AppletStatus.ON_INIT_COMPLETE.typeName,appId)
    }

    override fun onPause(appId: String) {
        Log.e("webLifeCycle", "onPause");
        finClipLifecycleCallback?.onPause(appId)
        CrossProcessInvoke.invokeAppletFun(AppletStatus.ON_PAUSE.typeName,appId)
    }

    override fun onResume(appId: String) {
        Log.e("webLifeCycle", "onResume,appId=$appId");
        // The "payDialogResume" call is issued before the wrapped onResume and the ON_RESUME relay
        // for the same appId.
        CrossProcessInvoke.invokeAppletFun("payDialogResume", appId)
        finClipLifecycleCallback?.onResume(appId)
        CrossProcessInvoke.invokeAppletFun(AppletStatus.ON_RESUME.typeName,appId)
    }

    override fun onStart(appId: String) {
        finClipLifecycleCallback?.onStart(appId)
        CrossProcessInvoke.invokeAppletFun(AppletStatus.ON_START.typeName,appId)
    }

    override fun onStop(appId: String) {
        finClipLifecycleCallback?.onStop(appId)
        Log.e("webLifeCycle", "onStop");
        CrossProcessInvoke.invokeAppletFun(AppletStatus.ON_STOP.typeName,appId)
    }
}
