/*
 * Serves two applet API events, listing favorite applets and deleting one. invoke routes each
 * event name to a method that reads its fields from param and calls the lazily obtained
 * AppletFavoriteManager with appContext. That call gets a success lambda and a failure lambda,
 * which each turn into exactly one onSuccess or onFail on the caller's callback.
 */
package com.syvonix.lib.applet.api.applet

import android.content.Context
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.favorite.AppletFavoriteManager
import org.json.JSONObject

class FavoriteAppletApi(context: Context, val appContext: FinAppContext) : BaseApi(context) {

    companion object {

    }

    override fun apis(): Array<String> {
        return arrayOf(
            "favoriteAppletGetList",
            "favoriteAppletDelete"
        )
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        // An event name not matched here falls through and never calls the callback.
        when (event) {
            "favoriteAppletGetList" -> {
                getFavoriteAppletList(event, param, callback)
            }
            "favoriteAppletDelete" -> {
                deleteFavoriteApplet(event, param, callback)
            }
        }
    }

    fun deleteFavoriteApplet(event: String, param: JSONObject, callback: ICallback) {
        // A missing appId is not rejected here; optString's default is passed on to the manager.
        val appId = param.optString("appId")
        AppletFavoriteManager.getLazyInstance().removeFavoriteById(appId, appContext, {
            callback.onSuccess(apiOk(event))
        }, {
            callback.onFail(apiFail(event))
        })
    }

    fun getFavoriteAppletList(event: String, param: JSONObject, callback: ICallback) {
        // The has() checks keep absent paging fields as null so they differ from an explicit 0,
        // which optInt alone would return.
        val pageNo = if (param.has("pageNo")) param.optInt("pageNo") else null
        val pageSize = if (param.has("pageSize")) param.optInt("pageSize") else null

        AppletFavoriteManager.getLazyInstance().fetchFavoriteList(appContext, pageNo, pageSize, {
            // A null list on the success path is reported as a failure.
            if (it == null) {
                callback.onFail(apiFail(event))
            } else {
                val result = apiOk(event)
                // The list is converted to Gson JSON and parsed back so it nests as an object
                // under "data"; the JSONObject constructor throws if the JSON is not an object.
                val json = gSon.toJson(it)
                result.put("data", JSONObject(json))
                callback.onSuccess(result)
            }
        }, {
            callback.onFail(apiFail(event))
        })
    }
}
