/*
 * Writes one balance value into the dialog's balance text.
 */
package com.dalsalor.yiyuan.main.community.dialog

internal suspend fun CommunityRewardDialog.collectBalance(balance: Long) {
    setBalanceText(balance)
}
