/*
 * Wraps the activity's removeImage as a function value that takes the image to remove.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyImageBean

class RemoveImageAction(private val activity: WelfareApplyActivity):(WelfareApplyImageBean) -> Unit {
  override fun invoke(it: WelfareApplyImageBean) {
    activity.removeImage(it)
  }
}
