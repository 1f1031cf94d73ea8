/*
 * Handles taps on the rebate entry of the game info screen. After a time-based debounce it tracks
 * the click with the game name, id and rebate count. It then opens the welfare list for this game,
 * unless the rebate count is empty.
 */
package com.dalsalor.yiyuan.main.game.fragment

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.databinding.FragmentGameInfoBinding
import com.dalsalor.yiyuan.main.welfare.activity.WelfareListActivity

class RebateClickListener(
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
            // Navigation sits inside this block, so null binding data means only the debounce time
            // is updated.
            binding.data?.run {
                GGSMD.trackDetailsRebateButtonClick(
                    gameName,
                    fragment.gameId,
                    rebateCount
                )
                // Tracking runs before this check, so taps on an empty entry are still recorded.
                if (emptyRebateCount()) {
                    return
                }
                WelfareListActivity.jump(fragment.requireActivity(), fragment.gameId, gameName)
            }
        }
    }

}
