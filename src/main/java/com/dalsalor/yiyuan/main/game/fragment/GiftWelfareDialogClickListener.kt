/*
 * Opens the gift welfare dialog of the game info screen after a time-based debounce. A dialog that
 * is already showing is kept. Otherwise a new dialog is built from the fragment's current gift
 * list and gift click listener.
 */
package com.dalsalor.yiyuan.main.game.fragment

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.main.game.dialog.GiftWelfareDialog

class GiftWelfareDialogClickListener(
    private val targetView: View,
    private val lastClickTime: Long,
    private val fragment: GameInfoFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        // A tap passes when more than lastClickTime ms have gone by since the last accepted click
        // stored on the view, or always for Checkable views.
        if (time - targetView.getLastClickTime() > lastClickTime || targetView is Checkable) {
            targetView.setLastClickTime(time)
            targetView as ConstraintLayout
            fragment.run {
                // A dismissed dialog is rebuilt, so the new one reads the gift list as it is at
                // this tap.
                if (welfareDialog == null || welfareDialog?.isShowing == false)
                    welfareDialog = GiftWelfareDialog(requireContext(), giftList, giftClickListener)
                // The isShowing check stops show from being called on a dialog that is already
                // visible.
                welfareDialog?.run {
                    if (!isShowing) {
                        show()
                    }
                }
            }
        }
    }
}
