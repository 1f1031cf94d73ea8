package com.syvonix.lib.applet.api.file

import android.content.Context
import android.system.Os
import android.util.Base64
import com.syvonix.lib.applet.api.ApiListener
import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.support.JsonUtils
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.charset.Charset
import kotlin.random.Random
import org.json.JSONArray
import org.json.JSONObject

/**
 * context and apiListener are used only to map virtual paths to disk paths in toLocalPath.
 * Descriptors live in this instance's fdMap, so they are valid only on the FileApi that issued
 * them.
 */
class FileApi(
    val context: Context,
    val apiListener: ApiListener
) {

    /**
     * Only open builds this, and only after validation. finFilePath keeps the virtual path for the
     * later prefix checks in read, write, ftruncate and fstat, while localPath is the mapped disk
     * path.
     */
    inner class OpenFile(
        val flag: String,
        val localPath: String,
        val finFilePath: String
    ) {

        /**
         * The file is opened at construction. A directory gets a null handle, so reads report no
         * bytes. "r" and any unlisted flag open read-only, and every other flag opens "rw", which
         * creates a missing file. A FileNotFoundException from RandomAccessFile is not caught
         * here, so it propagates out of open.
         */
        val file = if (File(localPath).isDirectory) {
            null
        } else {
            when (flag) {
                "r" -> RandomAccessFile(localPath, "r")
                "w" -> RandomAccessFile(localPath, "rw")
                "a" -> RandomAccessFile(localPath, "rw")
                "r+" -> RandomAccessFile(localPath, "rw")
                "w+" -> RandomAccessFile(localPath, "rw")
                "a+" -> RandomAccessFile(localPath, "rw")
                "wx" -> RandomAccessFile(localPath, "rw")
                "as+" -> RandomAccessFile(localPath, "rw")
                "ax" -> RandomAccessFile(localPath, "rw")
                "as" -> RandomAccessFile(localPath, "rw")
                "wx+" -> RandomAccessFile(localPath, "rw")
                "ax+" -> RandomAccessFile(localPath, "rw")
                else -> RandomAccessFile(localPath, "r")
            }
        }

    }


    /**
     * Maps random 16-character descriptors to open files. An entry is added only by open and
     * removed only by close.
     */
    val fdMap = HashMap<String, OpenFile>()

    /**
     * The descriptor moves from "fd" to "data", so a success result {"fd":"aB3..."} becomes
     * {"data":"aB3..."}. A failure has no "fd" and passes through unchanged.
     */
    fun openSync(event: String, param: JSONObject): String {
        val result = open(event, param).second


        if (result.has("fd")) {
            result.put("data", result.optString("fd"))
            result.remove("fd")
        }

        return result.toString()
    }

    /**
     * Every callback form in this class follows this pattern: run the core form, then pass its
     * JSON to onSuccess when the flag is true, else to onFail.
     */
    fun open(event: String, param: JSONObject, callback: ICallback) {
        val result = open(event, param)

        if (result.first) {
            callback.onSuccess(result.second)
        } else {
            callback.onFail(result.second)
        }
    }

    /**
     * Checks run in this order: path prefix, flag, local mapping, parent directory, the flag's own
     * preconditions, then descriptor allocation. The first check that fails decides the error
     * message.
     */
    fun open(event: String, param: JSONObject): Pair<Boolean, JSONObject> {

        val filePath = param.optString("filePath")

        val flag = param.optString("flag", "r")

        // Only usr, temp and store virtual paths can be opened.
        if (!filePath.isUsrPath() && !filePath.isTempPath() && !filePath.isStorePath()) {
            return false to apiFail(event, "no such file or directory, open $filePath")
        }

        if (!flag.isValidFlag()) {
            return false to apiFail(event, "invalid flag \"$flag\"")
        }

        val localPath: String = filePath.toLocalPath()

        // An empty mapped path means the config could not resolve the virtual path.
        if (localPath.isEmpty()) {
            return false to apiFail(event, "no such file or directory, open $filePath")
        }
        val file = File(localPath)

        // The parent directory must already exist, because open never creates directories.
        if (file.parentFile == null || !file.parentFile.exists()) {
            return false to apiFail(event, "no such file or directory, open $filePath")
        }

        when (flag) {
            "r" -> {
                if (!file.exists()) {
                    return false to apiFail(event, "no such file or directory \"$filePath\"")
                }
            }
            "r+" -> {
                if (!file.exists()) {
                    return false to apiFail(event, "no such file or directory \"$filePath\"")
                }
            }
            "w" -> {
                // 创建或覆盖文件
                if (file.isDirectory) {
                    return false to apiFail(event, "illegal operation on a directory, open \"$filePath\"")
                }
                // The old content is cleared here, before OpenFile opens the file. An "rw" open
                // alone would keep the existing bytes. A missing file is created later by that
                // "rw" open.
                if (file.exists()) {
                    file.writeBytes(byteArrayOf())
                }
            }
            "w+" -> {
                // 创建或覆盖文件
                if (file.isDirectory) {
                    return false to apiFail(event, "illegal operation on a directory, open \"$filePath\"")
                }
                if (file.exists()) {
                    file.writeBytes(byteArrayOf())
                }
            }
            "a" -> {
                // 创建文件
                if (!file.exists()) {
                    // Creating the file here lets the file exist before the handle is opened. The
                    // append position itself is handled in write.
                    file.createNewFile()
                }
            }
            "a+" -> {
                // 创建文件
                if (!file.exists()) {
                    file.createNewFile()
                }
            }
            "wx" -> {
                // These flags fail when the file exists. A missing file is then created by the
                // "rw" open in OpenFile.
                if (file.exists()) {
                    return false to apiFail(event, "file already exists, open \"$filePath\"")
                }
            }
            "as+" -> {
                // 创建文件
                if (!file.exists()) {
                    file.createNewFile()
                }
            }
            "ax" -> {
                if (file.exists()) {
                    return false to apiFail(event, "file already exists, open \"$filePath\"")
                }
            }
            "as" -> {
                // 创建文件
                if (!file.exists()) {
                    file.createNewFile()
                }
            }
            "wx+" -> {
                if (file.exists()) {
                    return false to apiFail(event, "file already exists, open \"$filePath\"")
                }
            }
            "ax+" -> {
                if (file.exists()) {
                    return false to apiFail(event, "file already exists, open \"$filePath\"")
                }
            }
            else -> {

            }
        }


        // A new random key is drawn until it does not clash with an open descriptor, so two open
        // files never share an fd.
        var fd = randomFd()

        while (fdMap.containsKey(fd)) {
            fd = randomFd()
        }

        // Constructing OpenFile is the point where the file is actually opened.
        fdMap[fd] = OpenFile(flag, localPath, filePath)

        val result = apiOk(event)
        result.put("fd", fd)

        return true to result
    }


    fun closeSync(event: String, param: JSONObject): String {
        val result = close(event, param).second

        return result.toString()
    }

    fun close(event: String, param: JSONObject, callback: ICallback) {
        val result = close(event, param)

        if (result.first) {
            callback.onSuccess(result.second)
        } else {
            callback.onFail(result.second)
        }
    }

    /**
     * The entry is removed before closing, so a second close with the same fd fails with "bad file
     * descriptor". An exception from close is only logged, and the result is still success.
     */
    fun close(event: String, param: JSONObject): Pair<Boolean, JSONObject> {
        val fd = param.optString("fd")

        val openFile = fdMap.remove(fd) ?: return false to apiFail(event, "bad file descriptor")
        try {
            openFile.file?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return true to apiOk(event)
    }

    /**
     * The result is rebuilt as {"errMsg":..., "data":{"bytesRead":n,"base64":...}}. "data" is left
     * out when the read produced no bytesRead, as on every failure.
     */
    fun readSync(event: String, param: JSONObject): String {
        val result = read(event, param)

        val callbackData = JSONObject()

        callbackData.put("errMsg", result.second.opt("errMsg"))

        val jsonData = JSONObject()

        if (result.second.has("bytesRead")) {
            jsonData.put("bytesRead", result.second.opt("bytesRead"))
        }

        if (result.second.has("bytesRead")) {
            jsonData.put("base64", result.second.opt("base64"))
        }
        if (!JsonUtils.isEmpty(jsonData)) {
            callbackData.put("data", jsonData)
        }

        return callbackData.toString()
    }

    fun read(event: String, param: JSONObject, callback: ICallback) {
        val result = read(event, param)

        if (result.first) {
            callback.onSuccess(result.second)
        } else {
            callback.onFail(result.second)
        }
    }

    /**
     * Missing numeric parameters default to 0 through optInt and optLong. With no
     * arrayBufferLength, the buffer is empty and any positive length fails the bounds check below.
     */
    fun read(event: String, param: JSONObject): Pair<Boolean, JSONObject> {
        val fd = param.optString("fd")

        val arrayBufferLength = param.optInt("arrayBufferLength")

        val offset = param.optInt("offset")
        val length = param.optInt("length")

        val position = param.optLong("position")

        // The descriptor is looked up before the ranges are checked, so an unknown fd is reported
        // first.
        val openFile = fdMap[fd] ?: return false to apiFail(event, "bad file descriptor")

        if (arrayBufferLength < 0) {
            return false to apiFail(event, "The value of \"arrayBufferLength\" is out of range.")
        }

        if (offset < 0) {
            return false to apiFail(event, "The value of \"offset\" is out of range.")
        }

        if (length < 0) {
            return false to apiFail(event, "The value of \"length\" is out of range.")
        }

        if (position < 0) {
            return false to apiFail(event, "The value of \"position\" is out of range.")
        }

        val filePath = openFile.finFilePath

        // Only usr paths can be read, even though open also accepts temp and store paths.
        if (!filePath.isUsrPath()) {
            return false to apiFail(event, "permission denied")
        }

        val localPath: String = filePath.toLocalPath()

        if (localPath.isEmpty()) {
            return false to apiFail(event, "permission denied")
        }

        val file = File(localPath)

        if (file.parentFile == null || !file.parentFile.exists()) {
            return false to apiFail(event, "no such file or directory, read $filePath")
        }

        if (file.isDirectory) {
            return false to apiFail(event, "illegal operation on a directory, read \"$filePath\"")
        }

        // Flags outside the list below, such as "w", "a", "as", "ax" and "wx", make read fail.
        val originFlag = openFile.flag
        // Only flags that open the file for reading are allowed here
        if (originFlag != "a+" && originFlag != "ax+" && originFlag != "as+" && originFlag != "r+" &&
            originFlag != "r" && originFlag != "w+" && originFlag != "wx+"
        ) {
            return false to apiFail(event, "operation not permitted, read")
        }

        // The sum is taken as Long so that large ints cannot overflow. For example, offset 6 and
        // length 4 need 10 bytes, which is more than a buffer of 8, so the read fails.
        if (offset.toLong() + length.toLong() > arrayBufferLength.toLong()) {
            return false to apiFail(event, "The value of \"length\" or \"offset\" is out of range.")
        }

        // A huge arrayBufferLength that cannot be allocated is reported as out of range instead of
        // crashing.
        val arrayBuffer = try {
            ByteArray(arrayBufferLength)
        } catch (e: OutOfMemoryError) {
            return false to apiFail(event, "The value of \"arrayBufferLength\" is out of range.")
        }

        try {

            val result = apiOk(event)

            val file = openFile.file

            // A zero length never touches the file and returns the all-zero buffer encoded as
            // base64.
            if (length == 0) {
                result.putOpt("bytesRead", 0)
                result.putOpt("base64", Base64.encodeToString(arrayBuffer, Base64.NO_WRAP))
            } else {
                // The file is seeked only when "position" is present. Otherwise reading continues
                // at the handle's current pointer, which earlier reads and writes on this fd have
                // already moved.
                if (param.has("position") && file != null) {
                    file.seek(position)
                }

                // read may fill fewer than length bytes. End of file (-1) and a null directory
                // handle both report 0. The whole buffer is encoded, so with arrayBufferLength 8,
                // offset 2 and length 4, bytes 2 to 5 hold file data and the rest stay zero.
                val bytesRead = file?.read(arrayBuffer, offset, length) ?: -1

                result.putOpt("bytesRead", if (bytesRead != -1) bytesRead else 0)

                result.putOpt("base64", Base64.encodeToString(arrayBuffer, Base64.NO_WRAP))
            }

            return true to result
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This line is reached only when the try block threw.
        return false to apiFail(event)
    }

    fun ftruncateSync(event: String, param: JSONObject): String {
        val result = ftruncate(event, param).second

        return result.toString()
    }

    fun ftruncate(event: String, param: JSONObject, callback: ICallback) {
        val result = ftruncate(event, param)

        if (result.first) {
            callback.onSuccess(result.second)
        } else {
            callback.onFail(result.second)
        }
    }

    /**
     * The change works through the file's path, not through the RandomAccessFile held for fd. The
     * descriptor is used only to find the virtual path, and that path must be a usr path.
     */
    fun ftruncate(event: String, param: JSONObject): Pair<Boolean, JSONObject> {

        val fd = param.optString("fd")

        val length = param.optLong("length")

        val openFile = fdMap[fd] ?: return false to apiFail(event, "bad file descriptor")

        if (length < 0) {
            return false to apiFail(event, "illegal length \"$length\"")
        }

        val filePath = openFile.finFilePath

        if (!filePath.isUsrPath()) {
            return false to apiFail(event, "permission denied, open $filePath")
        }

        val localPath: String = filePath.toLocalPath()

        if (localPath.isEmpty()) {
            return false to apiFail(event, "permission denied, open $filePath")
        }
        val file = File(localPath)

        if (file.parentFile == null || !file.parentFile.exists()) {
            return false to apiFail(event, "no such file or directory, open $filePath")
        }

        if (!file.exists()) {
            return false to apiFail(event, "no such file or directory, open $filePath")
        }

        if (file.isDirectory) {
            return false to apiFail(event, "illegal operation on a directory, open \"$filePath\"")
        }

        try {

            // A shorter file is padded with zero bytes, and a longer one is rewritten with its
            // first length bytes. A 10-byte file with length 12 gains 2 zero bytes. The same file
            // with length 4 keeps bytes 0 to 3.
            if (file.length() < length) {
                file.appendBytes(ByteArray((length - file.length()).toInt()))
            } else {
                file.writeBytes(file.readBytes().toList().take(length.toInt()).toByteArray())
            }
            return true to apiOk(event)

        } catch (e: Exception) {
            e.printStackTrace()
            // Running out of disk space is reported as the storage limit being exceeded. Every
            // other exception falls through to the generic failure below.
            if (e is IOException) {
                if (e.message?.contains("No space left on device") == true) {
                    return false to apiFail(
                        event,
                        "the maximum size of the file storage limit is exceeded"
                    )
                }
            }
        }

        return false to apiFail(event)
    }

    /**
     * The stats, either one object or the recursive array, move from "stats" to "data" in the
     * returned string.
     */
    fun statSync(event: String, param: JSONObject): String {
        val result = stat(event, param).second

        if (result.has("stats")) {
            result.put("data", result.opt("stats"))
            result.remove("stats")
        }
        return result.toString()
    }

    fun stat(event: String, param: JSONObject, callback: ICallback) {
        val result = stat(event, param)

        if (result.first) {
            callback.onSuccess(result.second)
        } else {
            callback.onFail(result.second)
        }
    }

    /**
     * Unlike open, this form does not check the path prefix. Any path the config can map is
     * accepted.
     */
    fun stat(event: String, param: JSONObject): Pair<Boolean, JSONObject> {

        val path = param.optString("path")
        val recursiveStr = param.optString("recursive", "")

        // Any value other than "false", "null" or empty turns recursion on. A JSON boolean true
        // arrives here as "true", and a missing key gives "".
        val recursive = (recursiveStr != "false" && recursiveStr != "null" && recursiveStr.isNotEmpty())

        val localPath: String = path.toLocalPath()

        if (localPath.isEmpty()) {
            return false to apiFail(event, "permission denied, open $path")
        }

        val result = apiOk(event)

        val file = File(localPath)

        if (file.exists()) {

            // The recursive form returns an array. Its first entry is the root, under path "/",
            // followed by one entry for each regular file found below it. Directories other than
            // the root get no entry of their own.
            if (recursive && file.isDirectory) {

                val statsArr = JSONArray()

                val root = JSONObject()
                root.put("path", "/")
                val rootStats = getStats(localPath)
                // getStats returns an empty object when Os.stat fails, and this caller treats that
                // as failure.
                if (JsonUtils.isEmpty(rootStats)) {
                    return false to apiFail(event)
                }
                root.put("stats", rootStats)
                statsArr.put(root)

                val otherStatsArr = collectStats(file, localPath)

                for (i in 0 until otherStatsArr.length()) {
                    statsArr.put(otherStatsArr.get(i))
                }
                result.putOpt("stats", statsArr)
            } else {
                val stats = getStats(localPath)
                if (JsonUtils.isEmpty(stats)) {
                    return false to apiFail(event)
                }
                result.putOpt("stats", stats)
            }

            return true to result

        } else {
            return false to apiFail(event, " no such file or directory $path")
        }
    }

    /**
     * Walks the tree depth-first and records only non-directories. A directory whose listing
     * returns null adds nothing.
     */
    fun collectStats(file: File, localPath: String): JSONArray {

        val statsArr = JSONArray()

        if (file.isDirectory) {
            val files = file.listFiles() ?: return statsArr
            for (f in files) {
                val otherStatsArray = collectStats(f, localPath)
                for (i in 0 until otherStatsArray.length()) {
                    statsArr.put(otherStatsArray.get(i))
                }
            }
        } else {
            val jsonObject = JSONObject()
            // The path is made relative to the root by cutting off localPath and the separator.
            // With localPath "/d/x", the file "/d/x/a/b.txt" becomes "a/b.txt".
            jsonObject.putOpt("path", file.absolutePath.substring(localPath.length + 1))
            jsonObject.putOpt("stats", getStats(file.absolutePath))
            statsArr.put(jsonObject)
        }
        return statsArr
    }


    fun truncateSync(event: String, param: JSONObject): String {
        val result = truncate(event, param).second
        return result.toString()
    }

    fun truncate(event: String, param: JSONObject, callback: ICallback) {
        val pair = truncate(event, param)
        if (pair.first) {
            callback.onSuccess(pair.second)
        } else {
            callback.onFail(pair.second)
        }
    }

    /**
     * This does the same resize as ftruncate, but it takes a virtual filePath directly, so no open
     * descriptor is needed. Only usr paths are accepted.
     */
    fun truncate(event: String, param: JSONObject): Pair<Boolean, JSONObject> {
        val filePath = param.optString("filePath")

        val length = param.optLong("length")

        if (length < 0) {
            return false to apiFail(
                event,
                "illegal length \"$length\""
            )
        }

        if (!filePath.isUsrPath()) {
            return false to apiFail(event, "permission denied, open $filePath")
        }

        val localPath: String = filePath.toLocalPath()

        if (localPath.isEmpty()) {
            return false to apiFail(event, "permission denied, open $filePath")
        }

        val file = File(localPath)

        if (file.parentFile == null || !file.parentFile.exists()) {
            return false to apiFail(event, "no such file or directory, open $filePath")
        }

        if (!file.exists()) {
            return false to apiFail(event, "no such file or directory, open $filePath")
        }

        if (file.isDirectory) {
            return false to apiFail(event, "illegal operation on a directory, open \"$filePath\"")
        }

        try {

            // A 3-byte file with length 5 gets 2 zero bytes appended. With length 0, the file is
            // rewritten as empty.
            if (file.length() < length) {
                file.appendBytes(ByteArray((length - file.length()).toInt()))
            } else {
                file.writeBytes(file.readBytes().toList().take(length.toInt()).toByteArray())
            }
            return true to apiOk(event)

        } catch (e: Exception) {
            e.printStackTrace()
            if (e is IOException) {
                if (e.message?.contains("No space left on device") == true) {
                    return false to apiFail(
                        event,
                        "the maximum size of the file storage limit is exceeded"
                    )
                }
            }
        }

        return false to apiFail(event)
    }

    /**
     * errMsg stays at the top level, and whatever else the result holds, such as bytesWritten, is
     * nested under "data".
     */
    fun writeSync(event: String, param: JSONObject): String {
        val result = write(event, param).second
        val data = JSONObject()

        data.put("errMsg", result.opt("errMsg"))

        result.remove("errMsg")
        if (!JsonUtils.isEmpty(result)) {
            data.put("data", result)
        }

        return data.toString()
    }

    fun write(event: String, param: JSONObject, callback: ICallback) {
        val result = write(event, param)

        if (result.first) {
            callback.onSuccess(result.second)
        } else {
            callback.onFail(result.second)
        }
    }

    /**
     * The data string is decoded according to encoding. The bytes are then written at the end of
     * the file for append flags, or at position or the current pointer for other flags.
     */
    fun write(event: String, param: JSONObject): Pair<Boolean, JSONObject> {

        val fd = param.optString("fd")
        val data = param.optString("data")

        val offset = param.optLong("offset")
        val length = param.optLong("length")
        // A missing or empty encoding is treated as "utf8".
        val encoding = param.optString("encoding").ifEmpty { "utf8" }
        val position = param.optLong("position")

        val openFile = fdMap[fd] ?: return false to apiFail(event, "bad file descriptor")

        if (offset < 0) {
            return false to apiFail(event, "The value of \"offset\" is out of range.")
        }

        if (length < 0) {
            return false to apiFail(event, "The value of \"length\" is out of range.")
        }

        if (position < 0) {
            return false to apiFail(event, "The value of \"position\" is out of range.")
        }

        val filePath = openFile.finFilePath

        if (!filePath.isUsrPath()) {
            return false to apiFail(event, "permission denied")
        }

        val localPath: String = filePath.toLocalPath()

        if (localPath.isEmpty()) {
            return false to apiFail(event, "permission denied")
        }

        val file = File(localPath)

        if (file.parentFile == null || !file.parentFile.exists()) {
            return false to apiFail(event, "no such file or directory, write $filePath")
        }

        if (file.isDirectory) {
            return false to apiFail(event, "illegal operation on a directory, write \"$filePath\"")
        }

        // "hex" text is converted with Base64Decoder.hexToBytes, and "base64" is decoded with no
        // line wrapping. offset and length are applied only in the "binary" branch.
        val byteArr = when (encoding) {
            "hex" -> {
                Base64Decoder.hexToBytes(data)
            }
            "base64" -> {
                Base64.decode(data, Base64.NO_WRAP)
            }
            "binary" -> {
                // "binary" data also arrives as base64, then offset and length select a slice.
                // With 10 decoded bytes, offset 3 and length 4 give bytes 3 to 6. Length 0 gives
                // bytes 3 to 9. Offset 10 fails.
                val byteArr = Base64.decode(data, Base64.NO_WRAP)
                if (byteArr.size <= offset) {
                    return false to apiFail(event, "the value of \"offset\" is out of range")
                }
                if (length > 0) {
                    if (byteArr.size - offset < length) {
                        return false to apiFail(event, "the value of \"length\" is out of range")
                    }
                    byteArr
                        .drop(offset.toInt())
                        .take(length.toInt())
                        .toByteArray()
                } else {
                    byteArr
                        .drop(offset.toInt())
                        .toByteArray()
                }
            }
            else -> {
                // Any other encoding must map to a charset, and unknown names fail with "invalid
                // coding".
                val charset = resolveCharset(encoding)
                    ?: return false to apiFail(event, "invalid coding $encoding")
                data.toByteArray(charset)
            }
        }

        val originFlag = openFile.flag

        // The data is decoded before the flag is checked, so a bad encoding is reported even on a
        // read-only descriptor.
        if (originFlag == "r") {
            return false to apiFail(event, "operation not permitted, write")
        }

        try {

            val file = openFile.file

            // Append modes always write at the end of the file
            if (openFile.flag.startsWith("a")) {
                file?.seek(file.length())
            } else {

                // When "position" is absent, writing continues at the handle's current pointer.
                if (param.has("position") && file != null) {
                    file.seek(position)
                }
            }

            file?.write(byteArr)

            val result = apiOk(event)

            // The count is the number of decoded bytes, not the length of the input string.
            result.putOpt("bytesWritten", byteArr.size)
            return true to result
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false to apiFail(event)
    }

    /**
     * As in statSync, the stats move from "stats" to "data", and the same mutated object is
     * returned as a string.
     */
    fun fstatSync(event: String, param: JSONObject): String {
        val resultPair = fstat(event, param)
        val result = resultPair.second

        if (result.has("stats")) {
            result.put("data", result.opt("stats"))
            result.remove("stats")
        }

        return resultPair.second.toString()
    }

    fun fstat(event: String, param: JSONObject, callback: ICallback) {
        val pair = fstat(event, param)
        if (pair.first) {
            callback.onSuccess(pair.second)
        } else {
            callback.onFail(pair.second)
        }
    }

    /**
     * Any of the three virtual prefixes is accepted here. The stats come from the stored
     * localPath, so the path is not mapped again.
     */
    fun fstat(event: String, param: JSONObject): Pair<Boolean, JSONObject> {
        val fd = param.optString("fd")

        val openFile = fdMap[fd] ?: return false to apiFail(event, "bad file descriptor")

        val finFilePath = openFile.finFilePath

        if (!finFilePath.isUsrPath() && !finFilePath.isTempPath() && !finFilePath.isStorePath()) {
            return false to apiFail(event, "permission denied")
        }

        val localPath = openFile.localPath

        val stats = getStats(localPath)

        if (JsonUtils.isEmpty(stats)) {
            return false to apiFail(event)
        }

        val result = apiOk(event)

        result.putOpt("stats", stats)

        return true to result
    }

    /**
     * Mapping is delegated to the app config. Callers treat an empty string as an unmapped path.
     */
    fun String.toLocalPath(): String {
        return apiListener.getAppConfig().getLocalFileAbsolutePath(context, this)
    }

    /**
     * Store paths are recognised either by a "store/" directory or by a "store_" name prefix.
     */
    fun String.isStorePath(): Boolean {
        return this.startsWith("finfile://store/") ||
                this.startsWith("finfile://store_")
    }

    fun String.isUsrPath(): Boolean {
        return this.startsWith("finfile://usr/")
    }

    /**
     * Temp paths accept either "temp/" or "tmp_" after the scheme.
     */
    fun String.isTempPath(): Boolean {
        return this.startsWith("finfile://temp/") || this.startsWith("finfile://tmp_")
    }

    /**
     * These are the twelve flags handled by open. Any other string, including an empty one, is
     * rejected before the file is touched.
     */
    fun String.isValidFlag(): Boolean {
        return when (this) {
            "a", "r", "w", "a+", "as", "ax", "r+", "w+", "wx", "as+", "ax+", "wx+" -> true
            else -> {
                false
            }
        }
    }

    /**
     * UTF-8, ASCII and Latin-1 names are resolved by Charset.forName, while all four UCS-2 and
     * UTF-16LE spellings map to UTF-16 little-endian. Any other name returns null.
     */
    fun resolveCharset(encoding: String): Charset? {
        return when (encoding) {
            "utf8", "utf-8", "ascii", "latin1" -> Charset.forName(encoding)
            "ucs2", "ucs-2", "utf16le", "utf-16le" -> Charsets.UTF_16LE
            else -> {
                null
            }
        }
    }

    /**
     * Builds a 16-character descriptor from characters picked at random from the alphanumeric
     * string. open retries on a clash.
     */
    fun randomFd(): String {
        val builder = StringBuilder()
        for (i in 0..15) {
            builder.append("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"[Random.nextInt(0, 61)])
        }
        return builder.toString()
    }


    /**
     * This returns mode, size and the access and modification times from the StructStat of
     * Os.stat. StructStat gives those times in seconds, and mode includes the file-type bits. On
     * any exception, the object is left empty.
     */
    fun getStats(path: String): JSONObject {
        val result = JSONObject()

        try {
            val stat = Os.stat(path)

            result.putOpt("mode", stat.st_mode)

            result.putOpt("size", stat.st_size)

            result.putOpt("lastAccessedTime", stat.st_atime)

            result.putOpt("lastModifiedTime", stat.st_mtime)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }



}
