package com.syvonix.lib.applet.page

import org.json.JSONObject

class ImageDataCallback(private val bridge: PageServiceBridge, private val eventName: String?) : Function3<String?, String?, String?, Unit> {

    /**
     * Null arguments are written literally, e.g. "data:image/null;base64,null", so receivers must
     * check src and content.
     */
    override fun invoke(p1: String?, p2: String?, p3: String?) {
        val web = JSONObject()
        web.put("src", p1)
        web.put("data", "data:image/$p2;base64,$p3")
        bridge.pageCore.subscribeEvent(eventName, web.toString())
    }

}
