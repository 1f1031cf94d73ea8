/*
 * Handles link strings found in chat. isHttpUrl decides from java.net.URL's protocol whether a
 * link is web. Other links are read as "key=value" pairs split on "&", after HTML entities are
 * decoded, and getLinkType takes their integer "type" value. handleLink sends a link to JumpKit's
 * in-app jump along with tracking data built from NimManager's current room id and name, and
 * returns JumpKit's result.
 */
package com.dalsalor.yiyuan.main.chat.helper

import android.util.Log
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.manager.NimManager
import org.apache.commons.lang.StringEscapeUtils
import app.common.JumpKit
import java.net.URL

object LinkHelper {

    /**
     * Returns the object itself, so Java callers can reach the same singleton through an instance
     * getter.
     */
    val instance: LinkHelper
        get() = this

    /**
     * 判断是否为 HTTP/HTTPS 链接
     */
    @JvmStatic
    fun isHttpUrl(link: String): Boolean {
        // A string URL cannot parse, such as one with no scheme, throws and gives false; parsed
        // links count only when their protocol is http or https.
        return try {
            val url = URL(link)
            val protocol = url.protocol
            protocol == "http" || protocol == "https"
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 获取链接跳转类型
     */
    fun getLinkType(link: String?): Int? {
        // HTTP/HTTPS links and null both give null. Otherwise a missing or non-numeric "type" also
        // gives null, so "type=3&id=7" gives 3 and "id=7" gives null.
        if (link == null || isHttpUrl(link)) return null
        return parseLinkParams(link)["type"]?.toIntOrNull()
    }

    /**
     * 解析链接参数
     */
    fun parseLinkParams(link: String): Map<String, String> {
        // Each piece is split on every "=", and only the first two parts are kept, so "a=b=c" maps
        // a to b. Pieces with no "=" are dropped, and for a repeated key the last pair wins.
        return try {
            // HTML entities are decoded first so "&amp;" separates pairs like "&".
            StringEscapeUtils.unescapeHtml(link)
                .split("&".toRegex())
                .map { it.split("=".toRegex()) }
                .filter { it.size >= 2 }
                .associate { it[0] to it[1] }
        } catch (e: Exception) {
            // On failure the trace is printed and an empty map returned, so getLinkType then gives
            // null.
            e.printStackTrace()
            emptyMap()
        }
    }

    /**
     * 处理普通链接
     */
    fun handleLink(link: String?): Boolean {
        if (link == null) {
            return false
        }
        Log.d("LinkMsgHolder", "link: $link")
        val growingData = GrowingData.createNimGameData(
            NimManager.getInstance().roomId, NimManager.getInstance()
                .roomName, 19
        )
        // Returns JumpKit's result, so false here means either a null link or a jump JumpKit did
        // not handle.
        return JumpKit.jumpByUrlInApp(
            link, createTrackData(), growingData
        )
    }

    /**
     * 创建埋点数据
     * @return TrackData
     */
    private fun createTrackData(): TrackData {
        return TrackData.FACTORY.obtain().copyData().setName(NimManager.getInstance().roomName)
            .setId(
                NimManager.getInstance().roomId
            )
    }
}
