package com.dalsalor.yiyuan.main.chat.model.helper

import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.app.BTApp

/**
 * The pictures and GIFs a chat room loads: released from memory when the room is left.
 */
object ChatMediaHelper {

    @JvmStatic
    fun release() {
        Glide.get(BTApp.getContext()).clearMemory()
    }
}
