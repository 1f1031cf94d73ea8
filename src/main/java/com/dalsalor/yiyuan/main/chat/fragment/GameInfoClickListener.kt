/*
 * Debounced click handler that opens the game detail page for the fragment's current comment bean
 * and passes the fragment's default track data.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.view.View
import android.widget.Checkable
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class GameInfoClickListener(
    private val target: View,
    private val interval: Long,
    private val fragment: ChatCommunityFragment
) : View.OnClickListener {
    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        val currentClickTime: Long = System.currentTimeMillis()
        // 防重复点击，Checkable 视图不受限制
        if (currentClickTime - target.lastClickTime > interval || target is Checkable) {
            target.lastClickTime = currentClickTime
            fragment.apply {
                // Returns without navigating when commentBeanOf?.gameId is null. The debounce time
                // has already been stored by this point.
                val gameId = commentBeanOf?.gameId ?: return
                // A gameId of 0 is skipped, so nothing opens.
                if (gameId != 0) {
                    GameInfoActivity.jump(requireActivity(), gameId, getDefaultTrackData())
                }
            }
        }
    }
}
