/*
 * Its getBinding never returns a binding: every call throws NullPointerException.
 */
package com.dalsalor.yiyuan.main.chat.model.view

import com.dalsalor.yiyuan.databinding.ActNimChartRoomV2Binding

class ChatRoomBindingHolder {
    companion object {
        @JvmStatic
        fun getBinding(holder: ChatRoomBindingHolder): ActNimChartRoomV2Binding = throw NullPointerException()
    }
}
