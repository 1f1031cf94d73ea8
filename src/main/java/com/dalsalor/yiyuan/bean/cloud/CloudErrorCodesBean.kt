/*
 * Groups error code strings under a type, which defaults to 1.
 */
package com.dalsalor.yiyuan.bean.cloud

data class CloudErrorCodesBean(
    var type: Int = 1,
    var errorCodeList: ArrayList<String> = arrayListOf()
)
