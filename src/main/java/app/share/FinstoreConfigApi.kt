/*
 * Exposes a single applet API event, "getFinstoreConfig", that serializes the store config held by
 * the hosting activity's applet container to JSON and hands it back through the callback. invoke
 * routes only that event to sendConfig; any other event name gets no callback at all.
 */
package app.share

import android.app.Activity
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.common.gSon
import org.json.JSONObject

class FinstoreConfigApi(mActivity: Activity) : BaseApi(mActivity) {
    @JvmField
    val activity: Activity? = mActivity

    companion object {
        private const val API_GET_FINSTORE_CONFIG = "getFinstoreConfig"
    }

    override fun apis(): Array<String> {
        return arrayOf(API_GET_FINSTORE_CONFIG)
    }

    fun sendConfig(callback: ICallback) {
        try {
            // Casting a null or non-FinAppHomeActivity activity throws, and so does invalid JSON;
            // the catch below turns every such failure into onFail.
            val json = gSon.toJson((activity as FinAppHomeActivity).finAppletContainer.finStoreConfig)
            if (json.isEmpty()) {
                callback.onFail()
            } else {
                callback.onSuccess(JSONObject(json))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFail()
        }
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        if (event == API_GET_FINSTORE_CONFIG) {
            sendConfig(callback)
        }
    }

}
