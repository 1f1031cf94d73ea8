/*
 * Routes keyboard and text-input bridge events for the pages of the hosting activity. Three update
 * events share updateTextEditor, which finds the page by webviewId, applies a text editor manager
 * call with the whole parameter object as JSON text, and answers with apiOk. The other events act
 * directly on the current page, the container or the soft input.
 */
package com.syvonix.lib.applet.api.ui

import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.page.SoftInputAdjuster
import org.json.JSONObject

class KeyboardApi(private val activity: FinAppHomeActivity) : BaseApi(activity) {

    companion object {
        private const val API_UPDATE_INPUT = "updateInput"
        private const val API_UPDATE_NATIVE_INPUT = "updateNativeInput"
        private const val API_UPDATE_NATIVE_TEXTAREA = "updateNativeTextArea"
        private const val API_SHOW_KEYBOARD = "showKeyboard"
        private const val API_HIDE_KEYBOARD = "hideKeyboard"
        private const val API_GET_SELECTED_TEXT_RANGE = "getSelectedTextRange"
    }

    override fun apis(): Array<String> {
        return arrayOf(
            API_HIDE_KEYBOARD,
            API_GET_SELECTED_TEXT_RANGE,
            API_UPDATE_INPUT,
            API_SHOW_KEYBOARD,
            API_UPDATE_NATIVE_INPUT,
            API_UPDATE_NATIVE_TEXTAREA
        )
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        FLog.d("KeyboardModule", "invoke event=$event params=$param")
        // An event that is not in the list gets no callback.
        when (event) {
            API_HIDE_KEYBOARD -> {
                hideKeyboard(callback)
            }
            API_GET_SELECTED_TEXT_RANGE -> {
                reportSelectedTextRange(callback)
            }
            API_SHOW_KEYBOARD -> {
                showKeyboard(callback)
            }
            API_UPDATE_INPUT -> {
                updateTextEditor(event, param, callback) {
                    it.textEditorManager.putEditValue(param.toString(), null)
                }
            }
            API_UPDATE_NATIVE_INPUT -> {
                updateTextEditor(event, param, callback) {
                    it.textEditorManager.setTextValue(param.toString(), null)
                }
            }
            API_UPDATE_NATIVE_TEXTAREA -> {
                updateTextEditor(event, param, callback) {
                    it.textEditorManager.notifyEvent(param.toString(), null)
                }
            }
        }
    }

    private fun reportSelectedTextRange(callback: ICallback) {
        val range = activity.currentPage?.selectedTextRange
        if (range == null) {
            callback.onFail()
        } else {
            // The range pair maps to start and end, so (2, 5) gives {"start":2,"end":5}; having no
            // current page or no range reports failure.
            callback.onSuccess(JSONObject().put("start", range.first).put("end", range.second))
        }
    }

    private fun updateTextEditor(
        event: String,
        param: JSONObject,
        callback: ICallback,
        block: (PageView2) -> Unit
    ) {
        // getInt throws a JSONException when webviewId is missing or not numeric, so in that case
        // the exception leaves invoke instead of a callback being sent.
        val webviewId = param.getInt("webviewId")
        activity.finAppletContainer.runOnPageCore(webviewId) {
            block(this)
            // Success is sent only after block has run inside the page callback.
            callback.onSuccess(apiOk(event))
        }
    }

    private fun hideKeyboard(callback: ICallback) {
        val container = activity.finAppletContainer.getAppletContainer()
        (container as? com.syvonix.lib.applet.page.PageView)?.currentPageCore?.textEditorManager?.clearEditTexts()
        callback.onSuccess(null)
    }

    private fun showKeyboard(callback: ICallback) {
        // The activity is read again from context with a safe cast, and the call fails when the
        // cast gives null.
        val activity = context as? FinAppHomeActivity
        if (activity == null) {
            callback.onFail()
        } else {
            // This path toggles the soft input and then reports success.
            SoftInputAdjuster.toggleSoftInput(activity)
            callback.onSuccess(null)
        }
    }
}
