/*
 * Wraps the activity's viewApplyDetail as a no-argument function value for callers.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

class ViewApplyDetailAction(private val activity: WelfareApplyActivity):()->Unit {
  override fun invoke() {
    activity.viewApplyDetail()
  }
}
