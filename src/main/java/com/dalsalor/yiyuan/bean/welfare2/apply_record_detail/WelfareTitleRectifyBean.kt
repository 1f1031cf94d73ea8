/*
 * Holds one welfare entry field with its input, tips, character limit and status, and derives the
 * text shown for it from status and input.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply_record_detail

import com.google.gson.annotations.Expose

/**
 *我的福利录入请求参考bean
 */
data class WelfareTitleRectifyBean(
    val welfareContentId: Int = 0,
    val extraName: String = "" ,
    val extraContent: String = "",
    val activityModelName: String = "", // 输入框名
    val activityModelTitle: String = "", // 用户输入框content
    val activityModelTips: String = "", // 输入框提示
    val activityModelTitleLimit:Int = 0, // 输入字符限制
    val status: Int = 0, // 选填 , 1 必填
    @Expose(deserialize = false, serialize = false)
    val rectifyInput: String = ""
){
    /**
     * Example: status 1 with an empty title shows "待补填"; status 0 with an empty title shows an
     * empty string.
     */
    fun displayModelTitle() = if (isRectify() && activityModelTitle.isEmpty()) "待补填" else activityModelTitle

    fun isRectify() = status == 1
}
