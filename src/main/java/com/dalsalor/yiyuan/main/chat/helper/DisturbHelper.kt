/*
 * Keeps per-account, per-team do-not-disturb flags in one JSON object saved as a string
 * preference. The single instance reads the stored JSON once when created. statusMap is the same
 * map placed under "status", so setDisturb changes it in memory and then rewrites the whole JSON.
 * Lookups read memory only.
 */
package com.dalsalor.yiyuan.main.chat.helper

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.PreferenceUtils

class DisturbHelper {

    private var _disturbSwitchJson: JSONObject

    // "key":"account_tid" : "enable"
    private var statusMap: MutableMap<String, Boolean>

    init {
        val recordJson = PreferenceUtils.getString(BTApp.getContext(), KEY_DISTURB_SWITCH, "")
        _disturbSwitchJson = if (!TextUtils.isEmpty(recordJson)) {
            JSON.parseObject(recordJson)
        } else {
            JSONObject()
        }

        // The cast expects the stored "status" value to be a map of booleans; when absent, a fresh
        // map is put in so later writes serialize it.
        statusMap = _disturbSwitchJson.run { if (containsKey("status")) get(JSON_STATUS) as MutableMap<String, Boolean> else HashMap() }
        _disturbSwitchJson[JSON_STATUS] = statusMap
    }

    fun isCurrentAccountDisturbed(tid: String): Boolean {
        // With no logged-in account, every team reads as not disturbed.
        val account = NimManager.getInstance().account ?: return false
        return isDisturbed(account, tid)
    }

    fun isDisturbed(account: String, tid: String): Boolean {
        // Account "a1" and tid "t9" give key "a1_t9"; a missing key reads as false.
        val key = "${account}_$tid"
        statusMap.containsKey(key).let {
            if (it) return statusMap[key] ?: false
        }
        return false
    }

    fun setDisturb(account: String, tid: String, enable: Boolean) {
        val key = "${account}_$tid"
        statusMap[key] = enable
        _disturbSwitchJson[JSON_STATUS] = statusMap
        PreferenceUtils.putString(
            BTApp.getContext(), KEY_DISTURB_SWITCH, _disturbSwitchJson.toString()
        )
    }

    companion object {
        private const val KEY_DISTURB_SWITCH = "key_disturb_switch"
        private const val JSON_STATUS = "status"

        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DisturbHelper() }

        fun getInstance(): DisturbHelper = lazyInstance

        fun getLazy(): DisturbHelper = lazyInstance
    }
}
