/*
 * Serves applet storage calls, each offered in a synchronous form and a callback form. The two
 * invoke overloads split the names: the one returning String handles only the "Sync" names, and
 * the callback one handles the rest. Each branch goes through a thin wrapper that passes the same
 * event and param to a shared StorageModuleHandler. That handler is built on first use, so no
 * storage work is set up until a storage event arrives.
 */
package com.syvonix.lib.applet.api.storage

import android.content.Context
import com.syvonix.lib.applet.api.ApiListener
import com.syvonix.lib.applet.api.SyncApi
import com.syvonix.lib.applet.interfaces.ICallback
import org.json.JSONObject

class StorageApi(context: Context, private val apiListener: ApiListener) : SyncApi(context) {

    /**
     * lazy postpones construction until the first call, after this StorageApi is fully built; the
     * handler is given this object and the listener.
     */
    private val storageModuleHandler: StorageModuleHandler by lazy {
        StorageModuleHandler(context, this, apiListener)
    }

    companion object {

    }

    /**
     * Both forms of each name are listed, though each invoke overload handles only half of them.
     */
    override fun apis(): Array<String> =
        arrayOf(
            "setStorage",
            "setStorageSync",
            "getStorage",
            "getStorageSync",
            "batchSetStorage",
            "batchSetStorageSync",
            "batchGetStorage",
            "batchGetStorageSync",
            "getStorageInfo",
            "getStorageInfoSync",
            "removeStorage",
            "removeStorageSync",
            "clearStorage",
            "clearStorageSync"
        )

    /**
     * Returns null for any name outside the sync branches, such as "setStorage", and otherwise
     * returns the handler's string result unchanged.
     */
    override fun invoke(event: String, param: JSONObject): String? {
        return when (event) {
            "setStorageSync" -> {
                setStorageSync(event, param)
            }
            "getStorageSync" -> {
                getStorageSync(event, param)
            }
            "batchSetStorageSync" -> {
                batchSetStorageSync(event, param)
            }
            "batchGetStorageSync" -> {
                batchGetStorageSync(event, param)
            }
            "getStorageInfoSync" -> {
                getStorageInfoSync(event)
            }
            "removeStorageSync" -> {
                removeStorageSync(event, param)
            }
            "clearStorageSync" -> {
                clearStorageSync(event)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Sync names sent to this overload match no branch, so the callback is never called.
     */
    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        when (event) {
            "setStorage" -> {
                setStorage(event, param, callback)
            }
            "getStorage" -> {
                getStorage(event, param, callback)
            }
            "batchSetStorage" -> {
                batchSetStorage(event, param, callback)
            }
            "batchGetStorage" -> {
                batchGetStorage(event, param, callback)
            }
            "removeStorage" -> {
                removeStorage(event, param, callback)
            }
            "clearStorage" -> {
                clearStorage(event, callback)
            }
            "getStorageInfo" -> {
                getStorageInfo(event, callback)
            }
        }
    }

    /**
     * Every wrapper below forwards event unchanged, so the handler can tag its result with the
     * name the caller used.
     */
    fun setStorageSync(event: String, param: JSONObject): String? {
        return storageModuleHandler.setStorageSync(event, param)
    }

    fun setStorage(event: String, param: JSONObject, callback: ICallback) {
        storageModuleHandler.setStorage(event, param, callback)
    }

    fun getStorageSync(event: String, param: JSONObject): String? {
        return storageModuleHandler.getStorageSync(event, param)
    }

    fun getStorage(event: String, param: JSONObject, callback: ICallback) {
        storageModuleHandler.getStorage(event, param, callback)
    }

    fun batchSetStorageSync(event: String, param: JSONObject): String? {
        return storageModuleHandler.batchSetStorageSync(event, param)
    }

    fun batchSetStorage(event: String, param: JSONObject, callback: ICallback) {
        storageModuleHandler.batchSetStorage(event, param, callback)
    }

    fun batchGetStorageSync(event: String, param: JSONObject): String? {
        return storageModuleHandler.batchGetStorageSync(event, param)
    }

    fun batchGetStorage(event: String, param: JSONObject, callback: ICallback) {
        storageModuleHandler.batchGetStorage(event, param, callback)
    }

    /**
     * Takes no param, because neither dispatch branch for storage info passes one.
     */
    fun getStorageInfoSync(event: String): String? {
        return storageModuleHandler.getStorageInfoSync(event)
    }

    fun getStorageInfo(event: String, callback: ICallback) {
        storageModuleHandler.getStorageInfo(event, callback)
    }

    fun removeStorageSync(event: String, param: JSONObject): String? {
        return storageModuleHandler.removeStorageSync(event, param)
    }

    fun removeStorage(event: String, param: JSONObject, callback: ICallback) {
        storageModuleHandler.removeStorage(event, param, callback)
    }

    /**
     * Clearing also takes no param; the handler receives only the event name, as clearStorage
     * below does.
     */
    fun clearStorageSync(event: String): String? {
        return storageModuleHandler.clearStorageSync(event)
    }

    fun clearStorage(event: String, callback: ICallback) {
        storageModuleHandler.clearStorage(event, callback)
    }
}
