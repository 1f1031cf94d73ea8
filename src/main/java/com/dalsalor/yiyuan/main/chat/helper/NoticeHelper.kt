/*
 * Holds a single process-wide record of notice flags loaded from preferences when first used. The
 * stored JSON string becomes `record`. Its "notice" entry, or a new map if that entry is absent,
 * becomes `notices` and is put back under "notice", so both fields refer to the same map.
 */
package com.dalsalor.yiyuan.main.chat.helper

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.utils.PreferenceUtils

/**
 * 通知消息帮助类
 */
class NoticeHelper private constructor() {
    //记录结构如下
    //{"notice":{key:Boolean}}

    private val record : JSONObject

    /**
     * Maps a notice key to its flag; it is the same object stored under "notice" in record.
     */
    private val notices : MutableMap<String,Boolean>

    init {
        val recordString = PreferenceUtils.getString4(BTApp.getContext(), "key_new_notice_record", "")
        // An empty or missing stored string starts a fresh record instead of parsing.
        record = if (!TextUtils.isEmpty(recordString)){
            JSON.parseObject(recordString)
        }else{
            JSONObject()
        }
        notices = if (record.containsKey("notice")) {
            // The stored "notice" value is cast straight to a mutable map, so it must be a JSON
            // object.
            record.get("notice") as MutableMap<String, Boolean>
        }else{
            hashMapOf()
        }
        record["notice"] = notices
    }
    companion object{
        /**
         * Synchronized lazy creation means the preferences are read once, on first access, even
         * when several threads ask at once.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NoticeHelper()}
    }


}
