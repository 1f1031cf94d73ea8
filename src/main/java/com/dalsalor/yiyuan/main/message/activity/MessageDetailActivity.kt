/*
 * Shows one message in detail. The message id and message type come in as extras, MessageViewModel
 * fetches the message, and its observer binds the result to the layout and to a new
 * MessageDetailAdapter. The binding is created in onCreate before the base class's onCreate, while
 * initData and initViewProperty set up the view model and the list's layout manager.
 */
package com.dalsalor.yiyuan.main.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.ActivityMessageDetailBinding
import com.dalsalor.yiyuan.main.message.adapter.MessageDetailAdapter
import com.dalsalor.yiyuan.main.message.viewmodel.MessageViewModel

class MessageDetailActivity : BaseActivity() {
    lateinit var mBinding: ActivityMessageDetailBinding
    lateinit var mViewModel: MessageViewModel
    lateinit var adapter: MessageDetailAdapter

    companion object {

        const val TYPE_DETAILS_ID = 1
        /**
         * 推送的id
         */
        const val TYPE_PUSH_ID = 2

        fun start(
            context: Context,
            messageId: Int,
            type: Int
        ) {
            context.startActivity(
                Intent(
                    context,
                    MessageDetailActivity::class.java
                ).putExtra(
                    "messageId",
                    messageId
                ).putExtra(
                    "message_type",
                    type
                )
            )
        }

        /**
         * Builds the same extras as start, with FLAG_ACTIVITY_NEW_TASK added as the only
         * difference.
         */
        fun startNewTask(
            context: Context,
            messageId: Int,
            type: Int
        ){
            context.startActivity(
                Intent(
                    context,
                    MessageDetailActivity::class.java
                ).putExtra(
                    "messageId",
                    messageId
                ).putExtra(
                    "message_type",
                    type
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

        /** From a push: the receiver's context is not an activity, so the detail takes a new task. */
        fun openDetail(context: Context, messageId: Int, type: Int) = startNewTask(context, messageId, type)
    }

    override fun initData() {
        mViewModel = ViewModelProvider(this)[MessageViewModel::class.java]
        // Each emission replaces the adapter with one built from the new data and then forwards
        // the whole result to sendDetailEvent.
        mViewModel.detailLiveData.observe(this) {
            mBinding.setMessageData(it.data)
            adapter = MessageDetailAdapter(it.data)
            mBinding.recyclerView.adapter = adapter

            mViewModel.sendDetailEvent(it)
        }
        // Missing extras default to messageId -1 and message type 1, the value of TYPE_DETAILS_ID.
        mViewModel.getMessageDetail(intent.getIntExtra("messageId", -1), this, intent.getIntExtra("message_type", 1))
    }

    override fun initViewProperty() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    /**
     * mBinding is assigned and set as the content view before super.onCreate, so it is already
     * initialised when the base class runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActivityMessageDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
    }
}
