/*
 * Shows a paged, swipe-to-delete list of official or welfare messages whose kind comes from the
 * MESSAGE_TYPE extra, loading pages through MessageDetailViewModel. Pull-to-refresh and the start
 * of the screen load page 1, load-more asks for the next page, and listObserver either replaces or
 * appends to the shared messages list and tells the adapter what changed. Tapping a row marks it
 * read in place and asks for its detail, which detailObserver then dispatches through
 * MessageCenterHelper. A swipe delete goes to the view model, and the row leaves the list only
 * once deleteResult reports success.
 */
package com.dalsalor.yiyuan.main.message.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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
import com.dalsalor.yiyuan.databinding.ActivityMessageOfficialBinding
import com.dalsalor.yiyuan.main.message.adapter.OfficialAdapter
import com.dalsalor.yiyuan.main.message.helper.MessageCenterHelper
import com.dalsalor.yiyuan.main.message.viewmodel.MessageDetailViewModel
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.RefreshHelper
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.dalsalor.yiyuan.utils.extension.ViewEx
import com.dalsalor.yiyuan.utils.extension.initRecyclerView
import com.dalsalor.yiyuan.utils.isLogin
import com.norteria.webgame.R
import com.yanzhenjie.recyclerview.SwipeMenuItem
import loadmore.FullMessageLoadMoreView

class MessageOfficialActivity : BaseBindingActivity<ActivityMessageOfficialBinding>() {
    private val viewModel by viewModels<MessageDetailViewModel>()
    private var totalPages: Int = 0

    private var messageType = 0

    private lateinit var officialAdapter: OfficialAdapter

    /**
     * Backing list for officialAdapter. It is changed in place, and each change is followed by the
     * matching adapter notification so that the positions stay in step.
     */
    val messages = arrayListOf<NewMessageDetailBean>()

    companion object {


        fun start(context: Context, messageType: Int) {

            // A caller that is not logged in gets no screen, and nothing is reported back to it.
            if (!context.isLogin())
                return
            val intent = Intent(context, MessageOfficialActivity::class.java)
                .putExtra("MESSAGE_TYPE", messageType)
            context.startActivity(intent)

        }
    }


    override fun initViewProperty() {
        // If the extra is missing this falls back to 0, which is then sent as the type with every
        // list request.
        messageType = intent.getIntExtra("MESSAGE_TYPE", 0);
        RefreshHelper.colorSchemeColors(binding.swipeRefresh)
        officialAdapter = OfficialAdapter(messages)
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.appColor
            )
        )
        binding.swipeRefresh.setOnRefreshListener {
            loadPage(1)
        }
        binding.recyclerView.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            // The row stays on screen for now; deleteResultObserver removes it only when the
            // server confirms the delete.
            viewModel.deleteMessage(messages[adapterPosition])
        }
        binding.recyclerView.setSwipeMenuCreator { leftMenu, rightMenu, viewType ->
            if (viewType < messages.size) {
                val deleteItem = SwipeMenuItem(this).apply {
                    with(ViewEx) { setDeleteStyle(this@apply) }
                }
                rightMenu.addMenuItem(deleteItem)
            }
        }
        officialAdapter.let {
            it.loadMoreModule.loadMoreView = FullMessageLoadMoreView()
            // The next page is the view model's pageNo plus one, as long as pageNo is below
            // totalPages from the last response. For example, pageNo 2 with totalPages 3 loads
            // page 3, while pageNo 3 ends load-more.
            it.loadMoreModule.setOnLoadMoreListener {
                val page = viewModel.pageNo
                if (page < totalPages) {
                    loadPage(page + 1)
                } else {
                    it.loadMoreModule.loadMoreEnd()
                }
            }
            it.setOnItemClickListener { _, _, position ->
                val data = messages[position]
                viewModel.getMessageDetail(data.id, data.type)
                // The item is marked read and its tips are cleared locally at once, without
                // waiting for the detail response.
                data.readStatus = 1
                data.messageTips = ""
                it.notifyItemChanged(position)
            }
        }
        binding.recyclerView.apply {
            initRecyclerView()
            adapter = officialAdapter//设置适配器
            addItemDecoration(
                TopLastBottomDecoration(
                    DimensionUtils.dpToPx(17),
                    DimensionUtils.dpToPx(20)
                )
            )
        }

        // Type 7 gets the welfare title, and any other value gets the official-message title.
        if (messageType==7){
            binding.titleLayout.setTitleText("福利提醒")
        }else{
            binding.titleLayout.setTitleText("官方消息")
        }


        // The empty view is set up once here, and the adapter shows it whenever messages is empty.
        showEmptyView()
    }

    /**
     * The observers are registered before the first load, so the page 1 response is handled by
     * listObserver.
     */
    override fun initData() {
        viewModel.data.observe(this, listObserver())
        viewModel.detailData.observe(this, detailObserver())
        viewModel.deleteResult.observe(this, deleteResultObserver())
        loadPage(1)
    }

    fun deleteMessage(message: NewMessageDetailBean) {
        val position = messages.indexOf(message)
        messages.remove(message)
        val size = messages.size
        if (size > 0) {
            // position is taken before the removal, so it still points at the row that just left
            // the list.
            officialAdapter.notifyItemRemoved(position)
        } else {
            //没有消息了,就清除掉所有的Diff动画,显示空布局
            officialAdapter.notifyDataSetChanged()
        }

    }

    private fun deleteResultObserver(): Observer<BaseDataModel<NewMessageDetailBean>> {
        return Observer {
            if (it.isSuccess) {
                deleteMessage(it.data)
            } else {
                ToastHelper.show(it.message)
            }
        }
    }

    /**
     * detailData carries either a detail bean or an error string; a value of any other type is
     * ignored.
     */
    private fun detailObserver(): Observer<Any> {
        return Observer {
            if (it is MessageDetailBean) {
                MessageCenterHelper.instance.dispatchMessageAction(this, it)
                GGSMD.messageCenterMessageClick(
                    0,
                    it.data.id,
                    "",
                    "",
                    "",
                    it.data.title ?: ""
                )
            } else if (it is String) {
                ToastHelper.show(it)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun listObserver(): Observer<BaseDataModel<PageData<NewMessageDetailBean>>> {
        return Observer {
            if (it.isSuccess) {
                // If the response has no data, totalPages becomes 0, and the next load-more then
                // ends at once.
                totalPages = it?.data?.totalPages ?: 0
                // A refresh reports page 1, so the old list is dropped before the new page is
                // added, also when it comes back empty; later pages append to what is already
                // shown.
                if (messages.size > 0 && viewModel.pageNo == 1) {
                    messages.clear()
                    officialAdapter.notifyDataSetChanged()
                }
                it.data?.getResult()?.let { forum ->
                    if (forum.isNotEmpty()) {
                        val oldSize = messages.size
                        val itemCount = forum.size
                        messages.addAll(forum)
                        // An empty list, whether from a first load or just cleared by a refresh,
                        // is redrawn in full. Otherwise only the new range is inserted; for
                        // example, 10 shown plus 10 new gives an insert at 10 with a count of 10.
                        if (oldSize == 0) {
                            officialAdapter.notifyDataSetChanged()
                        } else {
                            officialAdapter.notifyItemRangeInserted(oldSize, itemCount)
                        }
                    }
                }

            } else {
                ToastHelper.show(it.message)
            }
            // This runs on success and on failure alike, so neither the refresh spinner nor
            // load-more stays stuck in its loading state.
            binding.swipeRefresh.isRefreshing = false
            officialAdapter.loadMoreModule.loadMoreComplete()
        }
    }


    private fun loadPage(page: Int) {
        viewModel.getMessageList(page, messageType)
    }

    private fun showEmptyView() {
        val emptyView = EmptyView(this)
        emptyView.message = "暂无数据"
        officialAdapter.setEmptyView(emptyView)
        emptyView.setPaddingTop(DensityUtils.dip2px(26, this))
    }

    override fun createBinding(): ActivityMessageOfficialBinding {
        return ActivityMessageOfficialBinding.inflate(layoutInflater)
    }
}
