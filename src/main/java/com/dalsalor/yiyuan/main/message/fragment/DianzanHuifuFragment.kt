/*
 * Shows one type of likes-and-replies messages. The view model loads pages for the type id kept in
 * the arguments, and each page it publishes is merged into the data list the adapter was built on.
 * Pull to refresh and the adapter's load-more both ask the view model for a page, and showPage
 * stops both indicators. A tapped row asks the view model for that message's detail, and the
 * detail's action args pick which reply screen opens.
 */
package com.dalsalor.yiyuan.main.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.databinding.ActivityDzhfBinding
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.message.adapter.DZHFAdapter
import com.dalsalor.yiyuan.main.message.viewmodel.DZHFViewModel

/**
 * The likes-and-replies messages of one type: a list that refreshes and pages; a tapped message
 * opens the reply it is about.
 */
class DianzanHuifuFragment : BTBaseFragment() {

    companion object {
        private const val KEY_TYPE_ID = "typeId"

        @JvmStatic
        fun newInstance(typeId: Int): DianzanHuifuFragment {
            // The type id is stored in the arguments, so a recreated fragment still has it; typeId
            // reads it back.
            return DianzanHuifuFragment().apply {
                arguments = Bundle().apply { putInt(KEY_TYPE_ID, typeId) }
            }
        }
    }

    private lateinit var binding: ActivityDzhfBinding
    private lateinit var viewModel: DZHFViewModel
    private lateinit var adapter: DZHFAdapter
    /**
     * The adapter reads this list directly. It is cleared and refilled in place and never
     * replaced, so notifyDataSetChanged sees the new rows.
     */
    private val data = ArrayList<MessageBean.Data.Page.Result>()

    /**
     * Gives 0 when there are no arguments or no stored type id.
     */
    private val typeId: Int
        get() = arguments?.getInt(KEY_TYPE_ID) ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityDzhfBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[DZHFViewModel::class.java]
        adapter = DZHFAdapter(requireActivity(), data) { item ->
            viewModel.getMessageDetail(item.id, this, typeId)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadNextPage(this, typeId) }
        binding.refreshLayout.setOnRefreshListener { viewModel.loadFirstPage(this, typeId) }

        viewModel.getData().observe(viewLifecycleOwner) { bean -> showPage(bean) }
        viewModel.messageDetail.observe(viewLifecycleOwner) { detail -> openDetail(detail) }
        viewModel.loadFirstPage(this, typeId)
    }

    private fun showPage(bean: MessageBean) {
        val page = bean.data.page
        binding.setPage(page)
        // Page 1, from a first load or a refresh, replaces the rows; later pages append. With
        // pageNo 2, for example, the earlier rows stay and page.result is added after them.
        if (viewModel.pageNo <= 1) data.clear()
        data.addAll(page.result)
        adapter.notifyDataSetChanged()
        binding.emptyView.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
        // This runs loadMoreComplete before the check below, so on the last page loadMoreEnd
        // leaves the footer in its end state.
        finishRefresh()
        // Once the loaded page reaches totalPages (for example 3 of 3), the footer ends and no
        // further page is requested.
        if (viewModel.pageNo >= page.totalPages) adapter.loadMoreModule.loadMoreEnd()
    }

    /** Opens the reply the message is about: a topic's reply (objType 1) or a game comment's (objType 2). */
    private fun openDetail(detail: MessageDetailBean) {
        // A detail without action args opens nothing, and objType values other than 1 and 2 are
        // ignored.
        val args = detail.data.action.args ?: return
        when (args.objType) {
            1 -> MessageReplayActivity.startWithOpenId(requireContext(), args.commentId, args.objId, "")
            2 -> MessageReplayActivity.start(requireContext(), args.commentId, args.gameName, 1, args.objId, false)
        }
    }

    fun finishRefresh() {
        // The method is public and can run before onCreateView sets the binding, in which case it
        // does nothing. The adapter step is skipped until onViewCreated has built the adapter.
        if (!::binding.isInitialized) return
        binding.refreshLayout.isRefreshing = false
        if (::adapter.isInitialized) adapter.loadMoreModule.loadMoreComplete()
    }
}
