/*
 * Factory function object returning a new, empty MutableLiveData for a BaseDataListModel of
 * GameWelfareCommunityBean on each call.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.details.GameWelfareCommunityBean

object WelfareCommunityLiveDataInitializer : () -> MutableLiveData<BaseDataListModel<GameWelfareCommunityBean>> {
    override fun invoke(): MutableLiveData<BaseDataListModel<GameWelfareCommunityBean>> = MutableLiveData()
}
