/*
 * Handles taps on the voucher entry of the game info screen. After a time-based debounce it
 * reports the click, then opens the voucher list for this game, unless the coupon count is empty.
 */
package com.dalsalor.yiyuan.main.game.fragment

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.databinding.FragmentGameInfoBinding
import com.dalsalor.yiyuan.main.user.activity.VoucherListActivity

class VoucherClickListener(
    private val targetView: View,
    private val lastClickTime: Long,
    private val binding: FragmentGameInfoBinding,
    private val fragment: GameInfoFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        // A tap passes when more than lastClickTime ms have gone by since the last accepted click
        // stored on the view, or always for Checkable views.
        if (time - targetView.getLastClickTime() > lastClickTime || targetView is Checkable) {
            targetView.setLastClickTime(time)
            // Throws ClassCastException if the view is not a ConstraintLayout.
            targetView as ConstraintLayout
            // Null binding data skips both reporting and navigation.
            binding.data?.run {
                // Reporting runs before the empty check, so taps on an empty entry are still
                // recorded.
                GGSMD.reportVoucherEntryClick(gameName, fragment.gameId, giftCount)
                if (emptyCouponCount()) {
                    return
                }
                VoucherListActivity.jump(fragment.requireActivity(), fragment.gameId)
            }
        }
    }

}
