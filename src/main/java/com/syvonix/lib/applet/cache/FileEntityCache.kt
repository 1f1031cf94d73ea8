/*
 * Persists entities as encoded text files under the app's private files directory, one file per
 * key, optionally nested in a sub-key folder. Subclasses supply the directory, the key and the
 * parsing. Saving serializes, encodes through the license service and writes; reading decodes
 * before deserializing. Public operations are synchronized on the instance, so concurrent calls on
 * one cache object run one at a time.
 */
package com.syvonix.lib.applet.cache

import android.content.Context
import com.syvonix.finochat.sdkcore.client.FinoChatSDKCoreClient
import com.syvonix.lib.applet.modules.common.getGSon
import com.syvonix.lib.applet.utils.ContentUriUtils
import com.syvonix.lib.applet.utils.StorageUtil
import com.google.gson.Gson
import java.io.File

/**
 * <p>
 *    File Entity Cache. The file name corresponds to the primary key ID.
 * </p>
 */
abstract class FileEntityCache<T>(private val context: Context) {

    val gson: Gson = getGSon()

    /**
     * Resolved once on first use; every path below sits under filesDir + root + getDirectory().
     */
    val root: String by lazy { "/" + StorageUtil.getRootDirName() + "/store" }

    abstract fun getDirectory(): String

    abstract fun getKey(entity: T): String

    open fun getSubKey(entity: T): String? = null

    abstract fun deserialize(content: String): T?

    open fun serialize(entity: T): String {
        return gson.toJson(entity)
    }

    @Synchronized
    open fun loadEntity(id: String, subKey: String?): T? {
        return readEntity(getFile(id, subKey))
    }

    @Synchronized
    open fun findById(id: String): T? {
        // Without this check an empty id would make the path point at the directory itself.
        if (id.isEmpty()) return null
        // Only the top-level directory is searched; entities saved under a sub-key folder must be
        // read with loadEntity.
        return readEntity(getFile(id))
    }

    @Synchronized
    open fun save(entity: T) {
        val file = getFile(getKey(entity), getSubKey(entity))
        // Missing parent folders are created first, so writing a new key or sub-key does not fail.
        ensureFile(file)
        file.writeText(encodeContent(serialize(entity)))
    }

    @Synchronized
    open fun deleteById(id: String) {
        val dir = File(context.filesDir, root + getDirectory())
        if (!dir.isDirectory) return
        // Every file with this name is deleted at any depth, so an id saved under several sub-keys
        // is removed from all of them.
        FileDeleter(id).deleteNamed(dir)
    }

    /** Recursively deletes every file under a directory whose name matches [fileName]. */
    private class FileDeleter(private val fileName: String) {
        fun deleteNamed(dir: File) {
            dir.listFiles()?.forEach {
                if (it.isDirectory) {
                    deleteNamed(it)
                } else if (it.name == fileName) {
                    it.delete()
                }
            }
        }
    }

    @Synchronized
    open fun loadAll(): List<T>? {
        val dir = File(context.filesDir, root + getDirectory())
        // A missing directory gives null, while an existing directory with no readable files gives
        // an empty list.
        if (!dir.isDirectory) return null
        val files = mutableListOf<T>()

        fun collect(dir: File) {
            dir.listFiles()?.forEach {
                if (it.isDirectory) {
                    collect(it)
                } else {
                    // Files whose content deserialize rejects with null are skipped.
                    readEntity(it)?.let { entity -> files.add(entity) }
                }
            }
        }

        collect(dir)
        return files
    }

    private fun readEntity(file: File): T? {
        if (!file.exists()) return null
        return deserialize(decodeContent(file.readText()))
    }

    @Synchronized
    open fun clear() {
        val dir = File(context.filesDir, root + getDirectory())
        if (!dir.isDirectory) return
        ContentUriUtils.deleteFile(dir.absolutePath)
    }

    @Synchronized
    fun encodeContent(content: String): String {
        return FinoChatSDKCoreClient.getInstance()
            .finoLicenseService().encodeSMContent(content, content.length)
    }

    @Synchronized
    fun decodeContent(content: String): String {
        var content = content
        // Content without the marker gets it prefixed before decoding, and a null decode result
        // becomes an empty string, which deserialize then receives.
        if (!content.contains("__&SM&__")) {
            content = "__&SM&__$content"
        }
        return FinoChatSDKCoreClient.getInstance()
            .finoLicenseService().decodeSMContent(content, content.length) ?: ""
    }

    fun getFile(id: String, subKey: String? = null): File {
        // For example, with getDirectory() "/privacysetting", id "x1" and sub-key "s" resolve to
        // filesDir + root + "//privacysetting/s/x1", and java.io.File collapses the double slash.
        return File(context.filesDir, root + "/" + buildRelativePath(id, subKey))
    }

    private fun buildRelativePath(key: String, subKey: String?): String {
        return if (subKey.isNullOrEmpty()) {
            "${this.getDirectory()}/$key"
        } else {
            "${this.getDirectory()}/$subKey/$key"
        }
    }

    fun ensureFile(file: File) {
        if (file.parentFile?.exists() != true) {
            file.parentFile?.mkdirs()
        }
        if (!file.exists()) {
            file.createNewFile()
        }
    }

    companion object
}
