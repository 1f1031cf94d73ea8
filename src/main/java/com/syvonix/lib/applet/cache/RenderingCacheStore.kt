/*
 * Keeps each rendering cache entry as its own Gson-parsed file under "/renderingcache", named by
 * the entry's id, with no sub-key folders.
 */
package com.syvonix.lib.applet.cache

import android.content.Context
import com.syvonix.lib.applet.db.entity.RenderingCache

class RenderingCacheStore(context: Context) : FileEntityCache<RenderingCache>(context) {

    override fun getDirectory(): String  = "/renderingcache"

    override fun deserialize(content: String): RenderingCache? {
        return gson.fromJson(content, RenderingCache::class.java)
    }

    override fun getKey(entity: RenderingCache): String {
        return entity.id
    }

}
