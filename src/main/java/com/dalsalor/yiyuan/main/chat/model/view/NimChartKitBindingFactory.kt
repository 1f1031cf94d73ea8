/*
 * Supplies the binding for the kit panel frame in the owner's chat room layout, reusing any
 * binding already attached to that frame; the !! throws when the frame is missing.
 */
package com.dalsalor.yiyuan.main.chat.model.view

import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dalsalor.yiyuan.databinding.NimChartKitBinding
import com.mixiyou.xunwang7.R

class NimChartKitBindingFactory(private val owner: NimChatRoomBindingKt) : () -> NimChartKitBinding {
    override fun invoke(): NimChartKitBinding {
        val layoutView =
            owner.chatRoomBinding.root.findViewById<FrameLayout>(R.id.layout_kit_panel)!!
        return DataBindingUtil.findBinding<NimChartKitBinding>(layoutView) ?: NimChartKitBinding.bind(
            layoutView
        )
    }
}
