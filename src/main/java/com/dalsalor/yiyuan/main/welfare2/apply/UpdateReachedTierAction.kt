package com.dalsalor.yiyuan.main.welfare2.apply

import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyReachedTierInputBean

/**
 * Passes the changed tier input to the view model, naming no other field.
 */
class UpdateReachedTierAction(private val activity: WelfareApplyActivity):(WelfareApplyReachedTierInputBean) ->Unit {
  override fun invoke(tier: WelfareApplyReachedTierInputBean) {
    activity.viewModel.updateReachedTierInput(tier)
  }
}
