package channel

import org.json.JSONObject

/** Frames of the debugging relay that are not protocol messages. */
object ChannelCodec {
    /** The first frame on the relay socket: type 1 joins the debug channel of the given id. */
    fun buildHandshake(channelId: String): String =
        JSONObject().put("type", 1).put("data", JSONObject().put("channelId", channelId)).toString()
}
