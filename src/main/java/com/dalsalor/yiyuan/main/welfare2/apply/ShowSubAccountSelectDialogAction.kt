/*
 * Wraps the activity's showSubAccountSelectDialog as a no-argument function value for callers.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

class ShowSubAccountSelectDialogAction(private val activity: WelfareApplyActivity): () ->Unit{

  override fun invoke() {
    activity.showSubAccountSelectDialog()
  }
}
