package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import app.common.SafeToastUtils

/**
 * 处理发布帖子评论的回复结果
 *
 * @param result 返回的回复结果数据模型对象
 * @param block 用于处理结果的回调函数
 *
 * 该函数接收一个结果对象和一个回调作为参数，
 * 使用Kotlin协程中的suspend关键字声明为挂起函数，
 * 先通过SafeToastUtils显示一个安全的toast提示，再将结果传给回调进行进一步处理
 */
suspend fun handlePostCommendReply(result: BaseDataModel<CommentIdBean>, block: suspend (BaseDataModel<CommentIdBean>) -> Unit) {
    // 展示一个安全的toast提示，内容为服务器返回的信息
    SafeToastUtils.showAppToastSafe(result.message)
    // 将结果传给回调进行处理
    block(result)
}
