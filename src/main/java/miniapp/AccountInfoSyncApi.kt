/*
 * Answers the mini-app call getAccountInfoSync with a JSON string that describes the running
 * applet. The synchronous invoke sends that name to buildResult, which nests data.miniProgram
 * inside an apiOk response. buildResult fills appId, envVersion and version from the
 * FinAppContext. For local applets, an optionally configured factory class may replace envVersion
 * and version.
 */
package miniapp

import android.content.Context
import com.syvonix.lib.applet.api.SyncApi
import com.syvonix.lib.applet.api.account_info.AbsOfflineAccountInfoFactory
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppContext
import org.json.JSONObject

class AccountInfoSyncApi(context: Context, val appContext: FinAppContext) : SyncApi(context) {

    override fun apis(): Array<String> {
        return arrayOf("getAccountInfoSync")
    }

    /**
     * The callback form returns at once without calling callback. Results come only from the
     * string-returning invoke below.
     */
    override fun invoke(event: String?, param: JSONObject?, callback: ICallback?) {
        return
    }

    override fun invoke(event: String, param: JSONObject): String? {
        return when (event) {
            "getAccountInfoSync" -> {
                buildResult(event, param)
            }
            else -> {
                null
            }
        }
    }

    fun buildResult(event: String, param: JSONObject): String {
        val resp = apiOk(event)
        // The empty objects are attached first and filled later. JSONObject stores the reference,
        // so the later puts still appear in resp.toString().
        val model = JSONObject().apply {
            resp.put("data", this)
        }

        val miniProgram = JSONObject().apply {
            model.put("miniProgram", this)
        }

        putAppInfo(miniProgram)
        if (appContext.isLocalApplet) {
            putOfflineAccountInfo(miniProgram)
        }
        return resp.toString()
    }

    fun putAppInfo(target: JSONObject) {
        target.put("appId", appContext.appId ?: "")
        // development, temporary and remoteDebug all report develop, and any other value gives an
        // empty string.
        target.put("envVersion", when (appContext.finAppInfo.appType) {
            "trial" -> "trial"
            "release" -> "release"
            "development" -> "develop"
            "review" -> "review"
            "temporary" -> "develop"
            "remoteDebug" -> "develop"
            else -> ""
        })
        // Only release builds expose appVersion. Every other type reports an empty version unless
        // the factory overrides it.
        val version = if (appContext.finAppInfo.appType == "release") {
            appContext.finAppInfo.appVersion
        } else {
            ""
        }
        target.put("version", version)
    }

    fun putOfflineAccountInfo(target: JSONObject) {
        var factory: AbsOfflineAccountInfoFactory? = null
        appContext.finAppConfig.offlineAccountInfoClass?.let {
            try {
                // The class is loaded by name and built with its no-arg constructor. A failure is
                // printed, and a class of another type gives null via as?. Either way factory
                // stays null and nothing is overridden.
                factory = Class.forName(it).newInstance() as? AbsOfflineAccountInfoFactory
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        factory?.let {
            it.getAccountInfo(appContext.finAppInfo)?.let { accountInfo ->
                val envVersion = accountInfo.optString("envVersion")
                // optString returns an empty string for a missing key. So only present, non-empty
                // values replace what putAppInfo wrote.
                if (envVersion.isNotEmpty()) {
                    target.put("envVersion", envVersion)
                }
                val version = accountInfo.optString("version")
                if (version.isNotEmpty()) {
                    target.put("version", version)
                }
            }
        }
    }

}
