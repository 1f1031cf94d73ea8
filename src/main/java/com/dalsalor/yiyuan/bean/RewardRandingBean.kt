/*
 * Holds one user's reward-ranking entry, with derived flags that turn its nullable integer codes
 * into booleans.
 */
package com.dalsalor.yiyuan.bean

import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean

data class RewardRandingBean(
    val headImg: String?,
    val nickName: String?,
    val openid: String?,
    val rewardCoinSum: Int?,
    val authType: Int?,
    val haveAdminAssociation: Int?, //是否管理社团,0:否 1:是
    var memberIdentityList: ArrayList<UserTitleBean> = arrayListOf() //成员身份列表
) {

    /**
     * For this flag and isOfficiallyAuth, a null code or any value other than 1 reads as false.
     */
    val haveAdminAssociationBoolean: Boolean
        get() = haveAdminAssociation == 1

    val isOfficiallyAuth: Boolean
        get() = authType == 1
}
