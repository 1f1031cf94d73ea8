/*
 * Keeps records of the applets a user has used under the /usedapplet directory. Each record is
 * built from an applet's id, last-used time and use count, and is keyed by applet and user.
 */
package com.syvonix.lib.applet.cache

import android.content.Context
import com.syvonix.lib.applet.db.entity.FinApplet
import com.syvonix.lib.applet.db.entity.UsedApplet

class UsedAppletStore(
    context: Context,
    cacheEnabled: Boolean
) : ListCachedStore<UsedApplet>(context, cacheEnabled) {

    override fun getDirectory(): String = "/usedapplet"

    override fun getItemKey(entity: UsedApplet): String {
        // A null user id counts as empty, so null and "" give the same key.
        return entity.id + (entity.userId ?: "")
    }

    fun addUsedApplet(applet: FinApplet, userId: String?) = recordUsage(applet, userId.orEmpty())

    fun recordUsage(applet: FinApplet, userId: String) {
        replace(UsedApplet(applet.id, applet.timeLastUsed, applet.numberUsed, userId))
    }

    override fun deserializeItem(content: String): UsedApplet? {
        return gson.fromJson(content, UsedApplet::class.java)
    }
}
