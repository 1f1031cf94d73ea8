/*
 * Guards the red packet result dialog's detail button. A click opens the red envelope details
 * screen for the current session, reports the click and closes the dialog, but only if more than
 * the interval has passed since the last click recorded on the view.
 */
package com.dalsalor.yiyuan.dialog.nim

import android.view.View
import android.widget.Checkable
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.main.chat.activity.RedEnvelopeDetailsActivity
import com.dalsalor.yiyuan.manager.NimManager

class DebouncedClickListener(
    private val view: View,
    private val interval: Long, // 时间间隔
    private val dialog: OpenRedPacketResultDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // Checkable views skip the interval check. With interval 800, a click 500 ms after the
        // last one is ignored, and one 900 ms after it goes through.
        if (currentTime - view.getLastClickTime() > interval || view is Checkable) {
            // The time is stored on the constructor's view, not on the clicked v, so the window
            // belongs to that view.
            view.setLastClickTime(currentTime)
            RedEnvelopeDetailsActivity.start(
                dialog.context,
                NimManager.getInstance().currentSessionId ?: "",
                dialog.redPacket.id.toString(),
                dialog.redPacket.pollingId
            )
            GGSMD.reportRedEnvelopeDetailsClick(dialog.redPacket)
            dialog.dismiss()
        }
    }
}
