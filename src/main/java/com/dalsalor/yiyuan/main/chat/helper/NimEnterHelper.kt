/*
 * Remembers, for each tid, the last selected tab type, and offers helpers for reaching the gamers'
 * circle screen. The record is read once from preferences into recordJson. tidTypes is the same
 * map stored under "type" in that record, so changing it and writing out recordJson saves the
 * change. getTidByGameId turns one callback network request into a suspend call that yields an
 * empty string when it fails. splitJumpUrl splits a "url&type" string into its link and numeric
 * type.
 */
package com.dalsalor.yiyuan.main.chat.helper

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import app.common.SafeToastUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.SwapTid
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.SafeNumberParser
import com.dalsalor.yiyuan.utils.extension.ViewEx
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object NimEnterHelper {

    /**
     * Returns the object itself, so NimEnterHelper.instance and NimEnterHelper name the same
     * singleton.
     */
    val instance: NimEnterHelper
        get() = this

    private var recordJson: JSONObject

    private var tidTypes: MutableMap<String, Int>

    // 读取本地保存的tid类型记录
    init {
        val jsonStr = PreferenceUtils.getString4(BTApp.getContext(), "key_open_select_item", "")
        recordJson = if (!TextUtils.isEmpty(jsonStr)) {
            JSON.parseObject(jsonStr)
        } else {
            JSONObject()
        }
        tidTypes = if (recordJson.containsKey("type")) {
            // Only string keys mapped to Int values are expected under "type".
            recordJson["type"] as MutableMap<String, Int>
        } else {
            HashMap()
        }
        // Putting the map back under "type" makes recordJson hold this exact map, so later saves
        // include every entry added through tidTypes.
        recordJson["type"] = tidTypes
    }

    /**
     * 获取tid对应的类型，未记录时默认为1
     */
    fun getLastTab(tid: String): Int {
        // A tid with no record gives 1, for example the first time a tid is opened.
        return tidTypes[tid] ?: 1
    }

    fun saveLastTab(tid: String?, type: Int) {
        if (tid == null) return
        tidTypes[tid] = type
        recordJson["type"] = tidTypes
        // The whole record is written each time, holding every tid saved so far, not only this
        // one.
        PreferenceUtils.putString(BTApp.getContext(), "key_open_select_item", recordJson.toString())
    }

    @SuppressLint("CheckResult")
    suspend fun getTidByGameId(gameId: Int): String = suspendCancellableCoroutine { cont ->
        if (gameId != 0) {
            val map = hashMapOf<String, Any>("gameId" to gameId)
            BTApp.getInstances().httpServer.getTidByGameId(BasePresenter.buildGetParams(map))
                .subscribe({ baseDataModel: BaseDataModel<SwapTid> ->
                    if (baseDataModel.isSuccess) {
                        cont.resume(baseDataModel.data.tid)
                    } else {
                        SafeToastUtils.showAppToastSafe(baseDataModel.message)
                        // A server-side failure shows its message and still resumes with "", the
                        // same result as a network error.
                        cont.resume("")
                    }
                }, {
                    cont.resume("")
                })
        } else {
            cont.resume("")
        }
    }

    fun jumpChat(context: Context, jumpEnterBean: JumpEnterBean) {
        // Launching goes through ViewEx.runWithContext here, while openGamersCircle launches
        // directly.
        ViewEx.runWithContext(context, { GamersCircleActivity.launch(context, jumpEnterBean) })
    }

    fun openGamersCircle(context: Context, jumpEnterBean: JumpEnterBean) {
        GamersCircleActivity.launch(context, jumpEnterBean)
    }

    /**
     * 拆分jumpUrl，返回链接与&后的类型值，无法解析时类型为-1
     */
    fun splitJumpUrl(jumpUrl: String): Pair<String, Int> {
        val split = jumpUrl.split("&")
        // With no "&", for example "abc", the whole string returns with -1.
        if (split.size <= 1) {
            return Pair(jumpUrl, -1)
        } else if (split.size == 2) {
            val url = split[0]
            val type = split[1]
            // "abc&2" gives ("abc", 2), and "abc&x" gives ("abc", -1).
            return Pair(url, if (SafeNumberParser.isInteger(type)) {
                SafeNumberParser.toInt(type)
            } else {
                -1
            })
        }
        // Reached with more than one "&", for example "a&b&c": the whole string returns with -1.
        return Pair(jumpUrl, -1)
    }
}
