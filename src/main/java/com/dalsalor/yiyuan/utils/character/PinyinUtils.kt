/*
 * Converts Chinese text to pinyin through the Pinyin library, configured once by init. toPinyin2
 * concatenates each character's result with no separator, toFirstLetter returns only the first
 * character's result, and both return an empty string for null or empty input.
 */
package com.dalsalor.yiyuan.utils.character

import com.dalsalor.yiyuan.utils.StringUtils2
import com.github.promeg.pinyinhelper.Pinyin

/**
 * @see Pinyin 自定义汉字转拼音的方法
 */
object PinyinUtils {

    private var initialized = false

    @JvmStatic
    fun init() {
        // The flag makes repeat calls no-ops, so Pinyin.init runs at most once per process.
        if (initialized) return
        initialized = true
        Pinyin.init(Pinyin.newConfig())
    }

    /**
     * 返回汉子的全拼
     */
    fun toPinyin2(hanzi: String?) : String {
        if (hanzi == null || StringUtils2.isEmpty(hanzi))
            return ""
        val SELECT_STATE_NUMBER = hanzi?.length
        val pinyin = StringBuilder()
        for (i in 0 until SELECT_STATE_NUMBER!!) {
            pinyin.append(Pinyin.toPinyin(hanzi[i]))
        }
        return pinyin.toString()
    }

    /**
     * 返回第一个字的拼音
     */

    fun toFirstLetter(hanzi: String?): String {
        if (hanzi == null || StringUtils2.isEmpty(hanzi)){
            return ""
        }
        return Pinyin.toPinyin(hanzi[0])
    }
}
