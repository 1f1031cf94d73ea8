/*
 * Shows the list of message categories for a logged-in user and sends a tap on a category to that
 * category's own screen. The list is requested from MessageCenterViewModel on every onResume and
 * again after a successful read-all. The results arrive through LiveData observers registered in
 * bindListeners, which copy them into messages, the list the adapter was built on. Swiping offers
 * delete only for entries whose delete flag is non-zero, and a successful delete removes the row
 * locally. The clear button asks for confirmation in a dialog before asking the view model to mark
 * everything read.
 */
package com.dalsalor.yiyuan.main.message.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.message.MessageCenterBean
import com.dalsalor.yiyuan.databinding.ActivityMessageCenterBinding
import com.dalsalor.yiyuan.dialog.CommentTwoOptionDialog
import com.dalsalor.yiyuan.main.message.adapter.MessageCenterAdapter
import com.dalsalor.yiyuan.main.message.viewmodel.MessageCenterViewModel
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.dalsalor.yiyuan.utils.extension.ViewEx
import app.common.JumpKit
import app.common.ToastUtils2
import com.yanzhenjie.recyclerview.SwipeMenuItem

class MessageCenterActivity : BaseBindingActivity<ActivityMessageCenterBinding>() {

    companion object {
        fun jump(context: Context, type: Int) = start(context, type)
        fun launch(context: Context, type: Int) = start(context, type)

        /**
         * Returns without starting anything when AccountUtils.requireLogin gives false; otherwise
         * the type travels as the key_type extra, which the lazy type property reads back.
         */
        fun start(context: Context, type: Int) {
            if (!AccountUtils.requireLogin(context)) return
            Intent(context, MessageCenterActivity::class.java).let {
                it.putExtra("key_type", type)
                context.startActivity(it)
            }
        }
    }

    val viewModel by viewModels<MessageCenterViewModel>()
    var adapter: MessageCenterAdapter? = null
    var messages = arrayListOf<MessageCenterBean>()

    /**
     * Falls back to 0 when the activity was started without key_type; it is read once, on first
     * use in initView.
     */
    val type by lazy {
        intent.getIntExtra("key_type", 0)
    }


    override fun initViewProperty() {
        initView()
        bindListeners()
    }

    override fun initData() {
    }

    override fun createBinding() = ActivityMessageCenterBinding.inflate(layoutInflater)

    /**
     * Requests the category list again each time the screen resumes; the answer lands in the data
     * observer set up in bindListeners.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getMessageTypeList()
    }

    fun initView() {
        // The adapter is built on messages; showMessages and deleteMessage change that list and
        // then notify the adapter.
        adapter = MessageCenterAdapter(messages)
        adapter?.setOnItemClickListener { _, _, index ->
            openMessage(messages[index])
            //清空点
            clearRedpoint(index)
        }
        binding.recyclerView.apply {
            // Deleting here only sends the request; the row leaves the list when deleteResult
            // reports success and deleteMessage runs.
            setOnItemMenuClickListener { menuBridge, adapterPosition ->
                menuBridge.closeMenu()
                val message = messages[adapterPosition]
                viewModel.deleteMessages(message)
            }

            // Called for each row: rows past the end of messages and rows whose delete flag is 0
            // get no right-side menu, so they cannot be swiped to delete.
            setSwipeMenuCreator { _, rightMenu, position ->
                if (position >= messages.size) {
                    return@setSwipeMenuCreator
                }
                val message = messages[position]
                if (message.delete == 0) {
                    return@setSwipeMenuCreator
                }
                rightMenu.addMenuItem(SwipeMenuItem(this@MessageCenterActivity).apply {
                    with(ViewEx) {
                        setDeleteStyle(this@apply)
                    }
                })
            }
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = this@MessageCenterActivity.adapter
        }

        GGSMD.reportMessagePageView(type)
    }


    /**
     * Zeroes the red-point count locally for the tapped row so the dot goes away at once, without
     * waiting for the next fetch.
     */
    fun clearRedpoint(position: Int) {
        adapter?.let {
            it.data[position].redpoint = 0
            it.notifyItemChanged(position)
        }
    }

    fun openMessage(data: MessageCenterBean) {
        // Each type from 0 to 7 opens its screen and yields the same number for reporting. Types 1
        // and 4 both open MessageInteractiveActivity, and 2, 3 and 6 all open
        // MessageGameServiceOrderActivity with the type passed on. Any other type yields null, so
        // nothing opens and nothing is reported; for example, type 5 opens
        // MessageAssistantActivity and reports 5, while type 9 does neither.
        val pos = when (data.type) {
            0 -> {
                JumpKit.startActivityOf(this, MessageOfficialActivity::class.java)
                0
            }

            1 -> {
                MessageInteractiveActivity.start(this, 1)
                1
            }

            2 -> {
                MessageGameServiceOrderActivity.start(this, data.type)
                2
            }

            3 -> {
                MessageGameServiceOrderActivity.start(this, data.type)
                3
            }

            4 -> {
                MessageInteractiveActivity.start(this, 4)
                4
            }

            5 -> {
                MessageAssistantActivity.start(this)
                5
            }

            6 -> {
                MessageGameServiceOrderActivity.start(this, data.type)
                6
            }

            7 -> {
                MessageOfficialActivity.start(this, data.type)
                7
            }
            else -> null
        }

        pos?.let {
            GGSMD.reportMessageTypeClick(it)
        }
    }

    fun bindListeners() {
        // A failure shows the server message as a toast; a success replaces the list through
        // showMessages.
        viewModel.data.observe(this) {
            if (it.isSuccess) {
                showMessages(it.dataList)
            } else {
                ToastUtils2.showAppToast(it.message)
            }
        }

        // A successful read-all is followed by a fresh fetch, so the red points change through the
        // server's new answer rather than locally.
        viewModel.readAllResult.observe(this) {
            if (it.isSuccess) {
                viewModel.getMessageTypeList()
            } else {
                ToastUtils2.showAppToast(it.message)
            }
        }
        // A success carries the deleted message back, and deleteMessage finds it in messages by
        // equality.
        viewModel.deleteResult.observe(this) {
            if (it.isSuccess) {
                deleteMessage(it.data)
            } else {
                ToastHelper.showError(it.message)
            }
        }

        with(ViewEx) {
            binding.ivBack.setClickListener({
                finish()
            }, 8)
        }

        binding.tvFirstTab.setOnClickListener {
            JumpKit.startActivityOf(this, MessageSettingActivity::class.java)
            GGSMD.trackMessageSetupClick()
        }

        with(ViewEx) {
            // 首次点击后换成带防抖的清空监听
            binding.ivClear.setClickListener({
                // The first throttled click swaps in a listener with an 800 ms debounce, and this
                // same first click is passed to it so the dialog appears right away.
                ClearRedpointClickListener(it, 800L, this@MessageCenterActivity).run {
                    it.setOnClickListener(this)
                    onClick(it)
                }
            }, 2)
        }
    }

    /**
     * 清除所有已读
     */
    class ClearRedpointClickListener(
        private val targetView: View,
        private val intervalMillis: Long,
        private val activity: MessageCenterActivity
    ) : View.OnClickListener {

        /**
         * A click counts only if more than intervalMillis has passed since the last accepted one,
         * or always when the view is Checkable. For example, with 800 ms and a last click at
         * 10,000, a click at 10,500 is ignored and one at 10,900 opens the dialog. The time is
         * stored on targetView, not on the view passed in.
         */
        override fun onClick(view: View) {

            val currentTimeMills = System.currentTimeMillis()
            if (currentTimeMills - targetView.getLastClickTime() > intervalMillis
                || targetView is Checkable
            ) {
                targetView.setLastClickTime(currentTimeMills)


                // Confirming calls readAllMessages and cancelling does nothing; the cleanup click
                // is reported whenever the dialog opens, whether or not the user confirms.
                CommentTwoOptionDialog(activity, "温馨提示", "是否清空所有红点，并标为已读？",
                    {
                        activity.viewModel.readAllMessages()
                 },{
                }).show()
                GGSMD.reportMessageCleanupClick()
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun showMessages(
        list: List<MessageCenterBean>,
    ) {
        // An empty result leaves the current rows on screen instead of clearing them.
        if (list.isEmpty()) {
            return
        }
        messages.clear()
        messages.addAll(list as ArrayList<MessageCenterBean>)
        adapter?.notifyDataSetChanged()
    }


    @SuppressLint("NotifyDataSetChanged")
    fun deleteMessage(message: MessageCenterBean) {
        // The index is taken before removal so that notifyItemRemoved points at the row that was
        // removed; when the list becomes empty, a full refresh is used instead.
        val index = messages.indexOf(message)
        messages.remove(message)

        if (messages.size > 0) {
            adapter?.notifyItemRemoved(index)
        } else {
            adapter?.notifyDataSetChanged()
        }
    }
}
