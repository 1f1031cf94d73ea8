/*
 * Shows one user's published articles as a paged list, built when the base fragment calls
 * lazyLoad. The open id read from the arguments in onCreate goes into every page request to the
 * view model. Each page comes back through the view model's data LiveData, and onPageLoaded
 * appends it to the results list that the adapter renders directly. Reaching the list end calls
 * onLoadMore, which compares the view model's page number with the last reported page total to
 * decide between requesting the next page and showing the no-more footer. Both success and failure
 * end by resetting the list's loading state and recomputing the footer.
 */
package com.dalsalor.yiyuan.main.personal.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult
import com.dalsalor.yiyuan.databinding.FragmentCommunityCommentBinding
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.main.personal.adapter.PersonalCollectAdapter
import com.dalsalor.yiyuan.main.personal.adapter.PersonalPublishArticleAdapter
import com.dalsalor.yiyuan.main.personal.viewmodel.PersonalPublishArticleVM

class CommunityPostFragment : BTBaseFragment() {

    companion object {
        fun newInstance(openId: String) = CommunityPostFragment().apply {
            arguments = bundleOf("open_id" to openId)
        }
    }

    private val binding by lazy { FragmentCommunityCommentBinding.inflate(layoutInflater) }
    /**
     * Wraps the results list itself, so rows appear only when results is appended to and the
     * adapter is then notified.
     */
    private var adapter: PersonalPublishArticleAdapter? = null

    /**
     * Taken from the latest response; while it is 0, onLoadMore's nextPageNo <= totalPages check
     * fails for any non-negative page number, so no further page is requested.
     */
    private var totalPages = 0
    private val results = arrayListOf<PersonalPublishArticleResult>()
    private val viewModel by viewModels<PersonalPublishArticleVM>()

    private var openId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key yields an empty id, which is still sent with every request.
            openId = it.getString("open_id", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return binding.root
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // initView runs first so the adapter exists before the observer can deliver a page;
        // otherwise the adapter?. calls would skip notifying and the footer update.
        initView()
        initData()
    }

    fun initData() {
        // Bound to the view lifecycle, so pages stop being delivered once the view is destroyed.
        viewModel.data.observe(viewLifecycleOwner, createDataObserver())
        loadPage(
            pageNo = 1
        )
    }

    private fun loadPage(pageNo: Int) {
        // showErrorMsg is handed over as the failure callback, so a failed request still clears
        // the loading spinner and sets the footer.
        viewModel.getPersonalPublishArticle(openId, pageNo, ::showErrorMsg)
    }

    override fun showErrorMsg(string: String?) {
        binding.publishRecycler.resetLoading()
        updateEmptyState()
    }

    private fun createDataObserver(): Observer<PageData<PersonalPublishArticleResult>> =
        Observer { data ->
            onPageLoaded(data)
        }

    private fun onPageLoaded(data: PageData<PersonalPublishArticleResult>) {
        // Updated even when the page is empty, so the footer and onLoadMore always use the newest
        // total.
        totalPages = data.totalPages

        if (data.getResult().isNotEmpty()) {
            val start = results.size
            val count = data.getResult().size
            results += data.getResult()
            // Example: pageNo 2 of 3 gives hasMore true and no divider; pageNo 3 of 3 gives
            // hasMore false and the divider is shown.
            val hasMore = viewModel.pageNo < data.totalPages
            adapter?.setShowDivider(!hasMore)

            // The first page redraws everything; a later page inserts only its range, e.g. start
            // 10 and count 10 insert positions 10 to 19.
            if (start == 0) {
                adapter?.notifyDataSetChanged()
            } else {
                adapter?.notifyItemRangeInserted(start, count)
            }
        }

        // Runs for empty pages too, so an empty first page shows the empty footer.
        updateEmptyState()
        binding.publishRecycler.resetLoading()
    }

    /**
     * A non-empty list shows the no-more footer once the last page is in; while further pages
     * exist the loading footer is shown.
     */
    private fun updateEmptyState() {
        // The empty footer wins over the page counts whenever nothing has been loaded.
        if (results.isEmpty()) {
            adapter?.setFootState(
                PersonalCollectAdapter.emptyFootState()
            )
        } else if (viewModel.pageNo < totalPages) {
            adapter?.setFootState(
                PersonalCollectAdapter.loadingFootState()
            )
        } else {
            adapter?.setFootState(
                PersonalCollectAdapter.noMoreFootState()
            )
        }
    }

    fun initView() {
        adapter = PersonalPublishArticleAdapter(results)
        binding.publishRecycler.layoutManager = LinearLayoutManager(requireActivity())
        binding.publishRecycler.adapter = adapter
        binding.publishRecycler.setMode(1)
        binding.publishRecycler.setOnLoadListener {
            onLoadMore()
        }
        adapter?.setOnItemClickListener { item ->
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                // A blank circle tid makes the click do nothing, with no navigation and no report.
                val tid = item.circleTid.takeIf { it.isNotEmpty() }
                if (tid != null) {
                    NimEnterHelper.instance.openGamersCircle(
                        requireContext(),
                        JumpEnterBean.ofTid(
                            tid, 1, 2,
                            NimEnterSourceType.PERSONAL_ARTICLE
                        )
                    )
                    // The report is sent only after the circle was opened.
                    GGSMD.reportProfileCommunityEnterClick(
                        item.communityId,
                        item.communityName,
                        item.commentId,
                        item.circleId,
                        item.circleName,
                        selfString()
                    )
                }
            }
        }
    }

    private fun onLoadMore() {
        // Example: pageNo 2 with 3 pages loads page 3; pageNo 3 with 3 pages shows the no-more
        // footer instead.
        val nextPageNo = viewModel.pageNo + 1
        if (nextPageNo <= totalPages) {
            adapter?.setFootState(PersonalCollectAdapter.loadingFootState())
            loadPage(pageNo = nextPageNo)
        } else {
            adapter?.setFootState(PersonalCollectAdapter.noMoreFootState())
        }
    }

    private fun selfString(): String {
        // Returns an empty string when the host is not a PersonalCenterActivity.
        return ((binding.root.context as? PersonalCenterActivity)?.selfString()) ?: ""
    }
}
