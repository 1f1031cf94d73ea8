/*
 * Holds one community comment and decides what to show: showComment checks only the trimmed
 * commentText, so whitespace alone hides it, and showPic treats a null imgList like an empty one.
 */
package com.dalsalor.yiyuan.bean.details

import com.dalsalor.yiyuan.utils.StringUtils2

/**
 * Every String field defaults to empty and cannot be null; only imgList can be null.
 */
data class CommunityComment(
    val comment: String = "",
    val commentId: String = "",
    val commentText: String = "", //评论的评论
    val createTimeShow: String = "",
    val headImg: String = "",
    val imgList: List<String>? = null,
    val nickname: String = "",
    val title: String = "" //评论标题
){

    /**
     * 移除评论的前后空格
     */
    val removeSpaceComment : String
        get() = commentText.trim()

    /**
     * 是否显示评论
     */
    fun showComment() : Boolean = StringUtils2.isNotEmpty(removeSpaceComment)

    /**
     * 是否显示图片
     */
    fun showPic() = imgList?.isNotEmpty() ?: false
}
