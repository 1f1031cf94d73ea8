/*
 * Keeps the install channel as a JSON string saved in preferences and derives the spread channel,
 * real channel and jump info from it. On first construction it loads the saved string, or else
 * takes the spread channel reader's value wrapped as {"spreadChannel":...} or the zip comment
 * channel. updateChannel then merges the ChannelSource fields into the JSON, saves the result and
 * sets currentChannel, and server channels take the same path. Derived values are lazy, so they
 * reflect currentChannel as it was at their first read.
 */
package com.dalsalor.yiyuan.manager

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.channel.ApkChannelReader
import com.dalsalor.yiyuan.utils.channel.ChannelSource
import com.dalsalor.yiyuan.utils.channel.SpreadChannelReader
import com.dalsalor.yiyuan.utils.channel.ZipCommentChannelReader
import org.json.JSONObject
import widget.Constant

class ChannelManager private constructor() {

    private object InstanceHolder {
        val channelManager = ChannelManager()
    }

    // Read as currentChannel from Kotlin and as getCurrentChannel() from both languages.
    var currentChannel: String = ""
        /**
         * The JVM name is changed so the generated getter does not clash with the explicit
         * getCurrentChannel below.
         */
        @JvmName("currentChannelValue") get
        private set

    fun getCurrentChannel(): String = currentChannel

    /**
     * Fallback built from the fixed tag plus ChannelSource data; only getChannel uses it, when
     * currentChannel is empty.
     */
    private val _basicChannel: String by lazy {
        buildChannelString()
    }

    /**
     * When this is null, channels are stored without the extra source fields.
     */
    private val channelSource: ChannelSource? by lazy {
        ChannelSource.ChannelSourceManager.fromIntent()
    }

    private val _spreadChannel: String by lazy {
        // A missing key or JSON that can't be parsed gives an empty string.
        getChannelJson().optString("spreadChannel") ?: ""
    }

    private val _realChannel: String by lazy {
        getChannelJson().optString("channel") ?: ""
    }

    private val _jumpInfo: Pair<Int, Int>? by lazy {
        // Missing keys give 0; for example, a channel without gameId yields (0, jumpType).
        getChannelJson().optInt("gameId") to getChannelJson().optInt("jumpType")
    }

    val inspectionChannel: String by lazy {
        ApkChannelReader.getChannel(BTApp.getContext())
    }
        @JvmName("inspectionChannelValue") get

    fun getInspectionChannel(): String = inspectionChannel

    init {
        // A saved string already holds the source fields; updateChannel puts them again, and
        // JSONObject.put overwrites them, so no keys are duplicated.
        val savedChannel = loadSavedChannel()
        updateChannel(if (savedChannel.isEmpty()) resolveDefaultChannel() else savedChannel)
    }

    companion object {
        @JvmStatic
        fun getInstance(): ChannelManager {
            return InstanceHolder.channelManager
        }
    }

    fun getChannel(): String {
        // This is empty only if nothing usable was resolved, because updateChannel stores whatever
        // it is given.
        return currentChannel.ifEmpty {
            _basicChannel
        }
    }

    val spreadChannel: String
        get() = _spreadChannel

    val realChannel: String
        get() = _realChannel

    fun getJumpInfo(): Pair<Int, Int>? {
        return _jumpInfo
    }

    /** A channel that replaces the current one, e.g. after a channel exchange. */
    fun setChannel(channel: String) {
        setServerChannel(channel)
    }

    fun setServerChannel(serverChannel: String) {
        // Empty input is ignored, so the current and saved channel stay as they are.
        if (serverChannel.isNotEmpty()) {
            updateChannel(serverChannel)
        }
    }

    private fun updateChannel(channel: String) {
        var modifiedChannel = channel
        val source = channelSource
        // An empty channel skips merging and is saved as it is.
        if (channel.isNotEmpty() && source != null) {
            modifiedChannel = appendChannelSourceData(channel, source)
        }
        saveChannel(modifiedChannel)
        currentChannel = modifiedChannel
    }

    private fun saveChannel(channelString: String) {
        PreferenceUtils.putString(Constant.Chan_INFO, channelString)
    }

    private fun loadSavedChannel(): String {
        return PreferenceUtils.getString(Constant.Chan_INFO, "")
    }

    private fun resolveDefaultChannel(): String {
        // A non-empty value is wrapped into JSON; the zip comment value is used exactly as
        // returned.
        val pugongChannel = SpreadChannelReader.getChannel()
        return if (pugongChannel.isNotEmpty()) {
            wrapInSpreadChannelJson(pugongChannel)
        } else {
            ZipCommentChannelReader.getChannel()
        }
    }

    private fun buildChannelString(): String {
        val jsonTag = wrapInSpreadChannelJson("YY-doudibao_1122")
        return channelSource?.let {
            appendChannelSourceData(jsonTag, it)
        } ?: jsonTag
    }

    private fun wrapInSpreadChannelJson(channelId: String): String {
        return "{\"spreadChannel\":\"$channelId\"}"
    }

    private fun getChannelJson(): JSONObject {
        // Text that is not JSON, such as a plain zip comment channel, parses to an empty object,
        // so the derived fields fall back to "" or 0.
        return runCatching {
            JSONObject(currentChannel)
        }.getOrElse {
            JSONObject()
        }
    }

    private fun appendChannelSourceData(channelString: String, source: ChannelSource): String {
        // If channelString is not a JSON object, it is returned unchanged and the source fields
        // are dropped.
        return runCatching {
            JSONObject(channelString).apply {
                put("pgSpreadChannel", source.spreadChannel)
                put("pgGuestid", source.guestId)
                put("spreadChannelSource", source.sourceFlag)
            }.toString()
        }.getOrElse {
            channelString
        }
    }

    /**
     * True only when the spread channel equals the fixed tag that buildChannelString uses.
     */
    val isDefaultChannel: Boolean
        get() = when (spreadChannel) {
            "YY-doudibao_1122" -> true
            else -> false
        }
}
