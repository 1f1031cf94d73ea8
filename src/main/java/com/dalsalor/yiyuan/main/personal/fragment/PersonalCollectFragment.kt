/*
 * Fragment that pages through a list requested from PersonalCollectVM for one openId and shows it
 * in a loading-aware list view. lazyLoad builds the adapter over the shared items list, then
 * observes the view model's data and requests page 1. Each PageData the observer receives goes to
 * onPageLoaded, which appends rows, notifies the adapter, ends the loading animation and sets the
 * footer. Scrolling to the end calls onLoadMore, which asks for the next page while pages remain.
 * Failed requests come back through showErrorMsg and settle the footer the same way.
 */
package com.dalsalor.yiyuan.main.personal.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.personal.PersonalCollectBean
import com.dalsalor.yiyuan.databinding.FragmentPersonalCollectLayoutBinding
import com.dalsalor.yiyuan.main.personal.adapter.PersonalCollectAdapter
import com.dalsalor.yiyuan.main.personal.viewmodel.PersonalCollectVM

class PersonalCollectFragment : BTBaseFragment() {
    private val viewModel by viewModels<PersonalCollectVM>()
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Stays empty when no arguments were set, and is passed unchanged to every page request.
     */
    private var openId: String = ""
    private var adapter: PersonalCollectAdapter? = null

    /**
     * Taken from the latest PageData; it is 0 until the first response, so a load-more before then
     * shows the no-more footer and sends no request.
     */
    private var totalPages = 0
    /**
     * The adapter holds this same list, so rows appear by appending here and then notifying;
     * nothing in this file clears it.
     */
    private val items: ArrayList<PersonalCollectBean> = ArrayList()

    /**
     * Inflated once per fragment instance, so every onCreateView returns the same root view.
     */
    private val binding by lazy {
        FragmentPersonalCollectLayoutBinding.inflate(layoutInflater)
    }

    companion object {
        fun newInstance(openId: String): PersonalCollectFragment {
            val fragment = PersonalCollectFragment()
            val bundle = Bundle().apply {
                putString("open_id", openId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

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
        // initView has to run before initData, because the observer may deliver a page right away
        // and onPageLoaded reaches the adapter only through a null-safe call.
        initView()
        initData()
    }

    private fun initData() {
        // Bound to the view lifecycle, so page updates stop when the view is destroyed.
        viewModel.data.observe(viewLifecycleOwner, createObserver())
        loadPage(1)
    }

    private fun initView() {
        adapter = PersonalCollectAdapter(items, viewLifecycleOwner.lifecycleScope)
        layoutManager = LinearLayoutManager(requireContext())
        binding.collectList.setLayoutManager(layoutManager)
        binding.collectList.setAdapter(adapter)
        binding.collectList.setMode(1)
        binding.collectList.setOnLoadListener {
            onLoadMore()
        }
    }

    private fun loadPage(page: Int){
        viewModel.getUserCollectList(openId, page, ::showErrorMsg)
    }

    private fun onLoadMore(){
        // With currentPage 2 and totalPages 3 it shows the loading footer and requests page 3; at
        // page 3 it shows no more and sends nothing.
        val currentPage = viewModel.currentPage
        if (currentPage < totalPages) {
            adapter?.setFootState(PersonalCollectAdapter.loadingType)
            loadPage(currentPage + 1)
        } else {
            adapter?.setFootState(PersonalCollectAdapter.noMoreType)
        }
    }

    private fun onPageLoaded(pageData: PageData<PersonalCollectBean>) {
        // 1. 更新总页数
        totalPages = pageData.totalPages

        // 2. 检查数据是否为空
        val isEmpty = pageData.getResult().isEmpty()

        // 3. 有数据时，更新适配器
        if (!isEmpty) {

            // With 10 rows already shown and 10 new ones, this inserts the range 10 to 19; a start
            // of 0 means the first page, so the whole list is refreshed.
            val paginationWindowStart = items.size
            val newItemsCount = pageData.getResult().size

            items.addAll(pageData.getResult())

            adapter?.setHasMore(viewModel.currentPage >= pageData.totalPages)

            // 4. 通知适配器更新
            if (paginationWindowStart == 0) {
                // 首次加载，刷新全列表
                adapter?.notifyDataSetChanged()
            } else {
                // 后续加载，只更新新增部分
                adapter?.notifyItemRangeInserted(paginationWindowStart, newItemsCount)
            }
        }
        // 如果是空数据且当前列表为空，（通过 updateFooterState() 显示空布局）

        // 5. 结束下拉或上拉动画
        binding.collectList.resetLoading()

        // 6. 更新底部视图状态（空View或noMore状态）
        updateFooterState()
    }

    private fun updateFooterState() {
        // An empty list wins over remaining pages, so the empty footer shows even when totalPages
        // is above the current page.
        if (items.isEmpty()) {
            adapter?.setFootState(PersonalCollectAdapter.emptyType)
        } else if (viewModel.currentPage < totalPages) {
            adapter?.setFootState(PersonalCollectAdapter.loadingType)
        } else {
            adapter?.setFootState(PersonalCollectAdapter.noMoreType)
        }
    }

    /**
     * The message is ignored; ending the loading animation lets the list fire another load
     * request.
     */
    override fun showErrorMsg(errorMsg: String?) {
        binding.collectList.resetLoading()
        updateFooterState()
    }

    private fun createObserver(): Observer<PageData<PersonalCollectBean>> {
        return Observer {
            onPageLoaded(it)
        }
    }
}
