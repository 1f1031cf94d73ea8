/*
 * Moves the vp pager to activity.currentPage with smooth scrolling turned off.
 */
package com.dalsalor.yiyuan.main.game.activity

class TabPageSelectedAction(private val activity: GameInfoActivity) : Function0<Unit> {
    override fun invoke() {
        activity.mBinding.vp.setCurrentItem(activity.currentPage, false)
    }
}
