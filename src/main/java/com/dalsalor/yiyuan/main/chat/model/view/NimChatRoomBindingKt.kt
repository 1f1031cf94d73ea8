package com.dalsalor.yiyuan.main.chat.model.view

import androidx.viewbinding.ViewBinding

/**
 * Owner of the chat room layout, whose kit panel NimChartKitBindingFactory binds.
 */
interface NimChatRoomBindingKt {
    val chatRoomBinding: ViewBinding
}
