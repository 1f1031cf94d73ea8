package com.syvonix.lib.applet.model

import android.net.Uri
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
    val src: String? = null,
    val poster: String? = null,
    val autoplay: Boolean = false,
    val fitMode: String? = null,
    val initialTime: Double? = null
) {
    var initialTimeWillWork: Boolean = true

    fun getSource(): String? = src

    fun getInitialTimeInMillSeconds(): Long = ((initialTime ?: 0.0) * 1000).toLong()
}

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
