/*
 * Describes one option entry, where type picks its kind and the string fields default to empty.
 */
package com.dalsalor.yiyuan.bean.init

data class OptionBean(
    /*0-更新信息、1-已消耗总折扣金额、2-已给他人省钱金额、3-已省游戏折扣金额、4-可用折扣金额、5-客服中心、6-钢镚、7-H5折扣券、8-返利折扣金、9-打包资源更新*/
    val type: Int = 0,
    val name: String = "",
    val icon: String = "",
    val jumpUrl: String = ""
)
