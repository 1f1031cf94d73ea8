/*
 * Per-page registry of X5 embedded widgets. On construction it switches the X5 embedded-widget
 * setting on and registers tag names derived from embeddedComponents, together with a factory that
 * maps each tag to a native client. It also keeps a keyed map of Surfaces that clients share, and
 * builds a support string telling the page which components can be used. Registration happens only
 * on an X5 web view, and until it succeeds the support string is null.
 */
package com.syvonix.lib.applet.page.embedded

import android.content.Context
import android.view.Surface
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.page.nativemap.isBaiduMapAvailable
import com.syvonix.lib.applet.page.nativemap.isTencentMapAvailable
import com.syvonix.lib.applet.page.map.NativeMapWidget
import com.syvonix.lib.applet.page.map.StaticMapWidget
import com.syvonix.lib.applet.page.embedded.video.LivePlayerClientManager
import com.syvonix.lib.applet.page.embedded.video.LivePusherEmbeddedClient
import com.syvonix.lib.applet.page.embedded.video.VideoEmbeddedClientsManager
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidgetClient
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidgetClientFactory
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension
import com.tencent.smtt.sdk.WebView
import app.page.widget.PrimaryEmbeddedWidget
import app.page.widget.SecondaryEmbeddedWidget

class EmbeddedManager(private val pageCore: PageView2) {

    companion object {
        private const val TAG = "EmbeddedManager"
        private const val J_SCRIPT_CALLBACK_NAME = "onTongcengWidgetReady"
        private const val MAP_CONTROLLER_KEY_PREFIX = "map-controller-"
        private const val J_SCRIPT_CALLBACK_NAME_KEY_PREFIX = "${J_SCRIPT_CALLBACK_NAME}_"

        /**
         * This flag lives in the companion, so it is shared by every manager: the preference is
         * written at most once per process.
         */
        private var embeddedWidgetEnabled: Boolean = false
        /**
         * Lists the component kinds offered: getWidgetNames turns each kind into X5 tag names, and
         * the support string lists each kind. Because "input" and "textarea" are not listed here,
         * their tags are never registered.
         */
        val embeddedComponents by lazy {
            arrayOf(
                "video",
                "livePlayer",
                "livePusher",
                "map"
            )
        }

        /**
         * For example, mapId m1 gives map-controller-m1.
         */
        fun getMapControllerId(mapId: String): String {
            return "$MAP_CONTROLLER_KEY_PREFIX$mapId"
        }

        /**
         * For example, Id v1 gives onTongcengWidgetReady_v1.
         */
        fun getReadyCallbackName(Id: String): String {
            return "$J_SCRIPT_CALLBACK_NAME_KEY_PREFIX$Id"
        }

        /** The page event a native view with [id] reports through, e.g. "custom_event_v1". */
        @JvmStatic
        fun getEventName(id: String?): String = "custom_event_$id"

        fun eventName(id: String?): String = getEventName(id)

        /** The key of a native view's surface. */
        fun viewKey(id: String): String = id
    }

    /**
     * Set only after registerEmbeddedWidget returns; getIsSupportFinclipTongcengValue returns null
     * while this is false.
     */
    private var registered: Boolean = false
    private val surfaceMap by lazy { HashMap<String, Surface>() }
    val videoEmbeddedClientsManager by lazy { VideoEmbeddedClientsManager() }
    private val livePlayerEmbeddedClientsManager by lazy { LivePlayerClientManager() }
    private val activity get() = pageCore.activity
    private val pageWebView get() = pageCore.pageWebView

    /**
     * Registration runs during construction, so pageCore's web view must already be available when
     * the manager is created.
     */
    init {
        registerWidgets()
    }

    fun getSurface(key: String): Surface? {
        return surfaceMap[key]
    }

    /**
     * A null surface removes the key rather than storing null, so getSurface then returns null for
     * that key.
     */
    fun putSurface(key: String, surface: Surface?) {
        if (surface != null) {
            surfaceMap[key] = surface
        } else {
            surfaceMap.remove(key)
        }
    }

    /**
     * Builds an object literal with unquoted keys. With neither map SDK present it gives {video:
     * true, livePlayer: true, livePusher: true, map: false, mapController: false}. map is true if
     * either SDK is available, but mapController follows only Baidu.
     */
    fun getIsSupportFinclipTongcengValue(): String? {
        if (!registered) {
            return null
        }
        if (embeddedComponents.isEmpty()) {
            return null
        }
        return buildString {
            append("{")
            var first = true
            for (tag in embeddedComponents) {
                // Blank tags are skipped, and they do not consume the first-entry flag.
                if (tag.isNotBlank()) {
                    val isSupport = if (tag == "map"){
                        isTencentMapAvailable() || isBaiduMapAvailable()
                    }
                    else {
                        true
                    }
                    if (first) {
                        append("$tag: $isSupport")
                    } else {
                        append(", $tag: $isSupport")
                    }
                    first = false

                    // mapController always follows map; because first is already false by then, it
                    // is always preceded by a comma.
                    if (tag == "map"){
                        append(", mapController: ${isBaiduMapAvailable()}")
                    }

                }
            }
            append("}")
        }.also {
            FLog.d("EmbeddedManager", "getIsSupportFinclipTongcengValue: $it")
        }
    }

    /**
     * 启用X5 EmbeddedWidget
     */
    private fun enableTbsWidget() {
        // Guards against the preference being written again by later managers.
        if (embeddedWidgetEnabled) {
            return
        }
        embeddedWidgetEnabled = true
        // The inner apply() is Editor.apply, which writes the flag into X5's shared preference
        // file asynchronously.
        activity.getSharedPreferences("tbs_public_settings", Context.MODE_PRIVATE).edit()
            .apply {
                // <int name="MTT_CORE_EMBEDDED_WIDGET_ENABLE" value="1"/>
                putInt("MTT_CORE_EMBEDDED_WIDGET_ENABLE", 1)
                apply()
            }
        FLog.d(TAG, "X5 embedded widget enabled")
    }

    /**
     * Maps component kinds to X5 tag names, and video and map each expand to two tags. With the
     * current list this yields six names: video-player, video-controller, live-video-player,
     * live-video-pusher, map and map-controller.
     */
    private fun getWidgetNames(): Array<String> {
        val widgetNames = mutableListOf<String>()
        if (embeddedComponents.contains("input")) {
            widgetNames.add("x-input")
        }
        if (embeddedComponents.contains("textarea")) {
            widgetNames.add("x-textarea")
        }
        if (embeddedComponents.contains("video")) {
            widgetNames.add("video-player")
            widgetNames.add("video-controller")
        }
        if (embeddedComponents.contains("livePlayer")) {
            widgetNames.add("live-video-player")
        }
        if (embeddedComponents.contains("livePusher")) {
            widgetNames.add("live-video-pusher")
        }
        if (embeddedComponents.contains("map")) {
            widgetNames.add("map")
            widgetNames.add("map-controller")
        }
        return widgetNames.toTypedArray()
    }

    private fun registerWidgets() {
        // On a non-X5 web view nothing is registered, so registered stays false.
        if (!pageWebView.isTbsWebView()) {
            return
        }
        val webView = pageWebView.webView as WebView
        val webViewExtension: IX5WebViewExtension? = webView.x5WebViewExtension
        if (webViewExtension == null) {
            FLog.d(TAG, "X5 WebViewExtension is null")
            return
        }

        // step1: 开启widget组件
        enableTbsWidget()

        // step2: 注册组件
        webViewExtension.registerEmbeddedWidget(
            getWidgetNames(),
            object : IEmbeddedWidgetClientFactory {
                override fun createWidgetClient(
                    tag: String?,
                    options: MutableMap<String, String>?,
                    webWidget: IEmbeddedWidget?
                ): IEmbeddedWidgetClient {
                    FLog.d(TAG, "createWidgetClient $tag, $options, $webWidget")
                    // Without a widget handle no real client can be built, so the no-op client is
                    // returned.
                    if (webWidget == null) {
                        return BaseEmbeddedClient()
                    }
                    // Tags are matched in upper case, and any other spelling falls to the else
                    // branch. Video clients come from the video manager and may be null, which
                    // falls back to the no-op client. Live players go through getOrCreateClient,
                    // while every other known tag builds a new client on each call.
                    return when (tag) {
                        "X-INPUT" -> PrimaryEmbeddedWidget(pageCore, options ?: emptyMap(), webWidget)
                        "X-TEXTAREA" -> SecondaryEmbeddedWidget(pageCore, options ?: emptyMap(), webWidget)
                        "VIDEO-PLAYER" -> videoEmbeddedClientsManager.createVideoPlayerEmbeddedClient(
                            pageCore,
                            options ?: emptyMap(),
                            webWidget
                        ) ?: BaseEmbeddedClient()

                        "LIVE-VIDEO-PLAYER" -> livePlayerEmbeddedClientsManager.getOrCreateClient(
                            pageCore,
                            options ?: emptyMap(),
                            webWidget
                        )

                        "LIVE-VIDEO-PUSHER" -> LivePusherEmbeddedClient(
                            pageCore,
                            options ?: emptyMap(),
                            webWidget
                        )
                        "MAP" -> NativeMapWidget(pageCore, options ?: emptyMap(), webWidget)

                        "MAP-CONTROLLER" -> StaticMapWidget(pageCore, options ?: emptyMap(), webWidget)
                        "VIDEO-CONTROLLER" -> videoEmbeddedClientsManager.createVideoControllerEmbeddedClient(
                            this@EmbeddedManager,
                            pageCore,
                            options ?: emptyMap(),
                            webWidget
                        ) ?: BaseEmbeddedClient()

                        else -> {
                            // An unrecognised tag still gets a no-op client, so X5 always receives
                            // a non-null client.
                            FLog.e(TAG, "createWidgetClient unknown tag: $tag")
                            return BaseEmbeddedClient()
                        }
                    } ?: BaseEmbeddedClient()
                }
            })
        // Reached only after the X5 extension exists and the tags are registered.
        registered = true
    }
}
