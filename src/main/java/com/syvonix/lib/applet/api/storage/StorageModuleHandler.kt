/*
 * Provides key-value storage for an applet, kept in a private SharedPreferences file named from
 * the app id plus the user id. Each operation comes in two forms: a Sync form that returns a JSON
 * string built by syncApi, and a callback form that reports through ICallback. The two forms share
 * curSize, a cached byte total that is recomputed after writes and removals. Writes check curSize
 * against the 10 MB total before storing, and refuse any single key plus value larger than 1 MB.
 * Values are saved with toString(), so every read hands back a string tagged as dataType "String".
 */
package com.syvonix.lib.applet.api.storage

import android.content.Context
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.api.ApiListener
import com.syvonix.lib.applet.api.SyncApi
import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.api.fail
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.support.orZero
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File

internal class StorageModuleHandler(
    private val context: Context,
    private val syncApi: SyncApi,
    private val apiListener: ApiListener
) {
    private var dataFile: File? = null
    /**
     * Approximate bytes used by the preference file, as measured by calculateDataSize. It is
     * refreshed after each set or remove, reset on clear, and read by the write methods to enforce
     * MAX_ALL_DATA_SIZE.
     */
    private var curSize: Long = 0

    /**
     * Sizes the existing data once at construction, so the first write's quota check sees what
     * earlier sessions stored. preferenceName is a getter with no backing field, so it can be read
     * here even though it is declared below.
     */
    init {
        curSize = calculateDataSize(preferenceName)
    }

    /**
     * Recomputed on every access from the app id and the user id; a null user id adds nothing. For
     * example, app id "a1" with user id "u9" gives "a1u9", and with no user it gives "a1".
     * Formatting with "%s" returns the string unchanged.
     */
    private val preferenceName: String
        get() = String.format("%s", apiListener.appConfig.appId + (apiListener.appContext.finAppConfig.userId ?: ""))

    fun clearStorageSync(event: String): String? {
        // Wipes every key in this app/user file; apply() updates memory at once and writes to disk
        // in the background.
        context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit().clear().apply()
        dataFile?.delete()
        // Set straight to 0 instead of recomputing, which would give 2 for the "{}" of an empty
        // map.
        curSize = 0

        return syncApi.getSuccessRes(event).toString()
    }

    /**
     * Reads several keys at once from the "data" array and returns values in the same order under
     * "data". The callback twin reads "keyList" and answers with "dataList".
     */
    fun batchGetStorageSync(event: String, params: JSONObject): String? {
        FLog.d(TAG, "batchGetStorageSync event=$event params=$params")
        // The name is blank only when the combined ids are blank; then no file is opened.
        if (preferenceName.isNullOrBlank()) {
            return syncApi.getFailureRes(event, "mPreferenceName is $preferenceName").toString()
        } else {
            try {
                val sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

                val array = params.optJSONArray("data")
                if (array == null) {
                    return syncApi.getFailureRes(event, "empty keys").toString()
                }

                val result = JSONArray()
                for (index in 0 until array.length()) {
                    val key = array.optString(index)
                    // A single blank key fails the whole batch, and no partial result is returned.
                    if (key.isNullOrBlank()) {
                        return syncApi.getFailureRes(event, "key is $key").toString()
                    }

                    // Absent keys become null entries, so positions still line up with the
                    // request. For keys ["a","b"] with only "a" stored, the result is [valueOfA,
                    // null].
                    if (sp.contains(key)) {
                        result.put(sp.getString(key, ""))
                    } else {
                        result.put(null)
                    }
                }

                return syncApi.getSuccessRes(event)
                    .put("data", result)
                    .toString()
            } catch (t: Throwable) {
                t.printStackTrace()
                return syncApi.getFailureRes(event, t.localizedMessage).toString()
            }
        }
    }

    /**
     * Same clearing steps as clearStorageSync; success carries no data.
     */
    fun clearStorage(event: String, callback: ICallback) {
        context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit().clear().apply()
        dataFile?.delete()
        curSize = 0

        callback.onSuccess(null)
    }

    /**
     * Mirrors batchGetStorageSync but uses the request field "keyList" and the response field
     * "dataList". It logs under the Sync method's name.
     */
    fun batchGetStorage(event: String, params: JSONObject, callback: ICallback) {
        FLog.d(TAG, "batchGetStorageSync event=$event params=$params")
        if (preferenceName.isNullOrBlank()) {
            callback.onFail(apiFail("mPreferenceName is $preferenceName"))
            return
        } else {
            try {
                val sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

                val array = params.optJSONArray("keyList")
                if (array == null) {
                    callback.onFail(apiFail(event, "empty keys"))
                    return
                }

                val result = JSONArray()
                for (index in 0 until array.length()) {
                    val key = array.optString(index)
                    if (key.isNullOrBlank()) {
                        callback.onFail(apiFail(event, "key is $key"))
                        return
                    }

                    if (sp.contains(key)) {
                        result.put(sp.getString(key, ""))
                    } else {
                        result.put(null)
                    }
                }

                callback.onSuccess(apiOk(event).put("dataList", result))
            } catch (t: Throwable) {
                t.printStackTrace()
                // A null exception message is replaced with an empty string before building the
                // failure.
                callback.onFail(apiFail(event, t.localizedMessage ?: ""))
            }
        }
    }

    /**
     * Reports all stored keys plus current and limit sizes in kilobytes, using integer division.
     */
    fun getStorageInfoSync(event: String): String {
        if (preferenceName.isNullOrBlank()) {
            return syncApi.getFailureRes(
                event,
                "mPreferenceName is $preferenceName"
            ).toString()
        } else {
            try {
                val sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
                val keys = JSONArray(sp?.all?.keys)

                // Refreshes the cache first, so the report reflects the file as it is now. For
                // example, 5000 bytes gives a currentSize of 4, and the limit gives 10485760 /
                // 1024 = 10240.
                curSize = calculateDataSize(preferenceName)
                return syncApi.getSuccessRes(event)
                    .put("keys", keys)
                    .put("currentSize", curSize / 1024)
                    .put("limitSize", MAX_ALL_DATA_SIZE / 1024)
                    .toString()
            } catch (e: JSONException) {
                FLog.e(TAG, "getStorageInfo assemble result exception!")
                return syncApi.getFailureRes(event, e.localizedMessage).toString()
            }
        }
    }

    /**
     * Stores each {key, data} object from the "data" array. Array entries that are not JSON
     * objects are skipped in both passes.
     */
    fun batchSetStorageSync(event: String, params: JSONObject): String? {
        FLog.d(TAG, "batchSetStorageSync event=$event params=$params")
        if (preferenceName.isNullOrBlank()) {
            return syncApi.getFailureRes(event, "mPreferenceName is $preferenceName").toString()
        } else {
            // The total limit is checked once, before any write, against the cached size. Writes
            // inside the batch are bounded only by the per-key limit.
            if (curSize >= MAX_ALL_DATA_SIZE) {
                return syncApi.getFailureRes(
                    event,
                    context.getString(R.string.fin_applet_all_data_max_ten_mb)
                ).toString()
            }
            val array = params.optJSONArray("data")
            if (array == null || array.length() == 0) {
                return syncApi.getFailureRes(event, "data is null or empty").toString()
            } else {
                // The first pass only validates keys, so a blank key anywhere rejects the batch
                // before anything is written.
                for (index in 0 until array.length()) {
                    val item = array.optJSONObject(index)
                    if (item != null) {
                        val key = item.optString("key")
                        if (key.isNullOrBlank()) {
                            return syncApi.getFailureRes(event, "internal error set DB data fail").toString()
                        }
                    }
                }

                val sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

                for (index in 0 until array.length()) {
                    val item = array.optJSONObject(index)
                    if (item != null) {
                        val key = item.optString("key")
                        if (key.isNullOrBlank()) {
                            return syncApi.getFailureRes(event, "internal error set DB data fail").toString()
                        }
                        // opt returns null only when "data" is absent. A JSON null is
                        // JSONObject.NULL and gets stored as the text "null". Items written
                        // earlier in this loop stay written when a later item fails here or on
                        // size.
                        val data = item.opt("data")
                            ?: return syncApi.getFailureRes(event, "value is null").toString()

                        // The size counted is the key joined with the value's text, encoded as
                        // UTF-8 bytes. For example, key "k" with data "héllo" measures 7 bytes. A
                        // total of exactly 1048576 is still accepted.
                        val s = key + data
                        val strByte = s.toByteArray()

                        val dataSize = strByte.size
                        if (dataSize > MAX_SINGLE_KEY_SIZE) {
                            return syncApi.getFailureRes(
                                event,
                                context.getString(R.string.fin_applet_single_key_max_one_mb)
                            ).toString()
                        } else {
                            // Each item is committed with its own apply(), and the size is
                            // re-measured after it.
                            sp.edit().putString(key, data.toString()).apply()
                            curSize = calculateDataSize(preferenceName)
                        }
                    }
                }
                return syncApi.getSuccessRes(event).toString()
            }
        }
    }

    /**
     * Callback twin of getStorageInfoSync; the result object holds only keys and sizes, without
     * the syncApi success envelope.
     */
    fun getStorageInfo(event: String, callback: ICallback) {
        if (preferenceName.isNullOrBlank()) {
            // Fails with no message when the name is blank or JSON assembly throws.
            callback.onFail()
        } else {
            try {
                val sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
                val keys = JSONArray(sp?.all?.keys)
                val data = JSONObject()

                curSize = calculateDataSize(preferenceName)
                data.put("keys", keys)
                    .put("currentSize", curSize / 1024)
                    .put("limitSize", MAX_ALL_DATA_SIZE / 1024)
                callback.onSuccess(data)
            } catch (e: JSONException) {
                FLog.e(TAG, "getStorageInfo assemble result exception!")
                callback.onFail()
            }
        }
    }

    /**
     * Same two-pass validate-then-write logic as batchSetStorageSync, with failures reported
     * through apiFail and success carrying null.
     */
    fun batchSetStorage(event: String, params: JSONObject, callback: ICallback) {
        FLog.d(TAG, "batchSetStorage event=$event params=$params")
        if (preferenceName.isNullOrBlank()) {
            callback.onFail(apiFail(event, "mPreferenceName is $preferenceName"))
            return
        } else {
            // Uses the cached size from the last write, removal or info call, not a fresh
            // measurement.
            if (curSize >= MAX_ALL_DATA_SIZE) {
                callback.onFail(
                    apiFail(event, context.getString(R.string.fin_applet_all_data_max_ten_mb))
                )
                return
            }

            val array = params.optJSONArray("data")
            if (array == null || array.length() == 0) {
                callback.onFail(apiFail(event, "data is null or empty"))
                return
            } else {
                for (index in 0 until array.length()) {
                    val item = array.optJSONObject(index)
                    if (item != null) {
                        val key = item.optString("key")
                        if (key.isNullOrBlank()) {
                            callback.onFail(apiFail(event, "internal error set DB data fail"))
                            return
                        }
                    }
                }

                val sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

                // A failure on a later item returns early, but items already put and applied
                // remain stored.
                for (index in 0 until array.length()) {
                    val item = array.optJSONObject(index)
                    if (item != null) {
                        val key = item.optString("key")
                        if (key.isNullOrBlank()) {
                            callback.onFail(apiFail(event, "internal error set DB data fail"))
                            return
                        }
                        val data = item.opt("data")
                        if (data == null) {
                            callback.onFail(apiFail(event, "value is null"))
                            return
                        }

                        val s = key + data
                        val strByte = s.toByteArray()

                        val dataSize = strByte.size
                        if (dataSize > MAX_SINGLE_KEY_SIZE) {
                            callback.onFail(
                                apiFail(event, context.getString(R.string.fin_applet_single_key_max_one_mb))
                            )
                            return
                        } else {
                            sp.edit().putString(key, data.toString()).apply()
                            curSize = calculateDataSize(preferenceName)
                        }
                    }
                }
                callback.onSuccess(null)
            }
        }
    }

    /**
     * 计算数据存储空间大小
     */
    private fun calculateDataSize(preferenceName: String): Long {
        // Measures the UTF-8 length of the map's toString() form, so the braces, "=" and ", "
        // separators count too. For example, {a=1} measures 5 bytes and an empty map 2. A null map
        // falls back to 0 through orZero.
        val sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        val size = sp.all?.toString()
            ?.toByteArray()?.size
        return size.orZero().toLong()
    }

    /**
     * Returns the stored string under "data", or a "data not found" failure when the key is
     * absent.
     */
    fun getStorageSync(event: String, params: JSONObject): String? {
        if (preferenceName.isNullOrBlank()) {
            return syncApi.getFailureRes(event, "mPreferenceName is $preferenceName").toString()
        } else {
            val key = params.optString("key")
            if (key.isNullOrBlank()) {
                return syncApi.getFailureRes(event, "key is $key").toString()
            }
            try {
                val sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
                if (!sp.contains(key)) {
                    return syncApi.getFailureRes(event, "data not found").toString()
                } else {
                    // contains() was checked just before, so the "" default applies only if the
                    // key vanishes in between.
                    val result = sp.getString(key, "")
                    return syncApi.getSuccessRes(event)
                        .put("data", result)
                        .put("dataType", "String")
                        .toString()
                }
            } catch (e: JSONException) {
                FLog.e(TAG, "getStorage assemble result exception!")
                return syncApi.getFailureRes(event, e.localizedMessage).toString()
            }
        }
    }

    /**
     * Absent keys fail with an errMsg built as "<event>:fail data not found".
     */
    fun getStorage(event: String, params: JSONObject, callback: ICallback) {
        if (preferenceName.isNullOrBlank()) {
            callback.onFail()
        } else {
            val key = params.optString("key")
            if (key.isNullOrBlank()) {
                callback.fail("key is empty")
                return
            }
            try {
                val sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
                if (!sp.contains(key)) {
                    callback.onFail(JSONObject().put("errMsg", "$event:fail data not found"))
                } else {
                    val result = sp.getString(key, "")
                    callback.onSuccess(
                        JSONObject().put("data", result).put("dataType", "String")
                    )
                }
            } catch (e: JSONException) {
                FLog.e(TAG, "getStorage assemble result exception!")
                callback.onFail()
            }
        }
    }

    /**
     * Fetches the old value before removing it and returns it under "data". An absent key still
     * succeeds, returning "".
     */
    fun removeStorageSync(event: String, params: JSONObject): String? {
        if (preferenceName.isNullOrBlank()) {
            return syncApi.getFailureRes(event, "mPreferenceName is $preferenceName").toString()
        } else {
            val key = params.optString("key")
            if (key.isNullOrBlank()) {
                return syncApi.getFailureRes(event, "key is $key").toString()
            }
            try {
                val sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
                val result = sp.getString(key, "")
                sp.edit().remove(key).apply()

                // Re-measures after removal so that later writes can use the space it freed.
                curSize = calculateDataSize(preferenceName)
                FLog.d(TAG, "removeStorageSync mCurSize : $curSize")

                return syncApi.getSuccessRes(event)
                    .put("data", result)
                    .toString()
            } catch (e: JSONException) {
                FLog.e(TAG, "removeStorage assemble result exception!")
                // The size is re-measured on failure too, keeping the cache current.
                curSize = calculateDataSize(preferenceName)
                FLog.d(TAG, "removeStorageSync mCurSize : $curSize")

                return syncApi.getFailureRes(event, e.localizedMessage).toString()
            }
        }
    }

    /**
     * Callback twin of removeStorageSync; it returns the removed value, or "" when the key was
     * absent.
     */
    fun removeStorage(event: String, params: JSONObject, callback: ICallback) {
        if (preferenceName.isNullOrBlank()) {
            callback.onFail()
        } else {
            val key = params.optString("key")
            if (key.isNullOrBlank()) {
                callback.fail("key is empty")
                return
            }
            try {
                val sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
                val result = sp.getString(key, "")
                sp.edit().remove(key).apply()

                curSize = calculateDataSize(preferenceName)
                callback.onSuccess(JSONObject().put("data", result))
            } catch (e: JSONException) {
                FLog.e(TAG, "removeStorage assemble result exception!")
                curSize = calculateDataSize(preferenceName)
                callback.onFail()
            }
        }
    }

    /**
     * Stores one key with its value after three checks: the cached total is below 10 MB, the key
     * is not blank, and "data" is present. The value is kept as its toString() text, so the number
     * 3 becomes "3" and an object becomes its JSON text.
     */
    fun setStorageSync(event: String, params: JSONObject): String? {
        if (preferenceName.isNullOrBlank()) {
            return syncApi.getFailureRes(event, "mPreferenceName is $preferenceName").toString()
        } else {
            if (curSize >= MAX_ALL_DATA_SIZE) {
                return syncApi.getFailureRes(event, context.getString(R.string.fin_applet_all_data_max_ten_mb)).toString()
            }

            val key = params.optString("key")
            if (key.isNullOrBlank()) {
                return syncApi.getFailureRes(event, "key is $key").toString()
            }

            val data = params.opt("data")
            if (data == null) {
                return syncApi.getFailureRes(event, "data is $data").toString()
            }

            val s = key + data
            val strByte = s.toByteArray()

            val dataSize = strByte.size
            FLog.d(TAG, "setStorage dataSize : $dataSize")
            // The limit is compared with the bytes of key plus value together. Only a strictly
            // larger total is refused.
            if (dataSize > MAX_SINGLE_KEY_SIZE) {
                return syncApi.getFailureRes(event, context.getString(R.string.fin_applet_single_key_max_one_mb)).toString()
            } else {
                val sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
                sp.edit().putString(key, data.toString()).apply()

                // Refreshing here lets the next call's quota check include this write.
                curSize = calculateDataSize(preferenceName)
                FLog.d(TAG, "setStorageSync mCurSize : $curSize")

                return syncApi.getSuccessRes(event).toString()
            }
        }
    }

    /**
     * Callback twin of setStorageSync. Size-limit failures carry an errMsg of the form
     * "<event>:fail <message>", while a missing "data" fails with no message.
     */
    fun setStorage(event: String, params: JSONObject, callback: ICallback) {
        if (preferenceName.isNullOrBlank()) {
            callback.onFail()
        } else {
            if (curSize >= MAX_ALL_DATA_SIZE) {
                callback.onFail(
                    JSONObject().put(
                        "errMsg",
                        "$event:fail ${context.getString(R.string.fin_applet_all_data_max_ten_mb)}"
                    )
                )
                return
            }

            val key = params.optString("key")
            if (key.isNullOrBlank()) {
                callback.fail("key is empty")
                return
            }
            val data = params.opt("data")
            if (data == null) {
                callback.onFail()
                return
            }
            val s = key + data
            val strByte = s.toByteArray()

            val dataSize = strByte.size
            FLog.d(TAG, "setStorage dataSize : $dataSize")
            if (dataSize > MAX_SINGLE_KEY_SIZE) {
                callback.onFail(
                    JSONObject().put(
                        "errMsg",
                        "$event:fail ${context.getString(R.string.fin_applet_single_key_max_one_mb)}"
                    )
                )
            } else {
                val sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
                // On success the cache is refreshed and the callback receives null.
                sp.edit().putString(key, data.toString()).apply()

                curSize = calculateDataSize(preferenceName)
                FLog.d(TAG, "setStorage mCurSize : $curSize")
                callback.onSuccess(null)
            }
        }
    }

    companion object {
        private const val TAG = "StorageModuleHandler"

        // 10 MB for all stored data
        private const val MAX_ALL_DATA_SIZE = 10485760

        // 1 MB for a single key and its value
        private const val MAX_SINGLE_KEY_SIZE = 1048576
    }
}
