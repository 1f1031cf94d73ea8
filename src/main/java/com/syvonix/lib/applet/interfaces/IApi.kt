package com.syvonix.lib.applet.interfaces

import android.content.Intent
import org.json.JSONObject

/** A plug-in API module: the API names it answers, how it answers them, and the screen lifecycle. */
interface IApi {
    fun getHandlerNames(): Array<String> = emptyArray()

    fun apis(): Array<String> = getHandlerNames()

    fun invoke(event: String, params: JSONObject, callback: ICallback) = invokeLegacy(event, params, callback)

    fun invokeLegacy(event: String?, params: JSONObject?, callback: ICallback?) {
        callback?.onFail()
    }

    fun onCreate() {}

    fun onStart() {}

    fun onResume() {}

    fun onPause() {}

    fun onStop() {}

    fun onDestroy() {}

    fun onNewIntent(intent: Intent?) {}

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, callback: ICallback?) {}
}
