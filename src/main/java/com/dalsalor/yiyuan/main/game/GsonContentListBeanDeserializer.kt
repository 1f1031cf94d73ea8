/*
 * Builds a topic content-list entry whose "data" field changes shape with its "type" field. It
 * reads "type" and "showBottom" leniently, so a field that is missing or of the wrong kind leaves
 * the bean's default. The resolved type then picks the class used to parse "data". It returns null
 * when asked for another target type.
 */
package com.dalsalor.yiyuan.main.game

import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.TopicVideoBean
import com.dalsalor.yiyuan.utils.GsonUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class GsonContentListBeanDeserializer : JsonDeserializer<GameTopicBean.DataBeanX.ContentListBean> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): GameTopicBean.DataBeanX.ContentListBean? {
        if (typeOfT != GameTopicBean.DataBeanX.ContentListBean::class.java) {
            return null
        }
        val contentListBean = GameTopicBean.DataBeanX.ContentListBean()
        val jsonObject = json.asJsonObject ?: return null
        var type: String? = null
        try {
            // An absent key gives null, so asString throws and is swallowed. JSON null or an
            // object value also throws, leaving type null.
            type = jsonObject["type"].asString
        } catch (e: Exception) {
        }
        if (type != null) {
            contentListBean.type = type
        }
        var showBottom: Boolean? = null
        try {
            showBottom = jsonObject["showBottom"].asBoolean
        } catch (e: Exception) {
        }
        if (showBottom != null) {
            contentListBean.isShowBottom = showBottom
        }
        val dataJsonElement = jsonObject["data"]
        if (dataJsonElement != null) {
            var data: Any? = null
            // This branches on the bean's type, which keeps its default if the JSON gave none. For
            // example, {"type":"video","data":{...}} yields a TopicVideoBean.
            when (contentListBean.type) {
                "game" -> {
                    data = GsonUtils.fromJson(
                        dataJsonElement,
                        GameTopicBean.DataBeanX.ContentListBean.DataBean::class.java
                    )
                }
                "video" -> {
                    data = GsonUtils.fromJson(dataJsonElement, TopicVideoBean::class.java)
                }
                else -> {
                    // falls back to an empty string when the data is not a primitive
                    data = ""
                    try {
                        // For example, "data": 5 gives "5", while "data": {} throws and keeps "".
                        data = dataJsonElement.asString
                    } catch (e: Exception) {
                    }
                }
            }
            // The parsed data can be null, and in that case the bean keeps its default data.
            if (data != null) {
                contentListBean.data = data
            }
        }
        return contentListBean
    }
}
