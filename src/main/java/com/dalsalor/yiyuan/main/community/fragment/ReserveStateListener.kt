/*
 * Receives the game's new reserve value, keeps it on the bean, and switches the state view between
 * two states.
 */
package com.dalsalor.yiyuan.main.community.fragment

import app.callback.OnIntSelectedCallback
import com.dalsalor.yiyuan.bean.details.GameInfoResult

class ReserveStateListener(
    private val bean: GameInfoResult.DataBean,
    private val fragment: CommunityDetailContentFragment
) : OnIntSelectedCallback {
    override fun onInt(reserve: Int) {
        bean.reserve = reserve
        // Only 1 selects state 10; any other value gets 9.
        if (reserve == 1) {
            fragment.binding.stateView.setState(10)
        } else {
            fragment.binding.stateView.setState(9)
        }
    }
}
