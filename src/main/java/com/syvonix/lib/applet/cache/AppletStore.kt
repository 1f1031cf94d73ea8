package com.syvonix.lib.applet.cache

import android.content.Context
import com.syvonix.lib.applet.db.entity.FinApplet

/** The applets on this device, one file per applet id and type. */
class AppletStore(context: Context, cacheEnabled: Boolean) : AppletDao<FinApplet>(context, cacheEnabled) {
    override fun getDirectory() = "/applets"

    override fun getKey(entity: FinApplet): String = entity.id

    override fun getSubKey(entity: FinApplet): String? = entity.appletType

    override fun deserialize(content: String): FinApplet? = gson.fromJson(content, FinApplet::class.java)

    /** The stored applet of that id and type (any type when none is given). */
    fun queryApplet(appId: String?, appType: String?): FinApplet? {
        appId ?: return null
        return loadEntity(appId, appType) ?: findById(appId)?.takeIf { appType == null || it.appletType == appType }
    }
}
