package com.game.sdk.utils

import android.app.Activity
import android.util.Log
import com.game.sdk.utils.LifecycleShortCutUtils.AppletStatus
import com.syvonix.lib.applet.client.FinAppProcessClient
import com.syvonix.lib.applet.interfaces.FinCallback
import java.lang.ref.WeakReference

/**
 * Calls between the host and the running mini-game. The engine runs applets in the host's process,
 * so both directions are direct calls.
 */
object CrossProcessInvoke {
    private const val TAG = "CrossProcessInvoke"

    private var appletActivity: WeakReference<Activity>? = null

    /** Mini-game → host: one of the APIs the host registered (AppletApiHandler answers them). */
    @JvmStatic
    fun invokeMainProcessFun(name: String, params: String?, callback: FinCallback<String>?) {
        FinAppProcessClient.getAppletProcessApiManager().callInMainProcess(name, params, callback)
    }

    /** Keeps the mini-game screen that the host's calls are meant for (set once its SDK is up). */
    @JvmStatic
    fun setMainProcessCallHandler(activity: Activity) {
        appletActivity = WeakReference(activity)
    }

    /**
     * Host → mini-game: the applet lifecycle names drive the shortcut tips
     * ([LifecycleShortCutUtils]); other names have no handler on this side and are only logged.
     */
    @JvmStatic
    fun invokeAppletFun(name: String, params: String?) {
        if (AppletStatus.values().any { it.typeName == name }) {
            LifecycleShortCutUtils.callBack(name)
        } else {
            Log.d(TAG, "invokeAppletFun $name($params) applet=${appletActivity?.get()}")
        }
    }
}
