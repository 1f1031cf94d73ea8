/*
 * Keeps one accessory view per input id, both in a map and as a child of the shared layout.
 * Insert, update and remove parse the page's JSON into params, change the map and the layout
 * together, and answer the callback id with an ok or fail string. Showing an accessory hides every
 * other one, and only in portrait makes the container visible and sets the bar's bottom margin.
 * getKeyboardHeight reads the tallest visible bar. onDestroy empties both the layout and the map.
 */
package com.syvonix.lib.applet.page.keyboard

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.syvonix.lib.applet.api.apiFailString
import com.syvonix.lib.applet.api.apiOkString
import com.syvonix.lib.applet.model.KeyboardAccessoryParams
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.support.getScreenOrientation
import com.syvonix.lib.applet.support.orZero
import com.google.gson.Gson

internal class KeyboardAccessoryManager(
    private val pageCore: PageView2,
    private val keyboardAccessoryLayout: KeyboardAccessoryLayout,
) : KeyboardAccessoryHandler {

    companion object {
        private const val TAG = "KeyboardAccessory"
    }

    private val context by lazy { pageCore.context }

    private val gSon by lazy { Gson() }

    /**
     * Keyed by input id, with at most one view per key because insert replaces an existing entry.
     * Every value is also a child of keyboardAccessoryLayout, and onDestroy and remove keep the
     * two in step.
     */
    private val keyboardAccessories by lazy { mutableMapOf<Long, KeyboardAccessoryView>() }

    /**
     * 插入 KeyboardAccessory
     */
    override fun insertKeyboardAccessory(bottomMargin: Int, paramsJson: String?, callbackId: String?) {

        FLog.d(TAG, "insertKeyboardAccessory $bottomMargin, $paramsJson, $callbackId")

        if (paramsJson.isNullOrBlank()) {
            reportFailure(callbackId, "insertKeyboardAccessory", "Params is $paramsJson")
            return
        }

        // keyboard params
        val params = try {
            // A parse error is reported to the callback and ends the call. If Gson returns null
            // without throwing, as it does for the JSON literal null, the call ends with no
            // callback at all.
            gSon.fromJson(paramsJson, KeyboardAccessoryParams::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            reportFailure(callbackId, "insertKeyboardAccessory", e.localizedMessage)
            null
        } ?: return

        // 如果已经有一个相同id的，要先remove掉
        val existed = getAccessory(params.inputKey)
        // Any view already registered under the same inputId is removed, whatever its id.
        if (null != existed) {
            keyboardAccessoryLayout.removeView(existed)
            keyboardAccessories.remove(params.inputKey)
        }

        val keyboardAccessoryView = KeyboardAccessoryView(context, params)
        // The new view starts GONE unless hide is false and the page's current input is this one.
        // Its height is set later, in its onAttachedToWindow.
        updateVisibility(params, keyboardAccessoryView)

        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Bottom gravity pins the bar to the layout's bottom edge, so applyBottomMargin lifts
            // it by that many pixels.
            gravity = Gravity.BOTTOM
        }

        keyboardAccessoryLayout.addView(keyboardAccessoryView, layoutParams)

        keyboardAccessories[params.inputKey] = keyboardAccessoryView

        // Success is reported before the optional show, so the callback is ok even when showing
        // then fails, for example in landscape.
        reportSuccess(callbackId, "insertKeyboardAccessory")

        // With a bottomMargin of 0 or less, the view is only registered. It appears later, through
        // showKeyboardAccessory.
        if (bottomMargin > 0) {
            showKeyboardAccessory(params.inputKey, bottomMargin)
        }
    }

    /**
     * 更新 KeyboardAccessory
     */
    override fun updateKeyboardAccessory(paramsJson: String?, callbackId: String?) {

        FLog.d(TAG, "updateKeyboardAccessory $paramsJson, $callbackId")

        if (paramsJson.isNullOrBlank()) {
            reportFailure(callbackId, "updateKeyboardAccessory", "Params is $paramsJson")
            return
        }
        
        val params = try {
            gSon.fromJson(paramsJson, KeyboardAccessoryParams::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            reportFailure(callbackId, "updateKeyboardAccessory", e.localizedMessage)
            null
        } ?: return
        
        // findByParams needs both the input id and the params id to match, so an update that has
        // the right input but another id fails as not found.
        val keyboardAccessoryView = findByParams(params) ?: run {
            reportFailure(
                callbackId,
                "updateKeyboardAccessory",
                "The keyboard-accessory was not found"
            )
            return
        }
        // Visibility is worked out again from the new hide flag and the current input before
        // updateParams, which may change the height.
        updateVisibility(params, keyboardAccessoryView)
        keyboardAccessoryView.updateParams(params)

        reportSuccess(callbackId, "updateKeyboardAccessory")
    }

    /**
     * 删除KeyboardAccessory
     */
    override fun removeKeyboardAccessory(paramsJson: String?, callbackId: String?) {

        FLog.d(TAG, "removeKeyboardAccessory $paramsJson, $callbackId")

        if (paramsJson.isNullOrBlank()) {
            reportFailure(callbackId, "removeKeyboardAccessory", "Params is $paramsJson")
            return
        }

        val params = try {
            gSon.fromJson(paramsJson, KeyboardAccessoryParams::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            reportFailure(callbackId, "removeKeyboardAccessory", e.localizedMessage)
            null
        } ?: return

        val keyboardAccessoryView = findByParams(params) ?: run {
            reportFailure(
                callbackId,
                "removeKeyboardAccessory",
                "The keyboard-accessory was not found"
            )
            return
        }

        keyboardAccessoryLayout.removeView(keyboardAccessoryView)
        keyboardAccessories.remove(params.inputKey)
        // Removing the last accessory also hides the container, so getKeyboardHeight then returns
        // 0.
        if (keyboardAccessories.isEmpty()) {
            keyboardAccessoryLayout.visibility = View.GONE
        }

        reportSuccess(callbackId, "removeKeyboardAccessory")
    }

    /**
     * Looks the view up by input id, then accepts it only if its stored params id equals the
     * requested id.
     */
    private fun findByParams(params: KeyboardAccessoryParams): KeyboardAccessoryView? {
        val keyboardAccessoryView = getAccessory(params.inputKey)
        return if (keyboardAccessoryView != null && keyboardAccessoryView.params.id == params.id) {
            keyboardAccessoryView
        } else {
            null
        }
    }

    /**
     * For example, params with inputId 3 while currentInputId is 5 stay GONE. Params without an
     * inputId map to -1 and are shown only when currentInputId is -1.
     */
    private fun updateVisibility(
        params: KeyboardAccessoryParams,
        keyboardAccessoryView: KeyboardAccessoryView
    ) {
        if (params.hide || pageCore.currentInputId != params.inputKey) {
            keyboardAccessoryView.visibility = View.GONE
        } else {
            keyboardAccessoryView.visibility = View.VISIBLE
        }
    }

    /**
     * 隐藏容器及inputId对应的keyboardAccessoryView
     */
    override fun hideByInputId(inputId: Long) {
        // The whole container is hidden first, so every accessory disappears even though only the
        // one for inputId is set to GONE. An unknown id just hides the container.
        keyboardAccessoryLayout.visibility = View.GONE

        keyboardAccessories.get(inputId)?.hide()
    }

    /**
     * 展示inputId对应的keyboardAccessoryView，并隐藏其他的
     *
     * @param inputId Long
     */
    override fun showKeyboardAccessory(inputId: Long, height: Int): Boolean {

        // 隐藏其他input的keyboardAccessory
        val needHideAccessories = keyboardAccessories.filterKeys {
            it != inputId
        }

        // Every other accessory is hidden before the lookup, so an unknown inputId still leaves
        // them all GONE and returns false.
        needHideAccessories.entries.forEach {
            val keyboardAccessory = it.value
            keyboardAccessory.hide()
        }

        val accessoryView = keyboardAccessories[inputId] ?: return false

        // 仅竖屏时展示
        val orientation = context.getScreenOrientation()
        // Outside portrait, the container's visibility and the margin are left as they were, while
        // the other accessories have already been hidden.
        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            return false
        }

        keyboardAccessoryLayout.visibility = View.VISIBLE

        // applyBottomMargin also makes the view visible unless its params.hide is true, so this
        // can return true while the bar stays GONE.
        accessoryView.applyBottomMargin(height)

        return true
    }

    override fun getAccessory(inputId: Long): KeyboardAccessoryView? {
        return keyboardAccessories.get(inputId)
    }

    /**
     * 获取工具条高度
     */
    override fun getKeyboardHeight(): Int {

        // A hidden container counts as 0 even when a child is still marked VISIBLE, for example
        // after hideByInputId.
        if (keyboardAccessoryLayout.visibility != View.VISIBLE) {
            return 0
        }

        if (keyboardAccessories.isEmpty()) {
            return 0
        } else {
            // The result is the laid-out pixel height, which is 0 before the first layout pass.
            // With several visible views, the largest one wins.
            return keyboardAccessories.entries
                .maxOfOrNull {
                    // Views that are not visible count as 0, so when none are visible 0 is
                    // returned.
                    if (it.value.visibility == View.VISIBLE) it.value.height else 0
                }.orZero()
        }
    }

    /**
     * 清空keyboardAccessories
     */
    override fun onDestroy() {
        // Views and map are cleared together, so no entry is left pointing at a detached view.
        keyboardAccessoryLayout.visibility = View.GONE
        keyboardAccessoryLayout.removeAllViews()
        keyboardAccessories.clear()
    }

    /**
     * 上报成功回调
     */
    private fun reportSuccess(
        callbackId: String?,
        apiName: String
    ) {
        // The callback id is passed on unchanged, null included, to the page's callback handler.
        pageCore.invokeCallbackHandler(
            callbackId,
            apiOkString(apiName)
        )
    }

    /**
     * 上报失败回调
     */
    private fun reportFailure(
        callbackId: String?,
        apiName: String,
        errMsg: String?
    ) {
        // A null error message is sent as an empty string.
        pageCore.invokeCallbackHandler(
            callbackId,
            apiFailString(apiName, errMsg ?: "")
        )
    }
}

/** The input id as the Long the editors key by; -1 (no input) when the page sent none. */
private val KeyboardAccessoryParams.inputKey: Long
    get() = inputId?.toLong() ?: -1L
