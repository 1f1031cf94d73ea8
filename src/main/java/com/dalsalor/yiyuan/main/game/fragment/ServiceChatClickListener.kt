/*
 * Opens a chat through NimEnterHelper after a time-based debounce. The chat is built from the
 * bound game's id and tagged with the game-info source type.
 */
package com.dalsalor.yiyuan.main.game.fragment

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.databinding.FragmentGameInfoBinding
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType

class ServiceChatClickListener(
    private val targetView: View,
    private val lastClickTime: Long,
    private val binding: FragmentGameInfoBinding,
    private val fragment: GameInfoFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        // A tap passes when more than lastClickTime ms have gone by since the last accepted click
        // stored on the view. With 500, a tap 300 ms later is dropped. Checkable views always
        // pass.
        if (time - targetView.getLastClickTime() > lastClickTime || targetView is Checkable) {
            targetView.setLastClickTime(time)
            // Throws ClassCastException if the view is not a RelativeLayout.
            targetView as RelativeLayout
            // No chat opens when the binding data is null.
            binding.data?.run {
                // Inside run, gameId resolves against the bound data object, not the fragment.
                NimEnterHelper.jumpChat(
                    fragment.requireActivity(), JumpEnterBean.ofGameId(
                        gameId,
                        1,
                        1,
                        NimEnterSourceType.GAME_INFO
                    )
                )
            }
        }
    }

}
