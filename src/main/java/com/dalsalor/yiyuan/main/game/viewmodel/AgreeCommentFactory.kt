/*
 * Supplies a new MutableLiveData for TopicLikeBean on each call; its value stays null until set.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.details.TopicLikeBean

private object AgreeCommentFactory : () -> MutableLiveData<TopicLikeBean> {
    override fun invoke(): MutableLiveData<TopicLikeBean> = MutableLiveData()
}
