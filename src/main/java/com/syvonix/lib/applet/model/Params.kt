package com.syvonix.lib.applet.model

import android.net.Uri
import android.content.Context
import android.util.Patterns
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.page.PageView2
import org.json.JSONObject

/** Where and how an input box is drawn, in page pixels (dp) and CSS-like values. */
data class Style(
    val width: Float = 0f,
    val height: Float = 0f,
    val left: Float = 0f,
    val top: Float = 0f,
    val offsetTop: Float? = null,
    val marginBottom: Float = 0f,
    val maxHeight: Float? = null,
    val fontSize: Float = 16f,
    val color: String? = null,
    val textAlign: String? = null
)

data class PlaceholderStyle(val color: String? = null, val fontSize: Float = 16f)

/** What the page asks of an input box it shows. */
open class ShowParams {
    var inputId: Int? = null
    var defaultValue: String? = null
    var placeholder: String? = null
    var placeholderStyle: PlaceholderStyle? = null
    var style: Style = Style()
    var maxLength: Int = 140
    var cursor: Int? = null
    var selectionStart: Int? = null
    var selectionEnd: Int? = null
    var focus: Boolean = false
    var disabled: Boolean = false
    var adjustPosition: Boolean = true
    var holdKeyboard: Boolean = false
    var confirmHold: Boolean = false
    var confirmType: String? = null
    var data: String? = null
}

class ShowTextAreaParams : ShowParams() {
    var autoHeight: Boolean? = null
    var showConfirmBar: Boolean? = null
}

/** A change of a shown input box; only what is given changes. */
open class UpdateParams {
    var inputId: Int? = null
    var placeholder: String? = null
    var placeholderStyle: PlaceholderStyle? = null
    var style: Style? = null
    var maxLength: Int? = null
    var cursor: Int? = null
    var focus: Boolean? = null
    var adjustPosition: Boolean? = null
    var holdKeyboard: Boolean? = null
    var confirmHold: Boolean? = null
    var confirmType: String? = null
    var value: String? = null
}

class UpdateInputParams : UpdateParams()

class UpdateTextAreaParams : UpdateParams() {
    var autoHeight: Boolean? = null
    var showConfirmBar: Boolean? = null
}

data class KeyboardAccessoryStyle(val height: Float? = null)

data class KeyboardAccessoryParams(
    val id: Int? = null,
    val inputId: Int? = null,
    val hide: Boolean = false,
    val style: KeyboardAccessoryStyle? = null
)

/** A native view the page places over its web view, or inside it when [sameLayer]. */
open class ShowNativeViewParams {
    var nativeViewId: String = ""
    var sameLayer: Boolean = false
    /** Position and size in dp. */
    var style: Style? = null
    /** The view's own attributes, re-parsed by each view type. */
    var params: Map<String, Any>? = null

    val isSameLayer: Boolean
        get() = sameLayer
}

data class CameraParams(
    val devicePositionCompat: String? = "back",
    val flash: String? = "auto",
    val frameSize: String? = "medium",
    val resolution: String? = "medium",
    val isScanCodeMode: Boolean = false,
    val position: com.syvonix.lib.applet.page.components.coverview.model.Position = com.syvonix.lib.applet.page.components.coverview.model.Position(),
    val cameraId: String? = null,
    val webviewId: Int = 0,
    val hide: Boolean = false
)

class CanvasParams : ShowNativeViewParams() {
    var canvasId: String? = null
    var type: String? = null
    var position: com.syvonix.lib.applet.page.components.coverview.model.Position = com.syvonix.lib.applet.page.components.coverview.model.Position()
}

data class FileInfo(val uri: Uri?, val path: String?)

data class PlayerOptions(
    val videoPlayerId: String? = null,
    var src: String? = null,
    var poster: String? = null,
    var autoplay: Boolean? = null,
    var fitMode: String? = null,
    var initialTime: Double? = null,
    var loop: Boolean? = null,
    var muted: Boolean? = null,
    var title: String? = null,
    var enableDanmu: Boolean? = null,
    var enableAutoRotation: Boolean? = null,
    var autoPauseIfNavigate: Boolean? = null,
    var autoPauseIfOpenNative: Boolean? = null,
    var backgroundPoster: String? = null,
    var duration: Double? = null,
    var controls: Boolean? = null,
    var showCenterPlayBtn: Boolean? = null,
    var position: com.syvonix.lib.applet.page.components.coverview.model.Position? = null
) {
    @Transient
    private var initialTimeWillWork: Boolean = false

    var sameLayer: Boolean = false

    val durationInMillSeconds: Int get() = ((duration ?: 0.0) * 1000).toInt()

    fun setInitialTimeWillWork() { initialTimeWillWork = true }

    /** Hands [src] resolved to a playable path or URL to [callback]. */
    fun getSource(page: PageView2, callback: (String) -> Unit) {
        val s = src ?: return
        callback(if (s.matches(Patterns.WEB_URL.toRegex())) s else AppConfig.getLocalFileAbsolutePath(page.context, s))
    }

    fun getPoster(page: PageView2): String = resolve(page.context, poster).orEmpty()

    fun getBackgroundPoster(page: PageView2): String? = resolve(page.context, backgroundPoster ?: poster)

    /** Hands the initial time once, after [setInitialTimeWillWork]; [callback] says whether it was used. */
    fun getInitialTimeInMillSeconds(callback: (Int) -> Boolean) {
        if (initialTimeWillWork && callback(((initialTime ?: 0.0) * 1000).toInt())) initialTimeWillWork = false
    }

    private fun resolve(context: Context, path: String?): String? =
        if (path.isNullOrEmpty() || path.matches(Patterns.WEB_URL.toRegex())) path
        else AppConfig.getLocalFileAbsolutePath(context, path)
}

fun autoPauseIfOpenNative(options: PlayerOptions?): Boolean = options?.autoPauseIfOpenNative ?: true

class LivePusherParams : ShowNativeViewParams() {
    var livePusherId: String? = null
    var url: String? = null
    var autopush: Boolean = false
    var hide: Boolean? = null
    var mode: String? = null
    var muted: Boolean = false
    var enableCamera: Boolean = true
    var devicePosition: String? = "front"
    var orientation: String? = "vertical"
}

class WebRTCVideo : ShowNativeViewParams() {
    var id: String? = null
}

/** An event a native view sends to its page. */
data class NativeViewEvent(val eventName: String?, val nativeViewId: String?, val detail: Map<String, Any?>?)

/** A task the page gives a native view: which view, which event and its data. */
class InvokeNativeViewTaskParams(
    val nativeViewId: String = "",
    val eventName: String? = null,
    val data: Map<String, Any>? = null,
    val params: Map<String, Any>? = null,
    val style: Map<String, Any>? = null,
    val isSameLayer: Boolean = false
) {
    fun containsKey(key: String): Boolean = data?.containsKey(key) == true
}

/** A mini-game's game.json settings. */
data class GameConfig(val deviceOrientation: String? = "portrait", val showStatusBar: Boolean = false)

/** The page a start opens: path and query. */
data class StartParams(val path: String? = null, val query: String? = null)

/** The decrypted start information of an encrypted applet link. */
data class StartAppletDecryptInfo(val appId: String? = null, val startParams: StartParams? = null)

/** Native media players pause when a native page opens over them, unless told otherwise. */
fun autoPauseIfOpenNative(params: JSONObject?): Boolean = params?.optBoolean("autoPauseIfOpenNative", true) ?: true
