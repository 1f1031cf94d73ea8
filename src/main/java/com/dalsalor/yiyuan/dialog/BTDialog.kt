package com.dalsalor.yiyuan.dialog

import android.app.Activity
import android.app.Dialog
import com.mixiyou.xunwang7.R
import org.simple.eventbus.EventBus

/**
 * Base of the app's full-window web dialogs: transparent dialog style, and the dialog receives
 * its @Subscriber events while it is shown.
 */
open class BTDialog(activity: Activity) : Dialog(activity, R.style.customDialog_1) {

    override fun show() {
        super.show()
        EventBus.getDefault().register(this)
    }

    override fun dismiss() {
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }
}
