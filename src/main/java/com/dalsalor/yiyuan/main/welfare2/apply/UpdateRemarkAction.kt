/*
 * Sends edited remark text, null included, to the view model as remarkReplace only.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

class UpdateRemarkAction(private val activity: WelfareApplyActivity):(String?) ->Unit {
  override fun invoke(input: String?) {
    activity.viewModel.updateUserInput(remarkReplace = input)
  }
}
