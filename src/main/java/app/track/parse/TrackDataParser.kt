/*
 * Turns a tracking JSON string into TrackData, returning null for empty or malformed input.
 */
package app.track.parse

import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import org.json.JSONException
import org.json.JSONObject

class TrackDataParser{

    fun parseTrackData(json: String): TrackData? {
        if (json.isEmpty()) {
            return null
        }
        // Missing keys don't fail: optString falls back to an empty string, optInt to 0 and
        // optBoolean to false, so only unparseable text reaches the catch.
        return try {
            val jsonObject = JSONObject(json)
            // Arguments are positional, so their order must match the TrackData constructor's
            // parameter order.
            TrackData(
                jsonObject.optString("load_source_1"),
                jsonObject.optString("load_source_2"),
                jsonObject.optString("first_topmemu_ID"),
                jsonObject.optString("first_topmemu_name"),
                jsonObject.optString("load_source_2_name"),
                jsonObject.optString("load_source_2_id"),
                jsonObject.optString("load_source_2_type"),
                jsonObject.optInt("load_source_3"),
                jsonObject.optString("load_source_current"),
                jsonObject.optString("load_source_current_name"),
                jsonObject.optString("load_source_stack"),
                jsonObject.optString("download_link_result"),
                jsonObject.optString("load_source_1_name"),
                jsonObject.optString("load_source_1_id"),
                jsonObject.optBoolean("automatic_download_or_not"),
                jsonObject.optString("automatic_download_source"),
                )
        } catch (e: JSONException) {
            // The error is printed and swallowed, so callers get null just as for empty input.
            e.printStackTrace()
            null
        }
    }

}
