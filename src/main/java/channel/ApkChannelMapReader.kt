package channel

import com.tencent.vasdolly.reader.IdValueReader
import org.json.JSONObject
import java.io.File

/**
 * Reads the channel map that packaging tools write into an APK's signing block (ID 0x71777777,
 * a JSON object of string keys and values).
 */
object ApkChannelMapReader {

    private const val CHANNEL_BLOCK_ID = 0x71777777

    /** The channel map of an APK; entries (and channelMap) are null when it has none. */
    class ChannelMap(val entries: Map<String, String>?) {
        val channelMap: Map<String, String>?
            get() = entries
    }

    @JvmStatic
    fun read(apk: File?): ChannelMap {
        val json = apk?.let { IdValueReader.getStringValueById(it, CHANNEL_BLOCK_ID) }
        if (json.isNullOrEmpty()) return ChannelMap(null)
        return try {
            val obj = JSONObject(json)
            ChannelMap(obj.keys().asSequence().associateWith { obj.optString(it) })
        } catch (e: Exception) {
            ChannelMap(null)
        }
    }

    @JvmStatic
    fun readChannelMap(apk: File?): ChannelMap? = read(apk).takeIf { it.entries != null }

    @JvmStatic
    fun readSignatureBlock(apk: File?): ChannelMap? = readChannelMap(apk)
}
