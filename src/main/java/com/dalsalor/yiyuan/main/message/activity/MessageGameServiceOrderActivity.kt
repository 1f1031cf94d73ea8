/*
 * Shows a paged, pull-to-refresh list of messages of one type and opens a message's detail when it
 * is tapped. The launcher starts the screen only after a login check and passes the type as an
 * extra. initViewProperty reads that type, sets the title and builds the adapter over the shared
 * messages list. initData then subscribes two view-model observers and requests page 1. The list
 * observer replaces or appends rows and, together with totalPages, decides when load-more ends.
 * The detail observer shows strings as toasts and dispatches detail beans of msgType 6, 7 or 10.
 */
package com.dalsalor.yiyuan.main.message.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean
import com.dalsalor.yiyuan.custom.decoration.TopLastBottomDecoration
import com.dalsalor.yiyuan.databinding.ActivityMessageOfficialBinding
import com.dalsalor.yiyuan.main.message.adapter.MessageGameServerAdapter
import com.dalsalor.yiyuan.main.message.helper.MessageCenterHelper
import com.dalsalor.yiyuan.main.message.viewmodel.MessageDetailViewModel
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.dalsalor.yiyuan.utils.extension.initRefreshLayout
import com.dalsalor.yiyuan.utils.extension.setVerticalLayoutManager
import loadmore.FullMessageLoadMoreView

class MessageGameServiceOrderActivity : BaseBindingActivity<ActivityMessageOfficialBinding>() {

    companion object Launcher {
        fun start(context: Context, messageType: Int) {
            // The activity starts only when requireLogin returns true, and the "MESSAGE_TYPE"
            // extra is read back in initViewProperty.
            if(AccountUtils.requireLogin(context)) {
                context.startActivity(
                    Intent(
                        context,
                        MessageGameServiceOrderActivity::class.java
                    ).putExtra("MESSAGE_TYPE", messageType)
                )
            }
        }
    }

    val viewModel: MessageDetailViewModel by viewModels()
    /**
     * This is the adapter's backing list, and the list observer changes it in place, so it must
     * stay the same instance.
     */
    val messages: ArrayList<NewMessageDetailBean> = arrayListOf()
    /**
     * Holds the page count from the last successful response and stays 0 until then, so
     * loadNextPage ends load-more while it is 0.
     */
    var totalPages: Int = 0
    lateinit var messageGameServerAdapter: MessageGameServerAdapter

    /**
     * Defaults to 2 when no extra is given, and the same value picks the title, configures the
     * adapter and filters getMessageList.
     */
    var messageType = 2

    override fun initData() {
        viewModel.data.observe(this, createListObserver())
        viewModel.detailData.observe(this, createEventObserver())
        loadPage(1)
    }

    override fun initViewProperty() {
        intent?.let {
            messageType = it.getIntExtra("MESSAGE_TYPE", 2)
        }
        // Any type other than 2, 3 or 6 leaves the title text unchanged.
        when (messageType) {
            2 -> binding.titleLayout.setTitleText("游戏服务")
            3 -> binding.titleLayout.setTitleText("问题处理提醒")
            6 -> binding.titleLayout.setTitleText("答疑团")
        }

        initRefreshLayout(binding.swipeRefresh)

        // 初始化消息适配器
        messageGameServerAdapter = MessageGameServerAdapter(messages, messageType) { message ->
            viewModel.getMessageDetail(message.id, message.type)
        }
        // A tapped item requests its detail, and the answer arrives through detailData in
        // handleEvent, not here.
        messageGameServerAdapter.let {
            binding.recyclerView.setVerticalLayoutManager()
            binding.recyclerView.setAdapter(it)
            binding.recyclerView.addItemDecoration(TopLastBottomDecoration(DimensionUtils.dp2px(27), DimensionUtils.dp2px(27)))

            // A pull-to-refresh reloads page 1, and the list observer then replaces the rows
            // rather than appending them.
            binding.swipeRefresh.setOnRefreshListener {
                refreshList()
            }
            // 自定义加载更多样式
            it.loadMoreModule.loadMoreView = FullMessageLoadMoreView()
            // 设置上拉加载更多回调
            it.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        }

        // 初始化空布局
        initEmptyView()
    }

    // 刷新列表
    private fun refreshList() {
        loadPage(1)
    }

    // 加载下一页
    private fun loadNextPage() {
        val pageNo = viewModel.pageNo
        // For example, with pageNo 2 and totalPages 3 page 3 is requested, while with pageNo 3
        // load-more is marked ended.
        if (pageNo < totalPages) {
            loadPage(pageNo + 1)
        } else {
            messageGameServerAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    fun loadPage(pageNo: Int) {
        viewModel.getMessageList(pageNo, messageType)
    }

    // 事件观察者
    fun createEventObserver(): Observer<Any> {
        return Observer {
            handleEvent(this, it)
        }
    }

    private fun handleEvent(activity: MessageGameServiceOrderActivity, it: Any) {
        when (it) {
            is String -> {
                ToastHelper.showToast(it)
            }
            is MessageDetailBean -> {
                // Detail beans of any other msgType are ignored without feedback.
                when (it.data.msgType) {
                    6,7,10 -> {
                        MessageCenterHelper.instance.dispatchMessageAction(activity, it)

                        // The tracking category maps msgType 6 to 2, 10 to 6 and 7 to 3, and a
                        // null title is sent as an empty string.
                        GGSMD.messageCenterMessageClick(
                            when (it.data.msgType) {
                                6 -> 2
                                10 -> 6
                                else -> 3
                            }
                            , it.data.id, it.data.msgType.toString(), it.data.content, it.data.mid.toString()
                            , it.data.title?:"")
                    }
                }
            }
        }
    }

    // 列表数据的观察者
    @SuppressLint("NotifyDataSetChanged")
    fun createListObserver(): Observer<BaseDataModel<PageData<NewMessageDetailBean>>> {
        // Both the success and failure paths fall through to stopping the refresh and load-more
        // animations. The observer uses messageGameServerAdapter, so it must not fire before
        // initViewProperty has assigned it.
        return Observer {
            if (it.isSuccess) {
                // Falls back to 0 when the response carries no data.
                totalPages = it.getData()?.totalPages ?: 0
               it.getData()?.getResult()?.let { result ->
                   if (result.isEmpty() && viewModel.pageNo == 1 && messages.isNotEmpty()) {
                       messages.clear()
                       messageGameServerAdapter.notifyDataSetChanged()
                   }
                   if (result.isNotEmpty()) {
                       // A refresh that returns page 1 replaces the existing list, while any other
                       // page is appended. If page 1 comes back empty, the old items are cleared
                       // above.
                       if (messages.size > 0) {
                           if (viewModel.pageNo == 1) {
                               messages.clear()
                           }
                       }
                       // For example, with 20 rows shown and 10 returned for page 2, rows 20 to 29
                       // are inserted. After a page-1 clear, startIndex is 0, so the whole list is
                       // redrawn instead.
                       val startIndex = messages.size
                       val addCount = result.size
                       messages.addAll(result)
                       if (startIndex == 0) {
                           messageGameServerAdapter.notifyDataSetChanged()
                       }else {
                           messageGameServerAdapter.notifyItemRangeInserted(startIndex, addCount)
                       }
                   }
               }
            } else {
                // On failure the existing rows stay as they are and only the message is shown.
                ToastHelper.showToast(it.message)
            }
            // 停止刷新动画
            binding.swipeRefresh.isRefreshing = false
            // 停止加载更多的动画
            messageGameServerAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    // 初始化空布局
    fun initEmptyView() {
        // 设置空布局
        val emptyView = EmptyView(this)
        emptyView.message = "暂无数据"
        // The adapter shows this view whenever messages is empty, including after an empty page-1
        // refresh.
        messageGameServerAdapter.setEmptyView(emptyView)
        emptyView.setPaddingTop(DensityUtils.dpToPx(26, this))
    }

    override fun createBinding(): ActivityMessageOfficialBinding = ActivityMessageOfficialBinding.inflate(layoutInflater)

}
