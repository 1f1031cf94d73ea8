package com.syvonix.lib.applet.rtc.webrtc

import org.json.JSONObject

/**
 * The WebRTC bridge of webrtc-video views. No WebRTC engine ships with this build, so execute
 * reports the event as unsupported; the view passes that result on to its handler.
 */
object WebRTCManager {
    @JvmStatic
    fun execute(event: String, params: String?, callbackId: String?): String =
        JSONObject().put("errMsg", "$event:fail WebRTC is not available").put("callbackId", callbackId).toString()
}
