/*
 * Wraps the activity's showApplyConfigDialog as a no-argument function value.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

class ShowApplyConfirmDialogAction(private val activity: WelfareApplyActivity):()->Unit {
  override fun invoke() {
    activity.showApplyConfigDialog()
  }
}
