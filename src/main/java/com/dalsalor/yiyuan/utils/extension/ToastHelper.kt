package com.dalsalor.yiyuan.utils.extension

import android.content.Context
import app.common.SafeToastUtils
import app.common.ToastUtils2

/**
 * Toasts through the app toast ([ToastUtils2]) for messages that may be null, and lenient id
 * parsing for ids that arrive as numbers or strings.
 */
object ToastHelper {

    @JvmStatic
    val instance: ToastHelper
        get() = this

    @JvmStatic
    fun show(msg: String?) {
        if (!msg.isNullOrEmpty()) ToastUtils2.showAppToast(msg)
    }

    @JvmStatic
    fun show(context: Context?, msg: String?) {
        if (msg.isNullOrEmpty()) return
        if (context != null) ToastUtils2.showToast(context, msg) else ToastUtils2.showAppToast(msg)
    }

    @JvmStatic fun showOn(context: Context?, msg: String?) = show(context, msg)

    @JvmStatic fun showToast(msg: String?) = show(msg)
    @JvmStatic fun showMessage(msg: String?) = show(msg)
    @JvmStatic fun showError(msg: String?) = show(msg)
    @JvmStatic fun toast(msg: String?) = show(msg)

    @JvmName("showText")
    fun String?.show() = ToastHelper.show(this)

    /** A number, or a numeric string; 0 when it is neither. */
    @JvmStatic
    fun parseInt(value: Any?): Int = when (value) {
        is Number -> value.toInt()
        else -> value?.toString()?.trim()?.toDoubleOrNull()?.toInt() ?: 0
    }

    @JvmStatic fun parseId(value: Any?): Int = parseInt(value)

    @JvmStatic fun toGameId(value: Any?): Int = parseInt(value)

    /** The id as text; a whole number loses any ".0". */
    @JvmStatic
    fun formatId(value: Any?): String = when (value) {
        null -> ""
        is Number -> value.toLong().toString()
        else -> value.toString().trim().let { s -> s.toDoubleOrNull()?.toLong()?.toString() ?: s }
    }

    /**
     * The game id in a number, a numeric string or a link carrying gameId/id; -1 when there is
     * none.
     */
    @JvmStatic
    fun parseGameId(value: Any?): Int {
        if (value is Number) return value.toInt()
        val s = value?.toString()?.trim().orEmpty()
        s.toIntOrNull()?.let { return it }
        val match = Regex("""[?&](?:gameId|gameid|game_id|id)=(\d+)""").find(s)
        return match?.groupValues?.get(1)?.toIntOrNull() ?: -1
    }
}

/** Shows the text as an app toast from any thread. */
fun String?.showAppToastSafe() {
    if (!isNullOrEmpty()) SafeToastUtils.showAppToastSafe(this)
}
