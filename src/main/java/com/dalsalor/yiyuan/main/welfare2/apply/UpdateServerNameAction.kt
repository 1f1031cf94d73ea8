/*
 * Sends edited server name text, null included, to the view model as serverNameReplace only.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

class UpdateServerNameAction(private val activity:WelfareApplyActivity):(String?) -> Unit {
  override fun invoke(input: String?) {
    activity.viewModel.updateUserInput(serverNameReplace = input)
  }
}
