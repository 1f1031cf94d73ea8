/*
 * Gives Room two column mappings for vote results: a Calendar is stored as epoch milliseconds, and
 * the option list is stored as Gson JSON text. Dates pass nulls through, while the option list
 * mappings are non-null on both sides.
 */
package com.dalsalor.common.db.converter

import androidx.room.TypeConverter

import com.dalsalor.yiyuan.bean.VoteOptionBean
import com.dalsalor.yiyuan.utils.GsonUtils
import com.google.gson.reflect.TypeToken

import java.util.Calendar

class VoteResultConverters {
    @TypeConverter
    fun dateToTimestamp(date: Calendar?): Long? {
        return date?.timeInMillis
    }

    @TypeConverter
    fun fromString(string: String): ArrayList<VoteOptionBean> {
        // Falls back to an empty list when Gson yields null, so the non-null voteOptions field
        // still gets a list.
        return GsonUtils.fromJson(string, object : TypeToken<ArrayList<VoteOptionBean>>() {}) ?: arrayListOf()
    }

    @TypeConverter
    fun fromTimestamp(timeInMillis: Long?): Calendar? {
        // The Calendar uses the default time zone and locale, and only the stored instant is
        // restored.
        return timeInMillis?.let { Calendar.getInstance().also { it.timeInMillis = timeInMillis } }
    }

    @TypeConverter
    fun voteOptionsToString(voteOptions: ArrayList<VoteOptionBean>): String {
        return GsonUtils.toJson(voteOptions)
    }
}
