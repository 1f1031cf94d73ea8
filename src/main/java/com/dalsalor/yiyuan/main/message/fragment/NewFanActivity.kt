/*
 * Shows a paged list of new followers with pull-to-refresh and load-more. The view model publishes
 * each fetched page through its data LiveData, and showPage either appends it or, on page 1,
 * replaces the rows. Tapping a row opens that user's personal center and marks it read. The follow
 * button goes through handleFollowResult, and a follow change reloads page 1. initView must run
 * before initData, because initData uses the lateinit adapter.
 */
package com.dalsalor.yiyuan.main.message.fragment

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page.Result
import com.dalsalor.yiyuan.databinding.FragmentNewFanBinding
import com.dalsalor.yiyuan.main.message.adapter.NewFanAdapter
import com.dalsalor.yiyuan.main.message.viewmodel.NewFansViewModel
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.norteria.webgame.R
import loadmore.MessageLoadMoreView

/**
 * 新增粉丝页面
 */
class NewFanActivity : BaseActivity() {

    private lateinit var binding: FragmentNewFanBinding
    /**
     * The adapter is built on this same list, so every change here must be followed by a matching
     * notify call.
     */
    private val results = arrayListOf<Result>()
    private val viewModel: NewFansViewModel by viewModels()
    private lateinit var adapter: NewFanAdapter

    override fun initViewProperty() {

    }

    override fun initData() {
        viewModel.data.observe(this){
            showPage(it)
        }
        viewModel.beanLiveData.observe(this){
            // A follow change reloads page 1, so showPage will clear and rebuild the list, then
            // the changed row is redrawn.
            viewModel.getMessageList(1, errorCallback)
            refreshItem(it)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = results[position]

            PersonalCenterActivity.start(this@NewFanActivity, item.openid)
            markAsRead(position)

            GGSMD.reportNewFansUserClick(item.openid, item.nickname)
        }
        viewModel.getMessageList(1, errorCallback)
    }

    /**
     * Shared by every request: stops both the load-more and the refresh indicators before showing
     * the message.
     */
    private val errorCallback = ErrorMessageHandler<String> {
        onLoadError(it)
    }

    private fun onLoadError(error: String) {
        adapter.loadMoreModule.loadMoreComplete()
        binding.swipeRefresh.isRefreshing = false
        showErrorMsg(error)
    }

    private fun handleFollowResult(result: Result) {
        viewModel.followMember(result.openid, result, errorCallback)

        // The status is read right after followMember is called: 0 reports a follow click, and any
        // other value reports an unfollow click.
        if (result.focusStatus == 0) {
            GGSMD.reportNewFansFollowClick(result.openid, result.nickname)
        } else {
            GGSMD.reportNewFansUnfollowClick(result.openid, result.nickname)
        }
    }

    private fun refreshData() {
        viewModel.getMessageList(1, errorCallback)
    }

    private fun loadNextPage() {
        viewModel.getMessageList(viewModel.pageNo + 1, errorCallback)
    }

    private fun markAsRead(position: Int) {
        val result = results[position]
        result.readStatus = 1

        refreshItem(result)
    }

    private fun refreshItem(result: Result) {
        // Finds the row by indexOf, so it relies on the equality of Result.
        adapter.notifyItemChanged(results.indexOf(result))
    }

    private fun showPage(list: MessageBean) {
        // setEditing is given true when totalCount is zero or less.
        binding.setEditing(list.data.page.totalCount <= 0)
        //刷新的话清空数据源
        if (results.size > 0 && viewModel.pageNo == 1) {
            results.clear()
            adapter.notifyDataSetChanged()
        }
        val positionStart = results.size
        results.addAll(list.data.page.result)
        adapter.notifyItemRangeInserted(positionStart, list.data.page.result.size)
        binding.swipeRefresh.isRefreshing = false
        // For example, if pageNo is 3 and totalPages is 3, further load-more is disabled.
        if (viewModel.pageNo >= list.data.page.totalPages) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun initView() {
        adapter = NewFanAdapter(results, ::handleFollowResult)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@NewFanActivity.adapter
        }
        adapter.loadMoreModule.loadMoreView = MessageLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadNextPage()
        }
        binding.swipeRefresh.setColorSchemeColors(ResExpFun.getColor(R.color.appColor))
        binding.swipeRefresh.setOnRefreshListener {
            refreshData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = FragmentNewFanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        // The binding and adapter are set before the base class's onCreate runs.
        super.onCreate(savedInstanceState)
    }
}
