/*
 * Maps integer sign-in status codes to sign states with their button labels; fromStatus and
 * fromValue both delegate to findByStatus.
 */
package com.dalsalor.yiyuan.enums

enum class CommunitySignStatus(val status: Int, val buttonText: String) {
    /**
     * 未签
     */
    SIGN(0, "签到"),

    /**
     * 已签到
     */
    SIGNED(1, "已签到"),

    /**
     * 可补签
     */
    RE_SIGN(2, "补签");


    companion object {
        fun fromStatus(status: Int) = findByStatus(status)

        fun fromValue(status: Int) = findByStatus(status)

        /**
         * Matches literal codes rather than the status field, so 3 or -1 both give SIGN.
         */
        fun findByStatus(status: Int): CommunitySignStatus {
            return when (status) {
                1 -> SIGNED
                2 -> RE_SIGN
                else -> SIGN
            }
        }
    }
}
