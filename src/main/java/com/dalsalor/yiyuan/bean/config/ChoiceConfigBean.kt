package com.dalsalor.yiyuan.bean.config

/**
 * @describe  pc 版兑换多选配置
 */
data class ChoiceConfigBean(
    val name: String = "", //标题
    val status: Int = 0,//是否设置过该选项 0 默认未设置 1 设置过，不再弹窗
    val type: Int = 0 //选项 0 立即删除角色 1 每次都要确认
)
