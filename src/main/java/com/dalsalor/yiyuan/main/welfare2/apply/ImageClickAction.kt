/*
 * Wraps the activity's onImageClick as a function value that takes the clicked image.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyImageBean

class ImageClickAction(private val activity:WelfareApplyActivity):(WelfareApplyImageBean) -> Unit {
  override fun invoke(image: WelfareApplyImageBean) {
    activity.onImageClick(image)
  }
}
