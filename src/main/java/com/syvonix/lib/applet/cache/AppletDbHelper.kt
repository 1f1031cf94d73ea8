/*
 * Stores applets per id and type under the applet directory. The released type maps to no sub key,
 * and every other type uses its value as the sub key. Lookups by id and type resolve the type to
 * that sub key and go through the cached loaders inherited from AppletDao.
 */
package com.syvonix.lib.applet.cache

import android.content.Context
import com.syvonix.lib.applet.db.entity.FinApplet
import com.syvonix.lib.applet.modules.store.FinAppletType

class AppletDbHelper(context: Context, cacheEnabled: Boolean) : AppletDao<FinApplet>(context, cacheEnabled) {

    private fun typeValue(type: FinAppletType): String? {
        // Because RELEASE becomes null, released applets are cached under their bare id, and any
        // other type, for example with value "trial", is cached as "trial_id".
        return if (type === FinAppletType.RELEASE) {
            null
        } else {
            type.value
        }
    }

    override fun getSubKey(entity: FinApplet): String? {
        val appType = entity.appletType
        // An empty or null appletType gives no sub key, so such an applet is keyed exactly like a
        // released one.
        return if (appType.isNullOrEmpty()) {
            null
        } else {
            typeValue(FinAppletType.parse(appType))
        }
    }

    @Synchronized
    override fun findById(id: String): FinApplet? {
        return super.findById(id)
    }

    @Synchronized
    override fun clear() {
        super.clear()
    }

    @Synchronized
    override fun deleteById(id: String) {
        super.deleteById(id)
    }

    @Synchronized
    override fun loadAll(): List<FinApplet>? {
        return super.loadAll()
    }

    @Synchronized
    fun findByIdAndType(id: String, appType: FinAppletType): FinApplet? {
        return loadEntity(id, typeValue(appType))
    }

    @Synchronized
    fun findByIdAndTypeCached(id: String, appType: FinAppletType, cached: Boolean): FinApplet? {
        return findCached(id, typeValue(appType), cached)
    }

    /**
     * findApplet and getApplet are both plain aliases for findByIdAndType.
     */
    fun findApplet(id: String, appType: FinAppletType): FinApplet? = findByIdAndType(id, appType)

    fun getApplet(id: String, appType: FinAppletType): FinApplet? = findByIdAndType(id, appType)

    /** The stored applet of that id and type (the released one when no type is given). */
    fun queryApplet(appId: String?, appType: String?): FinApplet? {
        // A null id returns null without touching the cache or storage.
        appId ?: return null
        // A null or empty type string is treated as RELEASE, so the lookup uses the bare id key.
        val type = if (appType.isNullOrEmpty()) FinAppletType.RELEASE else FinAppletType.parse(appType)
        return findByIdAndType(appId, type)
    }

    fun update(applet: FinApplet) = save(applet)

    fun saveApplet(applet: FinApplet) = save(applet)

    override fun getDirectory() = "/applet"

    override fun deserialize(content: String): FinApplet? {
        return gson.fromJson(content, FinApplet::class.java)
    }

    override fun getKey(entity: FinApplet): String {
        return entity.id
    }

}
