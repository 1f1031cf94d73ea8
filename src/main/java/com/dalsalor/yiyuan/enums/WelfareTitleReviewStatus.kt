/*
 * Maps integer review status codes to review states and derives two display styles per state, one
 * for the beginning step and one for the ending step of the shown progress. Each style bundles a
 * label, a drawable and color resources through WelfareTitleReviewStyle, and unknown codes resolve
 * to NONE.
 */
package com.dalsalor.yiyuan.enums

import com.dalsalor.yiyuan.bean.welfare2.WelfareTitleReviewStyle
import com.mixiyou.xunwang7.R

enum class WelfareTitleReviewStatus(val status: Int) {
    /**
     * 默认 什么也不显示
     */
    NONE(0),

    /**
     * 待审核
     */
    PENDING_REVIEW(1),

    /**
     * 待发放
     */
    PENDING_ISSUANCE(2),

    /**
     * 已发放
     */
    ISSUED(3),

    /**
     * 待整改
     */
    RECTIFY(4),

    /**
     * 审核失败
     */
    ERROR(5),

    /**
     * 待输入称谓
     */
    WAIT_INPUT(6),

    /**
     * 被覆盖
     */
    COVERED(7);


    /**
     * ISSUED, RECTIFY and ERROR share one drawable, WAIT_INPUT gets its own label and orange
     * color, and NONE, PENDING_REVIEW, PENDING_ISSUANCE and COVERED fall to the else branch.
     */
    fun getBeginStyle(): WelfareTitleReviewStyle {
        return when (this) {
            ISSUED, RECTIFY, ERROR -> {
                WelfareTitleReviewStyle("平台审核", R.drawable.icon_rebate_ed, R.color.txt_black)
            }

            WAIT_INPUT -> {
                WelfareTitleReviewStyle("待填写新冠名", R.drawable.ic_welfare_title_review_rectify, R.color.color_FF8C17)
            }

            else -> {
                WelfareTitleReviewStyle("平台审核", R.drawable.icon_rebate_ing, R.color.txt_black)
            }
        }
    }

    /**
     * The when has no else branch, so it must list every constant and adding a constant requires a
     * new branch here. WAIT_INPUT, PENDING_REVIEW and PENDING_ISSUANCE produce the same greyed
     * style, using color_cacacc for both color arguments.
     */
    fun getEndStyle(): WelfareTitleReviewStyle {
        return when (this) {
            ISSUED -> {
                WelfareTitleReviewStyle(
                    "厂商发放",
                    R.drawable.icon_rebate_ing,
                    R.color.txt_black,
                    com.norteria.webgame.R.color.appColor
                )
            }

            RECTIFY -> {
                WelfareTitleReviewStyle(
                    "回填信息",
                    R.drawable.ic_welfare_title_review_rectify,
                    R.color.color_FF8C17,
                    com.norteria.webgame.R.color.appColor
                )
            }

            ERROR -> {
                WelfareTitleReviewStyle(
                    "信息错误",
                    R.drawable.ic_welfare_title_review_failed,
                    R.color.color_ef3036,
                    com.norteria.webgame.R.color.appColor
                )
            }

            WAIT_INPUT -> {
                WelfareTitleReviewStyle("厂商发放", R.drawable.icon_rebate_done, R.color.color_cacacc, R.color.color_cacacc)
            }

            // Uses the style's default constructor values.
            NONE -> {
                WelfareTitleReviewStyle()
            }

            PENDING_REVIEW -> {
                WelfareTitleReviewStyle("厂商发放", R.drawable.icon_rebate_done, R.color.color_cacacc, R.color.color_cacacc)
            }

            PENDING_ISSUANCE -> {
                WelfareTitleReviewStyle("厂商发放", R.drawable.icon_rebate_done, R.color.color_cacacc, R.color.color_cacacc)
            }

            COVERED -> {
                // Uses the same drawable and text color as the beginning style of ISSUED.
                WelfareTitleReviewStyle("已被覆盖", R.drawable.icon_rebate_ed, R.color.txt_black, com.norteria.webgame.R.color.appColor)
            }
        }
    }


    companion object {
        fun fromValue(status: Int) = findByStatus(status)

        /**
         * Example: status 8 matches no constant and returns NONE.
         */
        fun findByStatus(status: Int): WelfareTitleReviewStatus {
            values().find { it.status == status }?.let { return it }
            return NONE
        }
    }
}
