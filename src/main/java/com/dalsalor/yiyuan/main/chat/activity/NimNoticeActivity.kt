/*
 * Shows a group's notices one page at a time. It reports a page view, takes the current session id
 * from NimManager as the group id, and asks NimNoticeListViewModel to reload the list on start and
 * on swipe-to-refresh, and to fetch the next page when the adapter asks for more. Each page
 * arrives through noticeLiveData, where the observer resets items on page 1, appends the new rows
 * and tells the adapter what changed. One error callback serves both reload and load-more, so
 * every failure stops the refresh spinner and shows the message.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import listener.OnLoadMoreListener as LoadMoreCallback
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.chart.NimNoticeBean
import com.dalsalor.yiyuan.databinding.NimActivityGroupNoticeListBinding
import com.dalsalor.yiyuan.main.chat.adapter.NimNoticeAdapter
import com.dalsalor.yiyuan.main.chat.viewmodel.NimNoticeListViewModel
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.analytics.PageParamsUtils
import com.mixiyou.xunwang7.R
import app.common.ToastUtils2

class NimNoticeActivity : BaseActivity() {

    private val viewModel: NimNoticeListViewModel by viewModels()

    private lateinit var binding: NimActivityGroupNoticeListBinding

    private lateinit var adapter: NimNoticeAdapter

    private var items = mutableListOf<Any>()
    /**
     * Stays null until initViewProperty copies the session id into it; while it is null, no reload
     * or load-more request is sent.
     */
    private var groupId: String? = null

    companion object {
        /**
         * Opens the page only when both checks pass: a failed network check shows a toast, and a
         * false result from requireLogin just returns.
         */
        fun jump(activity: Activity) {
            if (!AccountUtils.isConnected(activity)) {
                ToastUtils2.showToast(activity, "请检查网络状态")
                return
            }
            if (!AccountUtils.requireLogin(activity)) return
            activity.startActivity(Intent(activity, NimNoticeActivity::class.java))
        }
    }

    override fun initData() {
    }

    override fun initViewProperty() {

        val roomInfo = NimManager.getInstance()
        GGSMD.reportGroupBulletinPageView(roomInfo.roomId, roomInfo.roomName)
        PageParamsUtils.instance
            .reportGroupPage(this, roomInfo.roomId, roomInfo.roomName)

        groupId =  roomInfo.currentSessionId

        adapter = NimNoticeAdapter(items)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(this, R.color.white))
        binding.swipeRefreshLayout.setColorSchemeResources(com.norteria.webgame.R.color.appColor)
        binding.swipeRefreshLayout.setOnRefreshListener {
            groupId?.let {
                viewModel.reloadNoticeList(it, createErrorCallback())
            }
        }

        adapter.setLoadMoreCallback(createLoadMoreListener())

        groupId?.let {
            viewModel.reloadNoticeList(it, createErrorCallback())
        }

        viewModel.noticeLiveData.observe(this, createDataObserver())
    }

    private fun createLoadMoreListener(): LoadMoreCallback =
        object : LoadMoreCallback {
            override fun onLoadMore() {
                groupId?.let {
                    viewModel.loadNextNoticeList(it, createErrorCallback())
                }
            }
        }

    private fun createErrorCallback(): ErrorMessageHandler<String> =
        ErrorMessageHandler<String> {
            // 切换状态
            adapter.toggleLoadState()
            binding.swipeRefreshLayout.isRefreshing = false
            showErrorMsg(it)
        }

    private fun createDataObserver(): Observer<PageData<NimNoticeBean>> =
        Observer<PageData<NimNoticeBean>> { list ->
            if (items.size > 0 && list.pageNo == 1) {
                items.clear()
                adapter.notifyDataSetChanged()
            }
            val size = items.size
            val listSize = list.getResult().size
            items.addAll(list.getResult())
            // Inserts after the old end: with 10 rows already shown and a page of 10, the insert
            // starts at position 10 with a count of 10.
            adapter.notifyItemRangeInserted(size, listSize)

            // 是否还有更多数据
            adapter.setLoadState(list.pageNo >= list.totalPages)
            // setLoadState has just received true once pageNo reaches totalPages, for example page
            // 3 of 3. The spinner is cleared here for every page that arrives.
            binding.swipeRefreshLayout.isRefreshing = false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is assigned before super.onCreate, so it is already initialized if the base
        // class runs initViewProperty, which reads it, during its own onCreate.
        binding = NimActivityGroupNoticeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }


}
