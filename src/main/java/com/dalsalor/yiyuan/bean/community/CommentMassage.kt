package com.dalsalor.yiyuan.bean.community

/**
 * 其他页面传到评论列表
 * @param showRedPoint 是否显示红点
 *  0 不显示红点
 *  1 显示红点
 * @param massageContent 消息提示语
 */
data class CommentMassage(
    var massageContent : String = "",
    val showRedPoint: Int = 0
)
