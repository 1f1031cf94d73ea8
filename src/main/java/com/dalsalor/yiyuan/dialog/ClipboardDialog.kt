/*
 * Shows a clipboard-command result image with one action button, chosen by data.status. Status 1
 * shows the valid icon, and its button opens data.linkUrl in WebActivity. Otherwise, a non-empty
 * invalid icon gets an acknowledge button that posts an event tagged
 * check_home_single_game_dialog. Each branch reports a pop event when set up and a click event on
 * tap, then dismisses.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.other.ClipboardBean
import com.dalsalor.yiyuan.databinding.DialogClipboardBinding
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.extension.loadImage
import org.simple.eventbus.EventBus

class ClipboardDialog(context: Context, val data: ClipboardBean)
    : BaseDialog<DialogClipboardBinding>(context) {

    override fun createBinding(): DialogClipboardBinding {
        return DialogClipboardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (data.status == 1) {
            binding.ivCode.loadImage(data.validityIcon)
            binding.nextButton.text = "立即前往"
            GGSMD.reportClipboardCommand(GGSMD.ClipboardEnum.VALIDITY_POP, data.activityId)
            binding.nextButton.setOnClickListener {
                GGSMD.reportClipboardCommand(GGSMD.ClipboardEnum.VALIDITY_CLICK, data.activityId)
                WebActivity.jump(context, data.linkUrl)
                dismiss()
            }
        } else if (data.loseEfficacyIcon.isNotEmpty()) {
            GGSMD.reportClipboardCommand(GGSMD.ClipboardEnum.INVALID_POP, data.activityId)
            binding.ivCode.loadImage(data.loseEfficacyIcon)
            binding.nextButton.text = "我知道啦"
            binding.nextButton.setOnClickListener {
                EventBus.getDefault().post("", "check_home_single_game_dialog")
                GGSMD.reportClipboardCommand(GGSMD.ClipboardEnum.INVALID_CLICK, data.activityId)
                dismiss()
            }
        }
    }
}
