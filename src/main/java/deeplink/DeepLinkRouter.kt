/*
 * Opens a screen for an incoming deep link. route passes only the /webEncoded path on to routeUrl,
 * which reads a web address from the url query parameter and picks a target screen from that
 * address. Wiki links, community post links, community links that carry a game id, and all other
 * pages each open a different screen. The wiki and plain web branches also report a wakeup along
 * with the sdkgameid parameter.
 */
package deeplink

import android.content.Context
import android.net.Uri
import app.common.JumpKit
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.main.web.WikiWebActivity
import com.dalsalor.yiyuan.utils.SafeNumberParser

// 跳转页面
object DeepLinkRouter {
    @JvmStatic
    fun route(context: Context, uri: Uri, trackData: TrackData) {
        // Any other path, or a Uri without a path, is ignored and nothing opens.
        if (uri.path?.equals("/webEncoded") == true) {
            routeUrl(context, uri, trackData)
        }
    }

    // 跳转H5
    fun routeUrl(context: Context, uri: Uri, trackData: TrackData) {
        val url =uri.getQueryParameter("url")
        // Only web pages (http/https) are opened from a link.
        if (url.isNullOrEmpty() || !JumpKit.isHttpUrl(url)) {
            return
        }
        // This value may be null. The community branch requires it, and the report calls pass it
        // through as it is.
        val sdkgameid = uri.getQueryParameter("sdkgameid")
        val parse = Uri.parse(url)
        // 来自攻略的跳转，则跳转至攻略
        val dalsalorWikiBaike = parse.getBooleanQueryParameter("dalsalorWikiBaike", false)
        if (dalsalorWikiBaike) {
            // When the wiki link carries no baiKeWikiKey, the string "0" is passed instead.
            val wikiId = parse.getQueryParameter("baiKeWikiKey") ?: "0"
            WikiWebActivity.jump(context, false, url, wikiId, "", trackData)
            GGSMD.reportSdkWakeup("", sdkgameid, "10", "", "")
        } else {
            //如果是攻略帖子
            if (Uri.parse(url).path?.contains("/game/community/post/detail") == true) {
                // This check must run before the general /game/community test. A post path such as
                // /game/community/post/detail?id=1 also contains /game/community and would
                // otherwise open the chat.
                CommunityDetailActivity.jump(context, url, trackData, null,-1)
            } else {
                //如果是游戏圈详情
                if (Uri.parse(url).path?.contains("/game/community") == true && sdkgameid != null) {
                    // Without sdkgameid, this case falls through to the plain web page. This
                    // branch sends no wakeup report.
                    NimEnterHelper.jumpChat(
                        context,
                        JumpEnterBean.ofGameId(
                            SafeNumberParser.parseInt(sdkgameid),
                            1,
                            1,
                            NimEnterSourceType.OTHER,
                            null
                        )
                    )
                } else {
                    //正常跳转
                    WebActivity.jump(context, url, trackData)
                    //上报
                    GGSMD.reportSdkWakeup("", sdkgameid, "3", "", url)
                }
            }
        }
    }
}
