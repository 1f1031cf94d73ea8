/*
 * Handles taps on the gift entry of the game info screen. After a time-based debounce it reports
 * the click with the game name, id and gift count. It then opens the gift welfare flow, unless the
 * bound data reports no gifts.
 */
package com.dalsalor.yiyuan.main.game.fragment

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.databinding.FragmentGameInfoBinding

class GiftClickListener(
    private val targetView: View,
    private val lastClickTime: Long,
    private val binding: FragmentGameInfoBinding,
    private val fragment: GameInfoFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        // A tap passes when more than lastClickTime ms have gone by since the last accepted click
        // stored on the view, and always passes for Checkable views. With 500, a tap 300 ms after
        // the last one is dropped.
        if (time - targetView.getLastClickTime() > lastClickTime || targetView is Checkable) {
            targetView.setLastClickTime(time)
            // Throws ClassCastException if the view is not a ConstraintLayout.
            targetView as ConstraintLayout
            // When the binding data is null, reporting and the empty check are both skipped, and
            // the welfare click still runs.
            binding.data?.run {
                GGSMD.reportGameDetailGiftClick(gameName, fragment.gameId, giftCount)
                if (emptyGiftCount()) {
                    return
                }
            }

            fragment.toGiftWelfareClick()
        }
    }

}
