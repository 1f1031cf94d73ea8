/*
 * Holds a single in-memory copy of the stored list on top of the list-based entity cache. A read
 * fills the copy from storage on a miss, and saveAll replaces it. Every other change clears the
 * copy, so the next read reloads it from storage.
 */
package com.syvonix.lib.applet.cache

import android.content.Context

abstract class ListCachedStore<T>(
    context: Context,
    private val cacheEnabled: Boolean = true) : ListEntityCache<T>(context) {
    private var cachedList: List<T>? = null

    @Synchronized
    override fun saveAll(entity: List<T>) {
        if (cacheEnabled) {
            cachedList = entity
        }
        super.saveAll(entity)
    }

    @Synchronized
    override fun readList(key: String): List<T>? {
        return if (cacheEnabled) {
            // A null list from storage is not remembered, so the next read hits storage again.
            cachedList ?: super.readList(key)?.also {
                cachedList = it
            }
        } else {
            super.readList(key)
        }
    }

    @Synchronized
    override fun append(entity: T) {
        // An append drops the cached list instead of adding the item to it.
        cachedList = null
        super.append(entity)
    }

    @Synchronized
    override fun clear() {
        cachedList = null
        super.clear()
    }

    @Synchronized
    override fun clear2() {
        cachedList = null
        super.clear2()
    }

    @Synchronized
    override fun deleteById(id: String) {
        cachedList = null
        super.deleteById(id)
    }

    @Synchronized
    override fun removeEntries(key: String) {
        cachedList = null
        super.removeEntries(key)
    }
}
