/*
 * Stores a list of items in one file named "data" in the cache directory, one encoded line per
 * item, so new items can be appended without rewriting the file. Reads decode line by line and
 * drop blank lines and items that cannot be parsed. Remove and replace operations read the whole
 * list, edit it in memory by item key and rewrite the file through saveAll.
 */
package com.syvonix.lib.applet.cache

import android.content.Context

/**
 * <p>
 *    File List Entity Cache. File information corresponds to a list file.
 *    <br>you can appended data, without reading all data.
 * </p>
 */
abstract class ListEntityCache<T>(context: Context) : FileEntityCache<List<T>>(context) {

    private val dataFileName: String = "data"

    abstract fun deserializeItem(content: String): T?

    abstract fun getItemKey(entity: T): String

    override fun getKey(entity: List<T>): String {
        return dataFileName
    }

    @Synchronized
    open fun saveAll(entity: List<T>) {
        // getKey always returns "data", so the list is written to directory/data whatever it
        // contains.
        val file = getFile(getKey(entity))
        ensureFile(file)
        // Each item is encoded on its own line, and a trailing newline lets a later append start
        // on a fresh line; an empty list writes only "\n".
        file.writeText(entity.joinToString(separator = "\n") { encodeContent(serializeItem(it)) } + "\n")
    }

    @Synchronized
    open fun readList(id: String): List<T>? {
        val file = getFile(id)
        if (!file.exists()) {
            return null
        }
        // Blank lines are filtered before decoding; items that deserializeItem rejects are
        // dropped.
        return file.readLines().filterNot { it.isBlank() }.map { decodeContent(it) }
            .mapNotNull { deserializeItem(it) }
    }

    @Synchronized
    open fun append(entity: T) {
        val file = getFile(dataFileName)
        ensureFile(file)
        // Gson is called directly here, so an override of serializeItem does not affect appended
        // items.
        val json = gson.toJson(entity)
        file.appendText(encodeContent(json) + "\n")
    }

    open fun serializeItem(entity: T): String {
        return gson.toJson(entity)
    }

    @Synchronized
    open fun clear2() {
        // deleteById removes every file named "data" anywhere under the directory.
        deleteById(dataFileName)
    }

    /** Drops the stored list kept under [key]. */
    open fun removeEntries(key: String) {
        deleteById(key)
    }

    @Synchronized
    open fun getAll(): List<T>? {
        return readList(dataFileName)
    }

    @Synchronized
    fun removeById(id: String) {
        val list = getAll().orEmpty().toMutableList()
        // All items sharing the key are removed; when no list exists yet, an empty list is
        // written.
        list.removeAll { getItemKey(it) == id }
        saveAll(list)
    }

    @Synchronized
    fun replace(entity: T) {
        val list = getAll().orEmpty().toMutableList()
        list.removeAll { getItemKey(it) == getItemKey(entity) }
        list.add(entity)
        saveAll(list)
    }

    @Synchronized
    fun removeAll(entity: List<T>) {
        val list = getAll().orEmpty().toMutableList()
        // For example, removing items with keys "1" and "3" from a stored list with keys 1, 2 and
        // 3 leaves only key 2.
        list.removeAll { entity.map { getItemKey(it) }.contains(getItemKey(it)) }
        saveAll(list)
    }

    @Synchronized
    fun removeIf(predicate: (T) -> Boolean) {
        val list = getAll().orEmpty().toMutableList()
        list.removeAll(predicate)
        saveAll(list)
    }

    /**
     * Used by the base save and load, which encode and decode the joined text as one block instead
     * of per line.
     */
    override fun serialize(entity: List<T>): String {
        return entity.joinToString(separator = "\n") { gson.toJson(it) }
    }

    override fun deserialize(content: String): List<T> {
        return content.split("\n").filter { it.count() > 0 }
            .mapNotNull { deserializeItem(it) }
    }
}
