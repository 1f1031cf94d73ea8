/*
 * Answers checkIsOpenAccessibility with a JSON object whose open field is true only when
 * accessibility and touch exploration are both on and at least one spoken-feedback service is
 * enabled.
 */
package com.syvonix.lib.applet.api.system

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.modules.log.FLog
import org.json.JSONObject

class AccessibilityApi(context: Context) : BaseApi(context) {

    override fun apis(): Array<out String> {
        return arrayOf("checkIsOpenAccessibility")
    }

    private fun checkAccessibility(callback: ICallback) {
        val amService = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // If the manager is unavailable, the first test is false and the rest are skipped, giving
        // open=false rather than an error. A null or empty service list also gives false.
        val isOpen: Boolean = amService?.isEnabled == true && amService.isTouchExplorationEnabled &&
                !amService.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNullOrEmpty()
        val result = JSONObject().put("open", isOpen)
        FLog.d("InnerApi", "checkIsOpenAccessibility res : $result")
        callback.onSuccess(result)
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        when (event) {
            "checkIsOpenAccessibility" -> checkAccessibility(callback)
        }
    }

}
