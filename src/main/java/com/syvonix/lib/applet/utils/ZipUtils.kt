package com.syvonix.lib.applet.utils

import net.lingala.zip4j.ZipFile
import java.io.File

/** The end of an unpacking: done, or why not. */
interface UnzipCallback {
    fun onSuccess()

    fun onFailure(msg: String?)
}

/** Unpacks (optionally password-protected) zip archives. */
object ZipUtils {
    /**
     * Unpacks [zipPath] into [targetDir]. Entries named in [renameMap] are written under the mapped
     * name; entries in [excludes] are skipped. Returns whether it worked, and tells [callback].
     */
    @JvmStatic
    @JvmOverloads
    fun unzip(
        zipPath: String?,
        targetDir: String?,
        password: String? = null,
        renameMap: Map<String, String>? = null,
        excludes: List<String>? = null,
        callback: UnzipCallback? = null
    ): Boolean {
        return try {
            if (zipPath.isNullOrBlank() || targetDir.isNullOrBlank()) throw IllegalArgumentException("no zip or target")
            val zip = if (password.isNullOrEmpty()) ZipFile(zipPath) else ZipFile(zipPath, password.toCharArray())
            val target = File(targetDir).apply { mkdirs() }
            val useAll = renameMap.isNullOrEmpty() && excludes.isNullOrEmpty()
            if (useAll) {
                zip.extractAll(target.absolutePath)
            } else {
                zip.fileHeaders.forEach { header ->
                    val name = header.fileName
                    if (excludes?.contains(name) == true) return@forEach
                    val newName = renameMap?.get(name)
                    if (newName != null) {
                        zip.extractFile(header, target.absolutePath, newName)
                    } else {
                        zip.extractFile(header, target.absolutePath)
                    }
                }
            }
            callback?.onSuccess()
            true
        } catch (e: Exception) {
            callback?.onFailure(e.message)
            false
        }
    }
}
