/*
 * Sends an image result to the page under the event name, as JSON holding src and a data URI built
 * from type and base64.
 */
package com.syvonix.lib.applet.page

import org.json.JSONObject

class ImageDataCallback(private val bridge: PageServiceBridge, private val eventName: String?) : Function3<String?, String?, String?, Unit> {

    override fun invoke(src: String?, type: String?, base64: String?) {
        val web = JSONObject()
        web.put("src", src)
        web.put("data", "data:image/$type;base64,$base64")
        bridge.pageCore.subscribeEvent(eventName, web.toString())
    }

}
