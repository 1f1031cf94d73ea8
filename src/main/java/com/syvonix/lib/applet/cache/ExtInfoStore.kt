/*
 * Caches applet extension info per applet id in its own directory. It uses no sub key, so every
 * entry is keyed by the bare id.
 */
package com.syvonix.lib.applet.cache

import android.content.Context
import com.syvonix.lib.applet.db.entity.FinAppletExtInfo

class ExtInfoStore(context: Context, cacheEnabled: Boolean) : AppletDao<FinAppletExtInfo>(context, cacheEnabled) {
    override fun getDirectory() = "/finclipExtInfo"

    override fun deserialize(content: String): FinAppletExtInfo? {
        return gson.fromJson(content, FinAppletExtInfo::class.java)
    }

    override fun getKey(entity: FinAppletExtInfo): String {
        return entity.id
    }
}
