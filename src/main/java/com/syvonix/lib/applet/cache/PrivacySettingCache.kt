/*
 * Caches one privacy setting per app as a Gson-parsed file under "/privacysetting", named by
 * appId, with a null appId mapping to an empty key.
 */
package com.syvonix.lib.applet.cache

import android.content.Context
import com.syvonix.lib.applet.rest.model.PrivacySetting

class PrivacySettingCache(context: Context) : FileEntityCache<PrivacySetting>(context) {

    override fun getDirectory(): String = "/privacysetting"

    override fun deserialize(content: String): PrivacySetting? {
        return gson.fromJson(content, PrivacySetting::class.java)
    }

    override fun getKey(entity: PrivacySetting): String {
        return entity.appId.orEmpty()
    }

}
