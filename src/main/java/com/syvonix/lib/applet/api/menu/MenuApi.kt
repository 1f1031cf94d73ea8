/*
 * Answers getMenuButtonBoundingClientRect by finding the capsule's button container in the hosting
 * home activity. It passes that container to MenuButtonRectCalculator and sends the resulting JSON
 * to callback.onSuccess. The calculator is built lazily on first use, and other event names are
 * ignored without any callback.
 */
package com.syvonix.lib.applet.api.menu

import android.app.Activity
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import org.json.JSONObject

/**
 * 胶囊按钮统一处理
 */
class MenuApi(mActivity: Activity) : BaseApi(mActivity) {
    private val menuHandlerLazy = lazy { MenuButtonRectCalculator(mActivity) }
    private val menuHandler: MenuButtonRectCalculator by menuHandlerLazy

    companion object {
        const val GET_MENU_BUTTON_BOUNDING_CLIENT_RECT = "getMenuButtonBoundingClientRect"
    }

    override fun apis(): Array<String> = arrayOf(GET_MENU_BUTTON_BOUNDING_CLIENT_RECT)

    /**
     * 获取胶囊的位置信息
     */
    private fun sendMenuButtonRect(callback: ICallback) {
        // Only a FinAppHomeActivity host has a capsule here, so any other context, or a missing
        // button container, reports onFail.
        val finAppHomeActivity = context as? FinAppHomeActivity
        if (finAppHomeActivity == null) {
            callback.onFail()
            return
        }
        val buttonContainer = finAppHomeActivity.finAppletContainer.getCapsuleView().buttonContainer
        if (buttonContainer == null) {
            callback.onFail()
            return
        }
        callback.onSuccess(menuHandler.getMenuButtonRect(buttonContainer))
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        when (event) {
            GET_MENU_BUTTON_BOUNDING_CLIENT_RECT -> sendMenuButtonRect(callback)
            else -> {
            }
        }
    }


}
