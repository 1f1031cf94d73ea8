/*
 * Shows one tag's ranking as a paged list. The list is loaded one page at a time as the user
 * scrolls. setupList reads the arguments written by newInstance and builds a RankAdapter over the
 * shared results list. onResume requests page 1 while that list is empty, and the scroll listener
 * requests the next page. Each request goes through requestPage to RecommendVM. Its answer comes
 * back through the rankList observer, which merges the page into results, moves pageNo forward,
 * and resets the footer and loading animation.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.databinding.FragmentRankListBinding
import com.dalsalor.yiyuan.main.home.adapter.RankAdapter
import com.dalsalor.yiyuan.main.home.view.MarginDecoration
import com.dalsalor.yiyuan.main.home.viewmodel.RecommendVM
import com.dalsalor.yiyuan.main.personal.adapter.PersonalCollectAdapter
import com.dalsalor.yiyuan.utils.DensityUtils

class RankSubFragment : BTBaseFragment() {

    /**
     * RankAdapter gets this same list object, so it shows whatever is added or cleared here once
     * the matching notify call runs.
     */
    private val results = ArrayList<RankListBean.DataPage.Result>()
    private var binding: FragmentRankListBinding? = null
    private val viewModel by createViewModelLazy(RecommendVM::class, { viewModelStore })

    private var adapter: RankAdapter? = null
    private var pageNo: Int = 1
    /**
     * Holds the page number of the request in flight, and the observer copies it into pageNo only
     * on a code 0 reply.
     */
    private var pendingPage: Int = 1
    private var totalPages: Int = 1
    private var tagId: Int = 0
    private var tagName: String = ""
    /**
     * Set in onResume and cleared only in onDestroy; requestPage drops calls while it is false.
     */
    private var isResumed = false
    private var gameTagId: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRankListBinding.inflate(inflater, container, false)
        // setupList must run before initData, so that the adapter exists if the LiveData already
        // holds a value and delivers it as soon as it is observed.
        setupList(binding!!)
        initData()
        return binding!!.root
    }

    fun initData() {
        viewModel.rankList.observe(viewLifecycleOwner, resultObserver())
    }

    fun updateEmptyState() {
        if (results.isEmpty()) {
            adapter?.setFooterStatus(PersonalCollectAdapter.emptyFootState())
        } else {
            adapter?.setFooterStatus(PersonalCollectAdapter.noMoreFootState())
        }
    }

    override fun onDestroy() {

        isResumed = false
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // Only an empty list starts a load, so resuming again keeps the pages already shown.
        if (results.isEmpty()) {
            binding?.rankLoading?.visibility = View.VISIBLE
            binding?.rankLoading?.playAnimation()
            requestPage(1)
        }
    }

    fun resultObserver() = Observer<RankListBean> { result ->
        when (result.code) {
            -1 -> if (!isDetached) {
                showToast_("系统错误")
            }
            0 -> {
                // For example, with pageNo 2 a scroll asks for page 3; success sets pageNo to 3,
                // while an error leaves it at 2.
                pageNo = pendingPage
                totalPages = result.dataPage.totalPages
                adapter?.setEmptyEnabled(pageNo >= result.dataPage.totalPages)
                // A page-1 reply replaces the list instead of adding to it, so a reload does not
                // duplicate items.
                if (result.dataPage.pageNo == 1) {
                    results.clear()
                }
                if (result.dataPage.result.isNotEmpty()) {
                    val oldSize = results.size
                    val newSize = result.dataPage.result.size
                    results.addAll(result.dataPage.result)
                    // If the list was empty the whole adapter is redrawn; otherwise, with 20 old
                    // and 20 new items, rows 20 to 39 are announced as inserted.
                    if (oldSize == 0) {
                        adapter?.notifyDataSetChanged()
                    } else {
                        adapter?.notifyItemRangeInserted(oldSize, newSize)
                    }
                }
            }
            else -> if (!isDetached) {
                showToast_(result.message)
            }
        }
        // These steps run for every code, so a failed load still ends the spinner and the
        // load-more state.
        finishLoading()
        updateEmptyState()
        binding?.rankLoading?.visibility = View.GONE
        binding?.rankLoading?.cancelAnimation()
    }


    fun setupList(binding: FragmentRankListBinding) {
        // A missing argument falls back to -1 for the two ids and to an empty string for the name.
        tagId = requireArguments().getInt("tagId", -1)
        tagName = requireArguments().getString("tagName", "")
        gameTagId = requireArguments().getInt("gameTagId", -1)
        val itemPx = DensityUtils.dp2px(8, context)

        adapter = RankAdapter(
            this,
            requireArguments().getString("tagRankingDesc") ?: "",
            results,
            tagId,
            gameTagId,
            tagName
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@RankSubFragment.adapter
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(MarginDecoration(0, 0, 0, itemPx))
            setMode(1)
            setOnLoadListener {
                // With pageNo 3 and totalPages 3 nothing is requested and the footer shows the
                // no-more state.
                if (pageNo < totalPages) {
                    this@RankSubFragment.adapter?.setFooterStatus(PersonalCollectAdapter.loadingFootState())
                    requestPage(pageNo + 1)
                } else {
                    this@RankSubFragment.adapter?.setFooterStatus(PersonalCollectAdapter.noMoreFootState())
                }
            }
        }
    }

    fun requestPage(page: Int) {
        // A request dropped here is not queued; only the next onResume retries, and only while the
        // list is empty.
        if (!isResumed) {
            return
        }
        // pageNo moves forward only when the response arrives. If a request fails, the next scroll
        // asks for the same page again.
        pendingPage = page
        viewModel.loadRankList(tagId, page)
    }

    fun finishLoading() {
        binding?.recyclerView?.resetLoading()
    }

    companion object {
        /**
         * The bundle keys here must match the ones setupList reads.
         */
        fun newInstance(tagId:Int, gameTagId:Int,name: String,tagDesc:String): RankSubFragment {
            val args = Bundle()
            args.putInt("tagId", tagId)
            args.putString("tagName", name)
            args.putString("tagRankingDesc", tagDesc)
            args.putInt("gameTagId", gameTagId)
            return RankSubFragment().apply { arguments = args }
        }
    }
}
