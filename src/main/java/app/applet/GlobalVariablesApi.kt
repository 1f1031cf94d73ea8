/*
 * Answers the synchronous "getGlobalVariables" call with a success JSON string holding launch
 * options built from the applet's start params and app config. Other events get null, and the
 * callback form of invoke produces nothing.
 */
package app.applet

import android.content.Context
import com.syvonix.lib.applet.api.SyncApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppContext
import org.json.JSONObject

class GlobalVariablesApi(context: Context, val finAppContext: FinAppContext) : SyncApi(context) {

    /**
     * Left empty, so results come only from the synchronous invoke below.
     */
    override fun invoke(event: String?, param: JSONObject?, callback: ICallback?) {
    }

    override fun apis(): Array<String> {
        return arrayOf("getGlobalVariables")
    }

    /**
     * Returns null for any event not listed by apis().
     */
    override fun invoke(event: String?, param: JSONObject?): String? {
        return when (event) {
            "getGlobalVariables" -> buildGlobalVariables(event, param)
            else -> null
        }
    }

    fun buildGlobalVariables(event: String?, param: JSONObject?): String {

        val finAppInfo = finAppContext.finAppInfo

        // launch options built from the start params and the app config
        val launchOption = com.syvonix.lib.applet.j.a_2.d_4.a(
                finAppInfo.startParams,
                finAppContext.appConfig
        )

        // Adds the launch options and a "dataType" of "String" to the base success response, then
        // serialises it.
        return getSuccessRes(event)
                .put("_launchOption", launchOption)
                .put("dataType", "String")
                .toString()
    }
}
