/*
 * Decides where a red-dot badge appears: non-empty content shows it at the top-right when isRight
 * is set and at the top-left otherwise, so never both.
 */
package com.game.sdk.bean

import android.text.TextUtils

data class RedPointBean(var content: String = "", var isRight: Boolean = false) {

    /**
     * Both show methods depend on this check, so empty content hides either dot whatever isRight
     * holds.
     */
    private fun checkCanShow(): Boolean {
        return !TextUtils.isEmpty(content)
    }

    //左上角小红点是否显示
    fun showLeftRedPoint(): Boolean {
        return when {
            !isRight -> {
                checkCanShow()
            }
            else -> {
                false
            }
        }
    }

    //是否isRight == true右上角小红点是否显示
    fun showRightRedPoint(): Boolean {
        return when {
            isRight -> {
                checkCanShow()
            }
            else -> {
                false
            }
        }
    }


    //  红点展示的文字，为空时显示空字符串""
    fun getShowRedPointContent(): String {
        if (!TextUtils.isEmpty(content))
            return content
        return ""
    }
}
