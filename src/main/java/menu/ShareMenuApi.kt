/*
 * Handles the showShareMenu and hideShareMenu events named in apis() by toggling the forward menu
 * on the activity's current page. Each reads an optional "menus" array from param and keeps only
 * the entries "shareAppMessage" and "shareTimeline". It then calls callback.onSuccess(null), even
 * when no page exists or nothing was changed.
 */
package menu

import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.support.JsonUtils
import org.json.JSONArray
import org.json.JSONObject

class ShareMenuApi(private val activity: FinAppHomeActivity) :
    BaseApi(activity) {

    override fun apis(): Array<String> {
        return arrayOf(
            "showShareMenu",
            "hideShareMenu"
        )
    }

    fun hideShareMenu(param: JSONObject, callback: ICallback) {
        var hasShareAppMessage = false
        var hasShareTimeline = false
        var jsonArray: JSONArray?
        var size: Int
        var i: Int
        val menus = arrayListOf("shareAppMessage", "shareTimeline")
        // The default list holds both names. A non-empty "menus" array replaces it with only its
        // recognized entries, so duplicates are simply added again.
        if (!JsonUtils.isEmpty(param)) {
            jsonArray = param.optJSONArray("menus")
            if (jsonArray != null) {
                size = jsonArray.length()
                if (size > 0) {
                    menus.clear()
                    i = 0
                    while (i < size) {
                        when (jsonArray.optString(i)) {
                            "shareAppMessage" -> menus.add("shareAppMessage")
                            "shareTimeline" -> menus.add("shareTimeline")
                        }
                        ++i
                    }
                }
            }
        }

        size = menus.size
        i = 0

        while (i < size) {
            when (menus[i]) {
                "shareAppMessage" -> {
                    hasShareAppMessage = true
                }
                "shareTimeline" -> {
                    hasShareTimeline = true
                }
            }
            ++i
        }

        // An array of only unrecognized names leaves menus empty, and this branch then still
        // forces a hide.
        if (!hasShareAppMessage && !hasShareTimeline) {
            hasShareAppMessage = true
            menus.add("shareAppMessage")
            menus.add("shareTimeline")
        }

        // Only shareAppMessage reaches the page. A request of ["shareTimeline"] leaves the page
        // unchanged but still reports success.
        if (hasShareAppMessage) {
            val page = activity.getCurrentPage()
            page?.hideForwardMenu()
        }

        callback.onSuccess(null)
    }

    fun showShareMenu(param: JSONObject, callback: ICallback) {
        var hasShareAppMessage = false
        var hasShareTimeline = false
        val menus = arrayListOf("shareAppMessage")
        // Unlike hideShareMenu, an array of only unrecognized names empties menus here and nothing
        // is shown. For example, ["foo"] shows nothing, while the same array passed to
        // hideShareMenu hides the menu.
        if (!JsonUtils.isEmpty(param)) {
            val jsonArray = param.optJSONArray("menus")
            if (jsonArray != null) {
                val size = jsonArray.length()
                if (size > 0) {
                    menus.clear()
                    var i = 0

                    while (i < size) {
                        when (jsonArray.optString(i)) {
                            "shareAppMessage" -> menus.add("shareAppMessage")
                            "shareTimeline" -> menus.add("shareTimeline")
                        }
                        ++i
                    }
                }
            }
        }

        for (menu in menus) {
            when (menu) {
                "shareAppMessage" -> hasShareAppMessage = true
                "shareTimeline" -> hasShareTimeline = true
            }
        }

        // A null current page skips the call without error.
        if (hasShareAppMessage || hasShareTimeline) {
            val page = activity.getCurrentPage()
            page?.showForwardMenu()
        }

        callback.onSuccess(null)
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        // Any other event name matches neither branch, and its callback is never invoked.
        when (event) {
            "showShareMenu" -> this.showShareMenu(param, callback)
            "hideShareMenu" -> this.hideShareMenu(param, callback)
        }
    }
}
