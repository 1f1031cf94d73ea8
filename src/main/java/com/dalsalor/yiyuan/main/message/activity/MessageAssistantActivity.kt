/*
 * Shows assistant messages in a paged list with pull-to-refresh, load-more, swipe-to-delete and
 * tap-to-open. Requests go through MessageDetailViewModel, and the results come back on three
 * LiveData streams: list pages, message detail and delete results. The local messages list is the
 * adapter's backing list, so each change to it is followed by an adapter notify call. The view
 * model's pageNo is read as the current page, both to pick the next page and to decide whether a
 * response replaces the list or is appended to it. The adapter is lateinit, so it must be built
 * before any list or delete result is delivered.
 */
package com.dalsalor.yiyuan.main.message.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean
import com.dalsalor.yiyuan.custom.decoration.TopLastBottomDecoration
import com.dalsalor.yiyuan.databinding.ActivityMessageAssistantBinding
import com.dalsalor.yiyuan.main.message.adapter.MessageAssistantAdapter
import com.dalsalor.yiyuan.main.message.helper.MessageCenterHelper
import com.dalsalor.yiyuan.main.message.viewmodel.MessageDetailViewModel
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.RefreshHelper
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.dalsalor.yiyuan.utils.extension.ViewEx
import com.dalsalor.yiyuan.utils.extension.initLayout
import com.dalsalor.yiyuan.utils.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.growingio.android.sdk.autoburry.VdsAgent
import com.norteria.webgame.R
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuItem
import loadmore.FullMessageLoadMoreView

/**
 * 助手消息
 */
class MessageAssistantActivity : BaseBindingActivity<ActivityMessageAssistantBinding>() {

    /**
     * Scoped to this activity, so the same view model serves every request and every observer
     * here.
     */
    private val viewModel: MessageDetailViewModel by viewModels()

    private lateinit var adapter: MessageAssistantAdapter
    /**
     * Shared with the adapter, which is constructed over this same list, so changes to it only
     * show after a notify call.
     */
    private val messages = ArrayList<NewMessageDetailBean>()
    /**
     * Set from each successful list response, and 0 when the page data is missing; loadMore uses
     * it as the last page that can be requested.
     */
    private var totalPages = 0
    /**
     * Every request asks for 5 items, including refreshes.
     */
    private val pageSize = 5

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, MessageAssistantActivity::class.java)
            activity.startActivity(intent)
        }
    }


    override fun initData() {
        // The list observer is registered before the first load so that the page-1 response is
        // handled.
        viewModel.data.observe(this, createListObserver())
        viewModel.detailData.observe(this, createEventObserver())
        viewModel.deleteResult.observe(this, createDeleteObserver())

        loadPage(1)
    }

    override fun initViewProperty() {
        RefreshHelper.init(binding.swipeRefresh)
        // The adapter keeps a reference to messages rather than a copy of it, so the empty view
        // and the rows follow that list.
        adapter = MessageAssistantAdapter(messages)

        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.appColor))
        binding.swipeRefresh.setOnRefreshListener { refreshList() }
        adapter.loadMoreModule.loadMoreView = FullMessageLoadMoreView()
        // Load-more requests are gated by loadMore against totalPages.
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }

        binding.titleLayout.setBackListener {
            onBackClick(it)
        }
        // 侧滑菜单创建者
        binding.recyclerView.setSwipeMenuCreator { leftMenu, rightMenu, viewType ->
            createSwipeMenu(leftMenu, rightMenu, viewType)
        }
        // adapterPosition is used directly as an index into messages.
        binding.recyclerView.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            handleMenuItemClick(menuBridge, adapterPosition)
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }


        binding.recyclerView.initLayout()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            TopLastBottomDecoration(
                DimensionUtils.dpToPx(17),
                DimensionUtils.dpToPx(20)
            )
        )
        // The empty view shows whenever messages is empty after a full notify.
        setupEmptyView()
    }

    override fun createBinding(): ActivityMessageAssistantBinding {
        return ActivityMessageAssistantBinding.inflate(layoutInflater)
    }


    private fun loadPage(page: Int) {
        viewModel.getMessageList(page, pageSize)
    }

    private fun setupEmptyView() {
        val emptyView = EmptyView(this)
        emptyView.message = "暂无数据"
        adapter.setEmptyView(emptyView)
        emptyView.setPaddingTop(DensityUtils.dpToPx(26, this))
    }

    private fun refreshList() {
        loadPage(1)
    }

    /**
     * For example, with pageNo 2 and totalPages 3 page 3 is requested; with pageNo 3 load-more is
     * ended. If totalPages is 0 it ends at once.
     */
    private fun loadMore() {
        val pageNo: Int = viewModel.pageNo
        if (pageNo < totalPages) {
            loadPage(pageNo + 1)
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    private fun onBackClick(it: View) {
        // Passes the click to VdsAgent before closing the screen.
        VdsAgent.lambdaOnClick(it)
        finish()
    }

    /**
     * 创建侧滑菜单
     */
    private fun createSwipeMenu(leftMenu: SwipeMenu, rightMenu: SwipeMenu, viewType: Int) {
        // 只给存在的消息项添加菜单
        if (viewType < messages.size) {
            //这是一个删除菜单
            val deleteMenu = SwipeMenuItem(this)
            ViewEx.setDeleteStyle(deleteMenu)//删除菜单样式
            //将删除菜单添加到右侧
            rightMenu.addMenuItem(deleteMenu)
        }
    }

    /**
     * 处理侧滑菜单的点击
     */
    private fun handleMenuItemClick(
        menuBridge: SwipeMenuBridge,
        adapterPosition: Int
    ) {

        // 先关闭菜单
        menuBridge.closeMenu()
        // 删除对应位置的消息
        viewModel.deleteMessage(messages[adapterPosition])

    }

    /**
     * The item is marked read locally and only its row is redrawn, without waiting for a reply;
     * the detail itself arrives later through the detailData observer.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = messages[position]
        viewModel.getMessageDetail(bean.id, bean.type)

        bean.readStatus = 1
        this@MessageAssistantActivity.adapter.notifyItemChanged(position)


    }


    fun deleteMessage(message: NewMessageDetailBean) {
        // The index is taken before the removal because notifyItemRemoved needs the old position.
        // indexOf and remove match by equality, so the first equal item is the one removed.
        val position: Int = messages.indexOf(message)
        messages.remove(message)
        if (messages.size > 0) {
            adapter.notifyItemRemoved(position)
        } else {
            // When the last item is removed, a full refresh is used so that the empty view
            // appears.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * A successful reply carries the deleted bean, and that bean is what gets removed from
     * messages.
     */
    private fun handleDeleteResult(it: BaseDataModel<NewMessageDetailBean>) {
        if (it.isSuccess) {
            deleteMessage(it.getData())
        } else {
            ToastHelper.show(it.getMessage())
        }
    }

    /**
     * detailData carries either a String, which is shown as a toast, or a MessageDetailBean, which
     * is dispatched and logged; any other type is ignored.
     */
    private fun handleEvent(it: Any) {
        if (it is String) {
            ToastHelper.show(it)
        } else if (it is MessageDetailBean) {
            MessageCenterHelper.instance
                .dispatchMessageAction(this@MessageAssistantActivity, it)
            // Logs the detail's id and title, with an empty string used when the title is null.
            GGSMD.messageCenterMessageClick(5, it.data.id,
                "", "", "", it.data.title ?: "")
        }
    }

    private fun handleListResult(it: BaseDataModel<PageData<NewMessageDetailBean>>) {
        if (it.isSuccess) {
            val pageData = it.getData()
            totalPages = pageData?.totalPages ?: 0
            val result = pageData?.getResult()
            // A reload of page 1 (pull-to-refresh) replaces the list instead of appending; an
            // empty page 1 result empties it. Example: 5 shown, refresh returns 5, list is
            // cleared and ends with 5, not 10.
            if (messages.size > 0 && viewModel.pageNo == 1) {
                messages.clear()
                adapter.notifyDataSetChanged()
            }
            if (result != null && result.isNotEmpty()) {
                val currentSize = messages.size
                val addSize = result.size
                messages.addAll(result)
                // If the list started empty, for example after a refresh cleared it, the whole
                // list is redrawn; otherwise only the new range is inserted. For example, with 5
                // rows shown and 5 added, notifyItemRangeInserted(5, 5) is called.
                if (currentSize == 0) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemRangeInserted(currentSize, addSize)
                }
            }
        } else {
            ToastHelper.show(it.getMessage())
        }
        // Both the refresh spinner and the load-more state are reset whether the request succeeded
        // or failed.
        binding.swipeRefresh.setRefreshing(false)
        adapter.loadMoreModule.loadMoreComplete()
    }


    private fun createDeleteObserver(): Observer<BaseDataModel<NewMessageDetailBean>> {
        return Observer {
            handleDeleteResult(it)
        }
    }

    private fun createEventObserver(): Observer<Any> {
        return Observer {
            handleEvent(it)
        }
    }

    private fun createListObserver(): Observer<BaseDataModel<PageData<NewMessageDetailBean>>> {
        return Observer {
            handleListResult(it)
        }
    }


}
