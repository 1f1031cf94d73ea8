/*
 * Wraps the activity's showAssistance, returning its Boolean result to the caller unchanged.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

class ShowAssistanceAction(private val activity: WelfareApplyActivity):() -> Boolean{
  override fun invoke(): Boolean = activity.showAssistance()
}
