/*
 * Parses a system message JSON string into its numeric type and a data object whose class is
 * chosen by that type.
 */
package com.dalsalor.yiyuan.bean.chart

import androidx.collection.arrayMapOf
import com.dalsalor.yiyuan.utils.GsonUtils
import com.google.gson.JsonObject

data class SysMsgBean(
    val sys_custom_data: Any?,
    val sys_custom_type: Int?
) {
    companion object {
        /**
         * Types 2 and 6 both decode to RedEnvelopeMsgBean; any other type, such as 5, has no class
         * here.
         */
        private val typeMap = arrayMapOf<Int, Class<*>>(
            1 to RecommendGameSysMsgBean::class.java,
            2 to RedEnvelopeMsgBean::class.java,
            3 to RedEnvelopeStatusNotificationBean::class.java,
            4 to SysReplyEmojiBean::class.java,
            6 to RedEnvelopeMsgBean::class.java
        )

        fun parse(json: String): SysMsgBean {
            val jo = GsonUtils.fromJsonString(json, JsonObject::class.java)
            val type = jo?.get("sys_custom_type")?.asInt
            // A missing or unmapped sys_custom_type finds no class, so clazz is null.
            val clazz = typeMap[type]

            // With no class the data stays null while the type is still returned, so callers must
            // check both.
            val data = clazz?.let {
                GsonUtils.fromJsonElement(jo?.get("sys_custom_data"), it)
            }
            return SysMsgBean(
                data,
                type
            )
        }
    }
}
