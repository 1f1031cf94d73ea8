package com.dalsalor.yiyuan.bean.logout

/**
 *    desc   : 注销结果信息
 */
data class LogoutResultBean(
    /**
     * 失败标题
     */
    val title: String,
    /**
     * 失败内容
     */
    val content: String
)
