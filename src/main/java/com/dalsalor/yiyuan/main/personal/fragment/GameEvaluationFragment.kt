/*
 * Shows one user's published game comments as a paged list, built when the base fragment calls
 * lazyLoad. Pages from the view model's data LiveData are appended to the comments list the
 * adapter renders, and onLoadMore compares the view model's page number with the last page total
 * to fetch more or show the no-more footer. An event bus message with the tag
 * personal_comment_data_update and the value sendCommentSuccess clears the list and reloads page
 * 1. The commentSent flag links that event to the next page response.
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
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.personal.PersonalPublishCommentResult
import com.dalsalor.yiyuan.databinding.FragmentGameEvaluationBinding
import com.dalsalor.yiyuan.main.personal.adapter.PersonalCollectAdapter
import com.dalsalor.yiyuan.main.personal.adapter.PersonalCommentAdapter
import com.dalsalor.yiyuan.main.personal.viewmodel.PersonalPublishCommentVM
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class GameEvaluationFragment : BTBaseFragment() {

    companion object {
        fun newInstance(openID: String) = GameEvaluationFragment().apply {
            arguments = bundleOf("open_id" to openID)
        }
    }

    private val binding by lazy { FragmentGameEvaluationBinding.inflate(layoutInflater) }
    private var openId: String = ""

    private var adapter: PersonalCommentAdapter? = null

    private val comments = arrayListOf<PersonalPublishCommentResult>()
    private val viewModel by viewModels<PersonalPublishCommentVM>()

    private var totalPages = 0
    /**
     * Set by the event handler and cleared only when a later response comes back empty.
     */
    private var commentSent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            openId = it.getString("open_id", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // initView must come first so the adapter exists when the first page arrives.
        initView()
        initData()
    }

    fun initData() {
        viewModel.data.observe(viewLifecycleOwner, createDataObserver())
        loadPage(pageNo = 1)
    }

    private fun createDataObserver(): Observer<PageData<PersonalPublishCommentResult>> =
        Observer { data ->
            onPageLoaded(data)
        }

    private fun onPageLoaded(data: PageData<PersonalPublishCommentResult>) {
        totalPages = data.totalPages

        if (data.getResult().isNotEmpty()) {
            val start = comments.size
            val count = data.getResult().size
            comments += data.getResult()
            val hasMore = viewModel.pageNo < data.totalPages
            // setHasMore receives true once the last page is in, e.g. pageNo 3 of 3, and false
            // while more remain.
            adapter?.setHasMore(!hasMore)

            // A first page, including the reload after a sent comment, redraws the whole list;
            // later pages insert only their range.
            if (start == 0) {
                adapter?.notifyDataSetChanged()
            } else {
                adapter?.notifyItemRangeInserted(start, count)
            }
        }

        // After a sent comment the list was already cleared, so an empty reload still redraws to
        // show no rows.
        if (data.getResult().isEmpty() && commentSent) {
            adapter?.notifyDataSetChanged()
            commentSent = false
        }

        // Resetting the loading state before the footer is set means a failed or empty page never
        // leaves the spinner running.
        binding.recyclerView.resetLoading()
        updateEmptyState()
    }

    private fun updateEmptyState() {
        if (comments.isEmpty()) {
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
        // The adapter gets the view lifecycle scope, so any work it launches ends with the view.
        adapter = PersonalCommentAdapter(comments, viewLifecycleOwner.lifecycleScope)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnLoadListener {
            onLoadMore()
        }
    }

    private fun onLoadMore() {
        val nextPageNo = viewModel.pageNo + 1
        // Example: pageNo 1 with 2 pages loads page 2; pageNo 2 with 2 pages shows the no-more
        // footer.
        if (nextPageNo <= totalPages) {
            adapter?.setFootState(PersonalCollectAdapter.loadingFootState())
            loadPage(pageNo = nextPageNo)
        } else {
            adapter?.setFootState(PersonalCollectAdapter.noMoreFootState())
        }
    }

    private fun loadPage(pageNo: Int) {
        viewModel.getPersonalPublishComment(openId, pageNo, ::showErrorMsg)
    }

    /**
     * Used as the request failure callback; it ignores the message and only restores the loading
     * state and footer.
     */
    override fun showErrorMsg(string: String?) {
        binding.recyclerView.resetLoading()
        updateEmptyState()
    }

    /**
     * Delivered on the main thread, so the list and adapter can be changed directly here.
     */
    @Subscriber(tag = "personal_comment_data_update", mode = ThreadMode.MAIN)
    private fun updateComment(data: String) {
        if (data == "sendCommentSuccess") {
            commentSent = true
            // Clearing and notifying before the request removes old rows at once; the page 1
            // response then arrives with start 0 and redraws in full.
            comments.clear()
            adapter?.notifyDataSetChanged()
            viewModel.getPersonalPublishComment(openId, 1, ::showErrorMsg)
        }
    }
}
