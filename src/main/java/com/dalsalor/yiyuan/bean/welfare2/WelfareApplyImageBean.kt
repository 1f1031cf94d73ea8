/*
 * Image upload record; status starts as WAIT_UPLOAD, with empty url and path.
 */
package com.dalsalor.yiyuan.bean.welfare2

import com.dalsalor.yiyuan.enums.WelfareApplyImageStatus

data class WelfareApplyImageBean(
    val status: WelfareApplyImageStatus = WelfareApplyImageStatus.WAIT_UPLOAD,
    val url: String = "",
    val path: String = "",
)
