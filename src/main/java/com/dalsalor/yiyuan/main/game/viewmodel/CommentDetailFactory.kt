/*
 * Creates a fresh MutableLiveData for MessageReplayBean on every invocation, with no value until
 * one is set.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean

private object CommentDetailFactory : () -> MutableLiveData<MessageReplayBean> {
    override fun invoke(): MutableLiveData<MessageReplayBean> = MutableLiveData()
}
