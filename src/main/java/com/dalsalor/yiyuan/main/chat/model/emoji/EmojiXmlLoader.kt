/*
 * Parses an emoji XML asset into a map from file to tag, and finds bracketed emoji tags in message
 * text. Loading runs Android's SAX parser with the inner EmojiHandler, which writes into this
 * instance's emojiTag map. The loader is shared through a lazily created singleton. toEmojiIds and
 * containsEmoji do not read that map. They match the tag pattern and resolve each match through
 * EmojiTagManager, trying online labels first and then downloaded ones.
 */
package com.dalsalor.yiyuan.main.chat.model.emoji

import android.content.Context
import android.util.Xml
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.help.EmojiTagManager
import java.io.InputStream
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler

class EmojiXmlLoader {

    companion object{
        val INSTANCE: EmojiXmlLoader by lazy { EmojiXmlLoader() }

        @JvmStatic
        fun getInstance(): EmojiXmlLoader = INSTANCE
    }

    private val emojiTag: HashMap<String, String> by lazy { HashMap() }

    /**
     * The match is greedy and excludes only "[", so "]" may appear inside it: in "[a]b]" the whole
     * text matches, while in "[[a]" only "[a]" matches.
     */
    fun getEmojiTagPattern(): String =
        "\\[[^\\[]{1,20}\\]" //匹配[]不多于20个字


    fun loadEmojiXml(context: Context, assetPath: String) {
        val assetManager = context.assets
        // If the asset cannot be opened, open throws to the caller; use closes the stream even
        // when parsing fails.
        val inputStream: InputStream = assetManager.open(assetPath)
        inputStream.use {
        Xml.parse(inputStream, Xml.Encoding.UTF_8, EmojiHandler())
        }
    }

    /**
     * Returns the common ids of matched emojis as a comma-separated string, or an empty string
     * when none resolve.
     */
    fun toEmojiIds(message: String): String {
        val p: Pattern = Pattern.compile(getEmojiTagPattern())
        val m: Matcher = p.matcher(message)
        // A LinkedHashSet keeps first-seen order and drops repeats, so "[a][b][a]" with ids 5 and
        // 7 gives "5,7".
        val arrEmojiId = LinkedHashSet<String>()

        while (m.find()) {
            val the = message.substring(m.start(), m.end())
            val emoji: OnLineEmojiDetailBean? = EmojiTagManager.instance.getEmojiByLabel(the)
                    ?: EmojiTagManager.instance.getDownloadedEmojiByLabel(the)
            if (emoji != null) {
                arrEmojiId.add(emoji.emojiCommonId.toString())
            }
        }

        return arrEmojiId.joinTo(StringBuffer(), ",").toString()
    }

    // Only the first bracketed tag in the message is checked
    fun containsEmoji(message: String): Boolean {
        val p: Pattern = Pattern.compile(getEmojiTagPattern())
        val m: Matcher = p.matcher(message)
        if (m.find()) {
            val the = message.substring(m.start(), m.end())
            if (EmojiTagManager.instance.getEmojiByLabel(the) != null) {
                return true
            }

            if (EmojiTagManager.instance.getDownloadedEmojiByLabel(the) != null) {
                return true
            }
        }
        return false
    }

    inner class EmojiHandler : DefaultHandler(){
        override fun startElement(uri: String?, localName: String, qName: String?, attributes: Attributes) {
            if (localName == "Emoticon") {
                val tag = attributes.getValue(uri, "Tag")
                val file = attributes.getValue(uri, "File")
                // A later Emoticon with the same File overwrites the earlier tag.
                emojiTag[file] = tag
            }
        }
    }

}
