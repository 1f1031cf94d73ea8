/*
 * Exposes file-system calls to applet code under string event names and forwards each one to one
 * of two helper objects. Every name ending in Sync goes through the invoke that returns a String
 * directly. Every other name goes through the invoke that reports via an ICallback.
 * Descriptor-style calls (open, close, read, write, stat, fstat, truncate, ftruncate) go to
 * fileDescriptorHandler, and path- and storage-level calls go to fileStorageHandler. Activity
 * results reach fileStorageHandler after the base class has handled them.
 */
package com.syvonix.lib.applet.api.file

import android.content.Context
import android.content.Intent
import com.syvonix.lib.applet.api.ApiListener
import com.syvonix.lib.applet.api.SyncApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.modules.log.FLog
import org.json.JSONObject

/**
 * Extends SyncApi, so it serves both a synchronous and a callback-based invoke. apiListener is not
 * kept here; it is handed to both helpers at construction.
 */
internal class FileApi2(context: Context, apiListener: ApiListener) : SyncApi(context) {

    /**
     * Each value here is matched verbatim against the event argument in the two invoke methods and
     * is also returned from apis(), so renaming one changes the name callers must send.
     */
    companion object {
        // 通用文件操作方法
        private const val API_ACCESS = "access"
        private const val API_ACCESS_SYNC = "accessSync"
        private const val API_APPEND_FILE = "appendFile"
        private const val API_APPEND_FILE_SYNC = "appendFileSync"
        private const val API_CHOOSE_FILE = "chooseFile"
        private const val API_COPY_FILE = "copyFile"
        private const val API_COPY_FILE_SYNC = "copyFileSync"
        private const val API_GET_FILE_INFO = "getFileInfo"
        private const val API_GET_SAVED_FILE_INFO = "getSavedFileInfo"
        private const val API_GET_SAVED_FILE_LIST = "getSavedFileList"
        private const val API_MKDIR = "mkdir"
        private const val API_MKDIR_SYNC = "mkdirSync"
        private const val API_OPEN_DOCUMENT = "openDocument"
        private const val API_READDIR = "readdir"
        private const val API_READDIR_SYNC = "readdirSync"
        private const val API_READ_FILE = "readFile"
        private const val API_READ_FILE_SYNC = "readFileSync"
        private const val API_READ_ZIP_ENTRY = "readZipEntry"
        private const val API_REMOVE_SAVED_FILE = "removeSavedFile"
        private const val API_RENAME = "rename"
        private const val API_RENAME_SYNC = "renameSync"
        private const val API_RMDIR = "rmdir"
        private const val API_RMDIR_SYNC = "rmdirSync"
        private const val API_SAVE_FILE = "saveFile"
        private const val API_SAVE_FILE_SYNC = "saveFileSync"
        private const val API_UNLINK = "unlink"
        private const val API_UNLINK_SYNC = "unlinkSync"
        private const val API_UNZIP = "unzip"
        private const val API_WRITE_FILE = "writeFile"
        private const val API_WRITE_FILE_SYNC = "writeFileSync"
        /**
         * 文件描述符相关方法
         */
        private const val API_OPEN_FILE = "open"
        private const val API_OPEN_FILE_SYNC = "openSync"
        private const val API_CLOSE_FILE = "close"
        private const val API_CLOSE_FILE_SYNC = "closeSync"
        private const val API_STAT = "stat"
        private const val API_STAT_SYNC = "statSync"
        private const val API_FSTAT = "fstat"
        private const val API_FSTAT_SYNC = "fstatSync"
        private const val API_TRUNCATE = "truncate"
        private const val API_TRUNCATE_SYNC = "truncateSync"
        private const val API_FTRUNCATE = "ftruncate"
        private const val API_FTRUNCATE_SYNC = "ftruncateSync"
        private const val API_WRITE_FD = "write"
        private const val API_WRITE_FD_SYNC = "writeSync"
        private const val API_READ_FD = "read"
        private const val API_READ_FD_SYNC = "readSync"

        /**
         * Handled by fileStorageHandler.readFileData, not by a method of the same name, and only
         * on the callback path.
         */
        private const val API_FILE_TO_BASE64 = "fileToBase64"
    }

    /**
     * Created during construction with a reference to this object. Kotlin initialises properties
     * in declaration order, so fileDescriptorHandler has not been assigned yet when this handler
     * receives it.
     */
    val fileStorageHandler = FileModuleHandler(context, this, apiListener)

    /**
     * A separate FileApi instance built with the same context and listener. Only the stat,
     * truncate and descriptor events are routed to it, and it is not passed activity results.
     */
    val fileDescriptorHandler = FileApi(context, apiListener)

    /**
     * Each name here is matched in exactly one of the two invoke methods: the Sync names in the
     * returning one and all others in the callback one. A new name must be added both here and to
     * the matching branch.
     */
    override fun apis(): Array<String> {
        return arrayOf(
                API_SAVE_FILE,
                API_REMOVE_SAVED_FILE,
                API_GET_FILE_INFO,
                API_GET_SAVED_FILE_LIST,
                API_GET_SAVED_FILE_INFO,
                API_OPEN_DOCUMENT,
                API_CHOOSE_FILE,
                API_FILE_TO_BASE64,
                API_WRITE_FILE_SYNC,
                API_WRITE_FILE,
                API_READ_FILE_SYNC,
                API_READ_FILE,
                API_ACCESS,
                API_ACCESS_SYNC,
                API_APPEND_FILE,
                API_APPEND_FILE_SYNC,
                API_MKDIR,
                API_MKDIR_SYNC,
                API_RMDIR,
                API_RMDIR_SYNC,
                API_RENAME,
                API_RENAME_SYNC,
                API_COPY_FILE,
                API_COPY_FILE_SYNC,
                API_READDIR,
                API_READDIR_SYNC,
                API_READ_ZIP_ENTRY,
                API_SAVE_FILE_SYNC,
                API_UNLINK,
                API_UNLINK_SYNC,
                API_UNZIP,
                API_OPEN_FILE,
                API_OPEN_FILE_SYNC,
                API_CLOSE_FILE,
                API_CLOSE_FILE_SYNC,
                API_STAT,
                API_STAT_SYNC,
                API_FSTAT,
                API_FSTAT_SYNC,
                API_TRUNCATE,
                API_TRUNCATE_SYNC,
                API_FTRUNCATE,
                API_FTRUNCATE_SYNC,
                API_WRITE_FD,
                API_WRITE_FD_SYNC,
                API_READ_FD,
                API_READ_FD_SYNC
        )
    }

    /**
     * Synchronous path: returns whatever string the chosen helper produces. It returns null for
     * any event not listed below, including a callback-only name such as readFile.
     */
    override fun invoke(event: String, param: JSONObject): String? {
        FLog.d("FileModule", "invoke(sync) event=$event param=$param")
        return when (event) {
            API_CLOSE_FILE_SYNC -> {
                fileDescriptorHandler.closeSync(event, param)
            }
            API_READ_FD_SYNC -> {
                fileDescriptorHandler.readSync(event, param)
            }
            API_WRITE_FD_SYNC -> {
                fileDescriptorHandler.writeSync(event, param)
            }
            API_FSTAT_SYNC -> {
                fileDescriptorHandler.fstatSync(event, param)
            }
            API_STAT_SYNC -> {
                fileDescriptorHandler.statSync(event, param)
            }
            API_OPEN_FILE_SYNC -> {
                fileDescriptorHandler.openSync(event, param)
            }
            API_TRUNCATE_SYNC -> {
                fileDescriptorHandler.truncateSync(event, param)
            }
            API_FTRUNCATE_SYNC -> {
                fileDescriptorHandler.ftruncateSync(event, param)
            }
            API_UNLINK_SYNC -> {
                fileStorageHandler.unlinkSync(event, param)
            }
            API_COPY_FILE_SYNC -> {
                fileStorageHandler.copyFileSync(event, param)
            }
            API_RENAME_SYNC -> {
                fileStorageHandler.renameSync(event, param)
            }
            API_SAVE_FILE_SYNC -> {
                fileStorageHandler.saveFileSync(event, param)
            }
            API_READDIR_SYNC -> {
                fileStorageHandler.readdirSync(event, param)
            }
            API_MKDIR_SYNC -> {
                fileStorageHandler.makeDirSync(event, param)
            }
            API_RMDIR_SYNC -> {
                fileStorageHandler.removeDirSync(event, param)
            }
            API_WRITE_FILE_SYNC -> {
                fileStorageHandler.writeFileSync(event, param)
            }
            API_ACCESS_SYNC -> {
                fileStorageHandler.accessSync(event, param)
            }
            API_APPEND_FILE_SYNC -> {
                fileStorageHandler.appendFileSync(event, param)
            }
            API_READ_FILE_SYNC -> {
                // apply logs the result and then yields that same value, so the logging does not
                // change what is returned.
                fileStorageHandler.readFileSync(event, param).apply {
                    FLog.d("FileModule", "readFileSync result=$this")
                }
            }
            else -> null
        }
    }

    /**
     * Callback path: each branch passes the callback on to a helper and returns without completing
     * it itself. An unmatched event, including any Sync name, fails at once through
     * callback.onFail().
     */
    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        FLog.d("FileModule", "invoke(async) event=$event param=$param")
        when (event) {
            API_SAVE_FILE -> {
                fileStorageHandler.saveFile(event, param, callback)
            }
            API_REMOVE_SAVED_FILE -> {
                fileStorageHandler.removeSavedFile(event, param, callback)
            }
            API_GET_SAVED_FILE_INFO -> {
                // Unlike most branches, getSavedFileInfo, getSavedFileList, openDocument,
                // readFileData and getFileInfo are called without the event name. getSavedFileList
                // receives no param either.
                fileStorageHandler.getSavedFileInfo(param, callback)
            }
            API_GET_SAVED_FILE_LIST -> {
                fileStorageHandler.getSavedFileList(callback)
            }
            API_READ_ZIP_ENTRY -> {
                // The event name readZipEntry is served by readZipEntries.
                fileStorageHandler.readZipEntries(event, param, callback)
            }
            API_OPEN_DOCUMENT -> {
                fileStorageHandler.openDocument(param, callback)
            }
            API_CHOOSE_FILE -> {
                fileStorageHandler.chooseFile(event, param, callback)
            }
            API_FILE_TO_BASE64 -> {
                fileStorageHandler.readFileData(param, callback)
            }
            API_GET_FILE_INFO -> {
                fileStorageHandler.getFileInfo(param, callback)
            }
            API_ACCESS -> {
                fileStorageHandler.access(event, param, callback)
            }
            API_APPEND_FILE -> {
                fileStorageHandler.appendFile(event, param, callback)
            }
            API_READ_FILE -> {
                fileStorageHandler.readFile(event, param, callback)
            }
            API_WRITE_FILE -> {
                // Missing parent directories are created (as for writeFileSync).
                fileStorageHandler.writeFile(event, param, callback)
            }
            API_RENAME -> {
                fileStorageHandler.rename(event, param, callback)
            }
            API_COPY_FILE -> {
                fileStorageHandler.copyFile(event, param, callback)
            }
            API_READDIR -> {
                fileStorageHandler.readdir(event, param, callback)
            }
            // mkdir and rmdir map to makeDir and removeDir, just as their Sync forms map to
            // makeDirSync and removeDirSync.
            API_MKDIR -> {
                fileStorageHandler.makeDir(event, param, callback)
            }
            API_RMDIR -> {
                fileStorageHandler.removeDir(event, param, callback)
            }
            API_UNLINK -> {
                fileStorageHandler.unlink(event, param, callback)
            }
            API_UNZIP -> {
                fileStorageHandler.unzip(event, param, callback)
            }
            // From here on, stat and every descriptor-based call go to fileDescriptorHandler
            // instead of fileStorageHandler.
            API_STAT -> {
                fileDescriptorHandler.stat(event, param, callback)
            }
            API_FSTAT -> {
                fileDescriptorHandler.fstat(event, param, callback)
            }
            API_TRUNCATE -> {
                fileDescriptorHandler.truncate(event, param, callback)
            }
            API_FTRUNCATE -> {
                fileDescriptorHandler.ftruncate(event, param, callback)
            }
            API_OPEN_FILE -> {
                fileDescriptorHandler.open(event, param, callback)
            }
            API_CLOSE_FILE -> {
                fileDescriptorHandler.close(event, param, callback)
            }
            API_WRITE_FD -> {
                fileDescriptorHandler.write(event, param, callback)
            }
            API_READ_FD -> {
                fileDescriptorHandler.read(event, param, callback)
            }
            else -> callback.onFail()
        }
    }

    /**
     * Results are passed to the base class first and then to fileStorageHandler with the same
     * callback. fileDescriptorHandler never sees them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, callback: ICallback) {
        super.onActivityResult(requestCode, resultCode, data, callback)
        fileStorageHandler.onActivityResult(requestCode, resultCode, data, callback)
    }
}
