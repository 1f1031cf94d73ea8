/*
 * Dispatches the "innerAudio" bridge call to audio-context operations chosen by the "method" field
 * and keyed by innerAudioContextId. Each operation checks the id, and for create, play and seek a
 * non-empty "data" object, then normalizes values and forwards them to one shared
 * InnerAudioManager before reporting success with a null result. The manager is built lazily on
 * first use, so the lifecycle hooks touch it only if some call already created it.
 */
package com.syvonix.lib.applet.api.camera

import android.webkit.URLUtil
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.api.fail
import com.syvonix.lib.applet.support.isEmpty
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.log.FLog
import org.json.JSONObject

class InnerAudioModule(activity: FinAppHomeActivity) : BaseApi(activity) {

    private val appContext = activity.appContext
    /**
     * Kept as a Lazy object rather than only a delegate so onPause and onDestroy can ask
     * isInitialized() and avoid building a manager just to pause or destroy nothing.
     */
    private val managerLazy = lazy {
        InnerAudioManager(activity)
    }
    /**
     * Reads through managerLazy, so the first access from any operation constructs the manager.
     */
    private val innerAudioContextManager by managerLazy

    override fun apis(): Array<String> {
        return arrayOf("innerAudio")

    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        FLog.d(TAG, "invoke $event, $param")
        when (event) {
            "innerAudio" -> innerAudio(param, callback)
        }
    }

    private fun innerAudio(param: JSONObject, callback: ICallback) {
        // When param.isEmpty() holds, the call fails with no error message before "method" is
        // read.
        if (param.isEmpty()) {
            callback.onFail()
            return
        } else {
            // optString gives "" for a missing key, which matches no branch and lands in the
            // failing else.
            val method = param.optString("method")
            when (method) {
                "create" -> create(param, callback)
                "play" -> play(param, callback)
                "seek" -> seek(param, callback)
                "stop" -> stop(param, callback)
                "pause" -> pause(param, callback)
                "destroy" -> destroy(param, callback)
                else -> {
                    callback.onFail()
                }
            }
        }
    }

    private fun destroy(param: JSONObject, callback: ICallback) {
        // A missing id becomes "" through optString, so isNullOrBlank rejects both absent and
        // whitespace-only ids, and the message then ends in an empty value.
        val id = param.optString("innerAudioContextId")
        if (id.isNullOrBlank()) {
            callback.onFail(JSONObject().put("errMsg", "innerAudioContextId is $id"))
            return
        }

        // Success is reported once the call returns, with a null result.
        innerAudioContextManager.destroyById(id)

        callback.onSuccess(null)
    }

    private fun pause(param: JSONObject, callback: ICallback) {
        val id = param.optString("innerAudioContextId")
        if (id.isNullOrBlank()) {
            callback.onFail(JSONObject().put("errMsg", "innerAudioContextId is $id"))
            return
        }

        innerAudioContextManager.pauseById(id)

        callback.onSuccess(null)
    }

    private fun stop(param: JSONObject, callback: ICallback) {
        val id = param.optString("innerAudioContextId")
        if (id.isNullOrBlank()) {
            callback.onFail(JSONObject().put("errMsg", "innerAudioContextId is $id"))
            return
        }

        innerAudioContextManager.stopById(id)

        callback.onSuccess(null)
    }

    private fun seek(param: JSONObject, callback: ICallback) {
        val id = param.optString("innerAudioContextId")
        if (id.isNullOrBlank()) {
            callback.onFail(JSONObject().put("errMsg", "innerAudioContextId is $id"))
            return
        }

        val data = param.optJSONObject("data")
        // optJSONObject returns null when "data" is absent or is not an object, so both cases fail
        // here.
        if (data == null || data.isEmpty()) {
            callback.onFail(JSONObject().put("errMsg", "data is $data"))
            return
        }

        // Falls back to 0.0 when "position" is missing or cannot be read as a number.
        val positionSec = data.optDouble("position", 0.0)

        innerAudioContextManager.seekById(id, positionSec)

        callback.onSuccess(null)
    }

    private fun play(param: JSONObject, callback: ICallback) {
        val id = param.optString("innerAudioContextId")
        if (id.isNullOrBlank()) {
            callback.onFail(JSONObject().put("errMsg", "innerAudioContextId is $id"))
            return
        }

        val data = param.optJSONObject("data")
        if (data == null || data.isEmpty()) {
            callback.onFail(JSONObject().put("errMsg", "data is $data"))
            return
        }

        // Blankness is checked both before and after resolution, because a non-blank relative path
        // can still resolve to a blank string.
        var src = data.optString("src")
        if (src.isBlank()) {
            fail(callback, "src is empty!")
            return
        }

        // Only http and https URLs pass through unchanged; anything else is treated as a path
        // inside the applet and turned into an absolute local file path.
        if (!URLUtil.isNetworkUrl(src)) {
            val root = appContext.appConfig
            src = root.getLocalFileAbsolutePath(context, src)
        }

        if (src.isBlank()) {
            fail(callback, "src is invalid!")
            return
        }

        val startTime = data.optDouble("startTime", 0.0)
        // Defaults to true only when the key is absent; a present value that is not a boolean
        // reads as false.
        val isPlayMethod = if (data.has("isPlayMethod")) {
            data.optBoolean("isPlayMethod")
        } else {
            true
        }

        val autoplay = data.optBoolean("autoplay")
        val loop = data.optBoolean("loop")
        // Volume defaults to 1.0 and, unlike playbackRate, is passed on without clamping.
        val volume = data.optDouble("volume", 1.0).toFloat()

        // For example 3.0 becomes 2.0, 0.2 becomes 0.5, and 1.25 stays 1.25.
        var playbackRate = data.optDouble("playbackRate", 1.0)
        // playbackRate 取值范围 0.5-2.0
        playbackRate = playbackRate.coerceAtLeast(0.5).coerceAtMost(2.0)

        // startTime reaches playById unclamped here, while create clamps it to zero or more.
        innerAudioContextManager.playById(id, src, isPlayMethod, autoplay, startTime, loop, volume, playbackRate.toFloat())

        callback.onSuccess(null)

    }

    private fun create(param: JSONObject, callback: ICallback) {
        val id = param.optString("innerAudioContextId")
        if (id.isNullOrBlank()) {
            callback.onFail(JSONObject().put("errMsg", "innerAudioContextId is $id"))
            return
        }

        val data = param.optJSONObject("data")
        if (data == null || data.isEmpty()) {
            callback.onFail(JSONObject().put("errMsg", "data is $data"))
            return
        }

        var src = data.optString("src")
        // Unlike play, an empty src is accepted and passed on as "", and only non-empty,
        // non-network sources are resolved.
        if (src.isNotEmpty() && !URLUtil.isNetworkUrl(src)) {
            val root = appContext.appConfig
            src = root.getLocalFileAbsolutePath(context, src)
        }

        // Negative start times are raised to zero, so -3.0 becomes 0.0.
        val startTime = data.optDouble("startTime", 0.0).coerceAtLeast(0.0)
        val autoplay = data.optBoolean("autoplay")
        val loop = data.optBoolean("loop")
        val volume = data.optDouble("volume", 1.0).toFloat()

        // Same clamp as in play, e.g. 0.1 becomes 0.5.
        var playbackRate = data.optDouble("playbackRate", 1.0)
        // playbackRate 取值范围 0.5-2.0
        playbackRate = playbackRate.coerceAtLeast(0.5).coerceAtMost(2.0)


        innerAudioContextManager.createContext(id, src, startTime, autoplay, loop, volume, playbackRate.toFloat())

        callback.onSuccess(null)
    }

    /**
     * When the host pauses, every context is paused, but only if the manager already exists.
     */
    override fun onPause() {
        if (managerLazy.isInitialized()) {
            innerAudioContextManager.pauseAll()
        }
    }

    /**
     * Releases all contexts on teardown, again skipping the case where no manager was ever
     * created.
     */
    override fun onDestroy() {
        if (managerLazy.isInitialized()) {
            innerAudioContextManager.destroyAll()
        }
    }

    companion object {
        private const val TAG = "InnerAudioContextModule"
    }
}
