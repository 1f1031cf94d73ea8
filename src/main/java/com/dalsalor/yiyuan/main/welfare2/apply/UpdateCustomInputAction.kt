/*
 * Sends edited custom input text, null included, to the view model as customInputReplace only.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

class UpdateCustomInputAction(private val activity: WelfareApplyActivity):(String?) -> Unit {
  override fun invoke(input: String?) {
    activity.viewModel.updateUserInput(customInputReplace = input)
  }
}
