/*
 * Holds one tier's text-input setup: its id, name, question, hint, minimum character count with
 * that limit's tip, and the entered content.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

data class WelfareApplyReachedTierInputBean(
    /** 档位id */
    val id: Int,
    /** 档位名称 */
    val tier: String,
    /** 档位输入框问题 */
    val inputTitle: String,
    /** 档位输入框提示 */
    val inputTips: String,
    /** 档位输入框最少输入字数 */
    val inputLimit: Int,
    /** 档位输入框最少输入字数提示 */
    val inputLimitTips: String,
    /** 档位输入框内容 */
    val content: String,
)
