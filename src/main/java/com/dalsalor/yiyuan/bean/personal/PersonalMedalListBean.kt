/*
 * Bundles PersonalMedalBean entries with a nickname, head image, total count and total URL; each
 * property has a default.
 */
package com.dalsalor.yiyuan.bean.personal

import java.util.ArrayList

data class PersonalMedalListBean(
    var nickname: String = "",
    var headImg: String = "",
    var totalMedalNum: Int = 0,
    var totalUrl: String = "",
    var medalList: ArrayList<PersonalMedalBean> = ArrayList()
)
