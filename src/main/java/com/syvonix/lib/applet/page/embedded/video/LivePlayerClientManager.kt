/*
 * Keeps one embedded live-player client per native view id, so repeated widget requests for the
 * same view reuse the same client. The id comes from parsing the JSON held under the "data" key of
 * the params, and a client is created and cached only when no client exists for that id.
 */
package com.syvonix.lib.applet.page.embedded.video

import com.syvonix.lib.applet.model.ShowNativeViewParams
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.page.PageView2
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget
import java.util.HashMap

/**
 * 视频客户端 管理
 */
class LivePlayerClientManager {


    private val clientsMap by lazy {
        HashMap<String, LivePlayerEmbeddedClient>()
    }

    fun getOrCreateClient(
        pageCore: PageView2,
        params: Map<String, String>,
        widget: IEmbeddedWidget
    ): LivePlayerEmbeddedClient? {
        val showNativeViewParams = try {
            // If the JSON is missing, cannot be parsed or parses to null, no client is returned
            // and nothing is cached.
            gSon.fromJson<ShowNativeViewParams>(params["data"], ShowNativeViewParams::class.java) ?: return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        val videoClient = clientsMap[showNativeViewParams.nativeViewId]
        if (videoClient != null) {
            return videoClient
        }
        val newClient = LivePlayerEmbeddedClient(pageCore, params, widget)
        clientsMap[showNativeViewParams.nativeViewId] = newClient
        return newClient
    }
}
