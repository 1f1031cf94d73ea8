/*
 * Each call finds the single ToastView on the window's decor view by its tag, creating it on first
 * use, so toast and loading share one view. hideToast hides it only while it shows a toast, and
 * hideLoading only while it shows loading.
 */
package com.syvonix.lib.applet.api.ui

import android.app.Activity
import android.widget.FrameLayout
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.widget.ToastView
import org.json.JSONObject

/** showToast / hideToast / showLoading / hideLoading on one ToastView laid over the applet window. */
class ToastApi(private val activity: Activity) : BaseApi(activity) {

    companion object {
        private const val TAG_TOAST_VIEW = "finApiToastView"
    }

    override fun apis(): Array<String> = arrayOf("showToast", "hideToast", "showLoading", "hideLoading")

    private fun toastView(): ToastView {
        // Throws ClassCastException if the decor view is not a FrameLayout.
        val decor = activity.window.decorView as FrameLayout
        return decor.findViewWithTag(TAG_TOAST_VIEW) ?: ToastView(activity).also {
            it.tag = TAG_TOAST_VIEW
            decor.addView(it)
        }
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        val view = toastView()
        val mask = param.optBoolean("mask")
        when (event) {
            "showToast" -> view.showToast(
                param.optString("title"), param.optString("icon", "success"),
                param.optString("image"), param.optLong("duration", 1500L), mask
            )
            "showLoading" -> view.showLoading(param.optString("title"), mask)
            "hideToast" -> if (!view.isLoading) view.hide()
            "hideLoading" -> if (view.isLoading) view.hide()
        }
        // Success is reported for any event, including one that matched no branch.
        callback.onSuccess(apiOk(event))
    }
}
