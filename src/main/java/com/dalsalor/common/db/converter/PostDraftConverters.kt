/*
 * Lets Room store a draft's picture path list as one Gson JSON text column and read it back as
 * strings.
 */
package com.dalsalor.common.db.converter

import androidx.room.TypeConverter

import com.dalsalor.yiyuan.utils.GsonUtils
import com.google.gson.reflect.TypeToken

class PostDraftConverters {
    @TypeConverter
    fun fromString(string: String?): List<String>? {
        return GsonUtils.fromJson(string, object : TypeToken<List<String>>() {})
    }

    @TypeConverter
    fun picPathListToString(picPathList: List<String>?): String? {
        // A null list stays null rather than becoming JSON text.
        return picPathList?.run(GsonUtils::toJson)
    }
}
