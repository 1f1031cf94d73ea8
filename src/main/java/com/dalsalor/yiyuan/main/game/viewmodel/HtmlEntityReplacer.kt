package com.dalsalor.yiyuan.main.game.viewmodel

import kotlin.text.MatchResult

internal object HtmlEntityReplacer : (MatchResult) -> CharSequence {
    override fun invoke(matchResult: MatchResult): CharSequence {
        // Group 1 holds the digits of "&#65;"; if they don't parse as Int, the whole match is kept
        // unchanged.
        return fromCharCode(matchResult.groups[1]?.value?.toIntOrNull() ?: return matchResult.groups[0]?.value ?: "")
            ?: matchResult.groups[0]?.value.orEmpty()
    }

    private fun fromCharCode(code: Int): String? {
        val c: Char? = try {
            // Only codes 0..65535 fit one Char; larger ones, e.g. 128512, give null and the entity
            // text stays.
            if (code in Char.MIN_VALUE.code..Char.MAX_VALUE.code) {
                code.toChar()
            } else {
                throw IllegalArgumentException("Invalid Char code: $code")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        return c?.toString()
    }
}
