/*
 * Puts plain text on the system clipboard under the label "text". Nothing is copied if the context
 * gives no ClipboardManager.
 */
package com.game.sdk.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipUtils {
    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        manager.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
