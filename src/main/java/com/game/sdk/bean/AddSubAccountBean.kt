package com.game.sdk.bean

/** Answer to adding a sub-account: the account's user name and its sub-accounts after the add. */
data class AddSubAccountBean(
    val username: String = "",
    val subAccountList: List<SubAccountBean> = emptyList()
)
