/*
 * Shows the toast used when an image is over the 3 MB limit.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.dalsalor.yiyuan.utils.extension.ToastHelper

internal fun showImgSizeWarning() {
    ToastHelper.show("图片超过3M，添加失败")
}
