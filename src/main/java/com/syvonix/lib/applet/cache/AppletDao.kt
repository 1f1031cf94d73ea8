/*
 * Puts a synchronized in-memory map in front of the file-backed entity cache, keyed by entity id
 * plus an optional sub key. Reads check the map first, then fall back to storage and remember what
 * they load. Saves write to both the map and storage, while deletes and clears empty the map
 * before passing on.
 */
package com.syvonix.lib.applet.cache

import android.content.Context
import java.util.Collections
import java.util.HashMap

abstract class AppletDao<T>(
    context: Context,
    private val cacheEnabled: Boolean = true) : FileEntityCache<T>(context) {
    private val cache = Collections.synchronizedMap(HashMap<String, T>())

    /**
     * For example, id "a1" with sub key "trial" gives "trial_a1", while a null or blank sub key
     * gives just "a1".
     */
    private fun cacheKey(id: String, subKey: String?): String {
        return if (subKey.isNullOrBlank()) {
            id
        } else {
            "${subKey}_$id"
        }
    }

    @Synchronized
    override fun clear() {
        cache.clear()
        super.clear()
    }

    @Synchronized
    override fun loadEntity(id: String, subKey: String?): T? {
        if (!cacheEnabled) {
            return super.loadEntity(id, subKey)
        }
        // A null result from storage is not stored in the map, so a missing entity is looked up in
        // storage again on every call.
        return cache[cacheKey(id, subKey)] ?: super.loadEntity(id, subKey)?.also {
            cache[cacheKey(id, subKey)] = it
        }
    }

    @Synchronized
    override fun save(entity: T) {
        if (cacheEnabled) {
            cache[cacheKey(getKey(entity), getSubKey(entity))] = entity
        }
        super.save(entity)
    }

    @Synchronized
    override fun deleteById(id: String) {
        // Every key that contains the id is removed, which covers both the bare "id" form and the
        // "subKey_id" form.
        val keyIterator = cache.entries.iterator()
        while (keyIterator.hasNext()) {
            val key = keyIterator.next().key
            if (key.contains(id)) {
                keyIterator.remove()
            }
        }
        super.deleteById(id)
    }

    @Synchronized
    override fun findById(id: String): T? {
        if (!cacheEnabled) {
            return super.findById(id)
        }
        // The raw id is used as the map key, so a hit only matches entries that were cached
        // without a sub key.
        return cache[id] ?: super.findById(id)?.also {
            cache[id] = it
        }
    }

    @Synchronized
    override fun loadAll(): List<T>? {
        return super.loadAll()
    }

    // Reloads from storage when cached is true, otherwise looks up by id only
    @Synchronized
    open fun findCached(id: String, subKey: String?, cached: Boolean): T? {
        return if (cached) {
            super.loadEntity(id, subKey)?.also {
                cache[cacheKey(id, subKey)] = it
            }
        } else {
            findById(id)
        }
    }

}
