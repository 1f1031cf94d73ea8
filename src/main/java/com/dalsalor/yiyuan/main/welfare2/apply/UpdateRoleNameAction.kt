/*
 * Sends edited role name text, null included, to the view model as roleNameReplace only.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

class UpdateRoleNameAction(private val activity:WelfareApplyActivity):(String?) -> Unit {
  override fun invoke(input: String?) {
    activity.viewModel.updateUserInput(roleNameReplace = input)
  }
}
