/*
 * Turns the applet's tab bar calls into changes on the current page view or the applet container.
 * One dispatch method routes each event name to a handler. Before any handler runs, the dispatch
 * first refuses every event when the page config declares a custom tab bar. The badge, red dot and
 * item handlers share invokeWithIndex, which validates the index, runs the action and then reports
 * success. The visibility and style handlers report success directly.
 */
package com.syvonix.lib.applet.api.ui

import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.page.PageView
import org.json.JSONObject

class TabBarApi(private val activity: FinAppHomeActivity) : BaseApi(activity) {

    companion object {}

    override fun apis(): Array<String> {
        return arrayOf(
            "setTabBarBadge",
            "removeTabBarBadge",
            "showTabBarRedDot",
            "hideTabBarRedDot",
            "showTabBar",
            "hideTabBar",
            "setTabBarStyle",
            "setTabBarItem")
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        val pageView = activity.finAppletContainer.getPageManager()?.getCurrentPageView()
        // This check comes before the when, so it rejects all eight events, including those that
        // do not touch items.
        if (pageView?.appConfig?.isCustomTabBar() == true){
            callback.onFail(JSONObject().put("errMsg", "custom TabBar"))
            return
        }

        // An unlisted event name reaches the empty else branch, and its callback is never called.
        when (event) {
            "setTabBarBadge" -> setTabBarBadge(param, callback)
            "removeTabBarBadge" -> removeTabBarBadge(param, callback)
            "showTabBarRedDot" -> setTabBarRedDot(pageView, param, callback, true)
            "hideTabBarRedDot" -> setTabBarRedDot(pageView, param, callback, false)
            "showTabBar" -> setTabBarVisibility(pageView, param, callback, true)
            "hideTabBar" -> setTabBarVisibility(pageView, param, callback, false)
            "setTabBarStyle" -> setTabBarStyle(pageView, param, callback)
            "setTabBarItem" -> setTabBarItem(pageView, param, callback)
            else -> {
            }
        }

    }

    private fun setTabBarBadge(param: JSONObject, callback: ICallback) {
        // A badge is shown through the same showRedDot call that removeTabBarBadge uses, but with
        // the text supplied here.
        invokeWithIndex(param,callback) {
            val text = param.optString("text")
            activity.finAppletContainer.showRedDot(it, text)
        }
    }

    private fun removeTabBarBadge(param: JSONObject, callback: ICallback) {
        invokeWithIndex(param,callback) {
            // Passing null text to showRedDot is how a badge at this index is removed.
            activity.finAppletContainer.showRedDot(it, null)
        }
    }

    private fun setTabBarRedDot(pageView: PageView?, param: JSONObject, callback: ICallback, visible: Boolean) {
        invokeWithIndex(param,callback) {
            pageView?.setTabItemVisible(it, visible)
        }
    }

    //param中包含index
    private fun invokeWithIndex(param: JSONObject, callback: ICallback, invoke: (index: Int) -> Unit) {

        // A missing index fails. A present but non-numeric index makes getInt throw a
        // JSONException instead of reaching onFail.
        if (!param.has("index")) {
            callback.onFail()
            return
        }

        val index = param.getInt("index")
        // Only negative values are refused. No upper bound is checked, so an index of 7 on a
        // four-item bar is still passed to the action.
        if (index < 0) {
            callback.onFail()
            return
        }

        invoke.invoke(index)
        // Success follows the action even when the action did nothing because pageView was null.
        callback.onSuccess(null)
    }

    private fun setTabBarVisibility(pageView: PageView?, param: JSONObject, callback: ICallback, visible: Boolean) {
        // The animation flag is false when the key is absent.
        pageView?.setTabBarVisible(visible, param.optBoolean("animation"))
        callback.onSuccess(null)
    }

    private fun setTabBarStyle(pageView: PageView?, param: JSONObject, callback: ICallback) {
        // Any style key that is absent arrives as an empty string.
        pageView?.updateTabItem(
                param.optString("color"),
                param.optString("selectedColor"),
                param.optString("backgroundColor"),
                param.optString("borderStyle")
        )
        callback.onSuccess(null)
    }

    private fun setTabBarItem(pageView: PageView?, param: JSONObject, callback: ICallback) {
        invokeWithIndex(param,callback) {
            // An absent text key yields null, while a key present with an empty value yields "".
            // This lets setTabItemIcons receive the two cases differently.
            val text = if (param.has("text")) {
                param.optString("text")
            } else {
                null
            }
            pageView?.setTabItemIcons(
                    it,
                    text,
                    param.optString("iconPath"),
                    param.optString("selectedIconPath")
            )
        }
    }
}
