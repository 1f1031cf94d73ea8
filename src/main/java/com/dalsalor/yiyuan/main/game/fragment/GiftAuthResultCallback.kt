/*
 * Handles an authentication result. When the result reports full certification, it opens the
 * current-phone authentication screen from the host activity.
 */
package com.dalsalor.yiyuan.main.game.fragment

import com.dalsalor.yiyuan.main.user.activity.AuthCurrentPhoneActivity

class GiftAuthResultCallback(val fragment: GameInfoFragment) : (Boolean) ->Unit {

    override fun invoke(isFullCertification: Boolean) {
        if (isFullCertification) {
            AuthCurrentPhoneActivity.jump(fragment.requireActivity(), false)
        }
    }
}
