/*
 * Stores, per tid, the time of the most recent exit as a single JSON map in preferences.
 * recordExit reads the whole map, sets that tid to the current time and writes the whole map back,
 * so a repeated tid keeps only its latest time.
 */
package com.dalsalor.yiyuan.manager

import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.google.gson.reflect.TypeToken

object ChatRoomExitRecorder {

    private val KEY: String = "key_chat_room_exit_time"

    fun recordExit(tid: String) {
        val times = getExitTimes().toMutableMap()
        times[tid] = System.currentTimeMillis()
        PreferenceUtils.putString(KEY, GsonUtils.toJson(times))
    }

    fun getExitTimes(): Map<String, Long> {
        val json: String? = PreferenceUtils.getString3(KEY)
        return GsonUtils.fromJson(json, object : TypeToken<Map<String, Long>>() {}) ?: emptyMap()
    }

    fun getExitTimesInSeconds(): Map<String, Long> {
        val exitTimes = getExitTimes()
        // Integer division truncates, so 1,700,999 ms becomes 1,700 s.
        return exitTimes.mapValues { it.value / 1000 }
    }

}
