/*
 * Keeps a per-organId list of domain certificate records in its own directory. Each record is
 * identified by its domain and rebuilt from JSON with gson.
 */
package com.syvonix.lib.applet.cache

import android.content.Context
import com.syvonix.lib.applet.db.entity.DomainCrt

/**
 * @param organId 商户编号
 */
class DomainCrtStore(
        context: Context,
        private val organId: String) : ListCachedStore<DomainCrt>(context) {

    override fun getDirectory(): String {
        return "/domaincrt/$organId"
    }

    override fun getItemKey(entity: DomainCrt): String {
        return entity.domain
    }

    override fun deserializeItem(content: String): DomainCrt? {
        return gson.fromJson(content, DomainCrt::class.java)
    }

}
