/*
 * Supplies a medal click listener whose handler ignores every click, so tapping a medal does
 * nothing.
 */
package com.dalsalor.yiyuan.main.community.adapter.recyclerview

import com.dalsalor.yiyuan.bean.community.UserMedal
import com.dalsalor.yiyuan.main.community.adapter.MedalAdapter

class MedalClickHandler : MedalAdapter.OnItemClickListener2 {
    override fun onItemClick(position: Int, userMedal: UserMedal) = Unit
}
