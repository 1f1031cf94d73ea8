/*
 * Handles the one-key collect button on the game info screen after a time-based debounce and a
 * login check. The button's text picks the action. While the text matches the collect string, the
 * button asks the view model to receive the gift for this game and reports it. Any other text is
 * treated as already collected. The button then launches the game if its package is installed, or
 * shows an install-first toast, and tracks a voucher-used click.
 */
package com.dalsalor.yiyuan.main.game.fragment

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.databinding.FragmentGameInfoBinding
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.AppUtils
import com.mixiyou.xunwang7.R
import app.common.ToastUtils2

class OneKeyCollectClickListener(
    private val targetView: View,
    private val lastClickTime: Long,
    private val fragment: GameInfoFragment,
    private val binding: FragmentGameInfoBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        // A tap passes when more than lastClickTime ms have gone by since the last accepted click
        // stored on the view, or always for Checkable views.
        if (time - targetView.getLastClickTime() > lastClickTime || targetView is Checkable) {
            targetView.setLastClickTime(time)
            // Throws ClassCastException if the view is not a TextView.
            targetView as TextView
            // Nothing happens past the debounce when requireLogin returns false.
            if(AccountUtils.requireLogin(fragment.context)) {
                //可领取
                if (targetView.text.toString() == fragment.getString(R.string.string_one_key_collect)) {
                    fragment.requireViewModel.oneClickReceive648Gift(fragment.gameId)
                    GGSMD.reportDouble648Receive(fragment.gameId, fragment.gameName)
                    // Returning here skips the launch path and its tracking call.
                    return
                }
                //已领取
                if (!AppUtils.isAppInstalled(
                        fragment.requireContext(),
                        fragment.gameInfo?.packageName
                    )
                ) {
                    ToastUtils2.showAppToast(fragment.getString(R.string.string_install_game_first))
                } else {
                    AppUtils.launchApp(fragment.gameInfo?.packageName)
                }
                GGSMD.trackVoucher648UsedClick(fragment.gameId, fragment.gameName)
            }
        }
    }

}
