/*
 * Fragment that loads a paged list from PersonalReplayVM for one openId and appends each page to a
 * list the adapter shares. lazyLoad builds the adapter and list view first, then observes the view
 * model's data and asks for page 1. Every PageData delivered goes to onPageLoaded, which updates
 * the divider flag, appends rows, sets the footer and stops the loading animation. Reaching the
 * list end calls onLoadMore, which requests pageNo + 1 while pages remain. The footer states use
 * constants from PersonalCollectAdapter.
 */
package com.dalsalor.yiyuan.main.personal.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.personal.PersonalReplayBean
import com.dalsalor.yiyuan.databinding.FragmentReplayLayoutBinding
import com.dalsalor.yiyuan.main.personal.adapter.PersonalCollectAdapter
import com.dalsalor.yiyuan.main.personal.adapter.PersonalReplayAdapter
import com.dalsalor.yiyuan.main.personal.viewmodel.PersonalReplayVM

class ReplyFragment : BTBaseFragment() {
    private val viewModel by viewModels<PersonalReplayVM>()

    private var adapter: PersonalReplayAdapter? = null
    private val binding by lazy {
        FragmentReplayLayoutBinding.inflate(layoutInflater)
    }

    /**
     * It stays 0 until the first page arrives, so onLoadMore does nothing before then except show
     * the no-more footer.
     */
    private var totalPages = 0
    /**
     * Passed by reference to the adapter; only onPageLoaded appends to it, and nothing removes
     * entries.
     */
    private val items: ArrayList<PersonalReplayBean> = ArrayList()

    /**
     * Falls back to an empty string when the argument is absent.
     */
    private var openId = ""

    companion object{
        /**
         * The open id travels in the arguments Bundle, so onCreate can read it back after the
         * fragment is recreated.
         */
        fun newInstance(openId: String) = ReplyFragment().apply {
            arguments = Bundle().apply {
                putString("open_id", openId)
            }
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

        initView()

        initData()
    }

    private fun initView() {
        // The adapter reads this same list, so later addAll calls need a notify to show up.
        adapter = PersonalReplayAdapter(items)
        binding.rvReplay.setLayoutManager(LinearLayoutManager(requireActivity()))
        binding.rvReplay.setAdapter(adapter)
        binding.rvReplay.setMode(1)
        binding.rvReplay.setOnLoadListener {
            onLoadMore()
        }
    }

    private fun initData() {
        viewModel.data.observe(viewLifecycleOwner, createObserver())

        loadPage(1)
    }

    /**
     * 创建数据观察者
     */
    private fun createObserver(): Observer<PageData<PersonalReplayBean>> {
        return Observer {
            onPageLoaded(it)
        }
    }

    /**
     * 加载指定页的数据
     * @param page 要加载的页码
     */
    private fun loadPage(page: Int) {
        // 调用ViewModel加载指定页数据
        viewModel.getPersonReplayList(openId, page, ::showErrorMsg)
    }

    /**
     * 加载更多数据
     */
    private fun onLoadMore(){
        // With pageNo 1 and totalPages 4 it shows the loading footer and asks for page 2; once
        // pageNo equals totalPages it only switches to no more.
        val currentPage = viewModel.pageNo
        if (currentPage < totalPages) {
            adapter?.setFootState(PersonalCollectAdapter.loadingType)
            loadPage(currentPage + 1)
        } else {
            adapter?.setFootState(PersonalCollectAdapter.noMoreType)
        }
    }

    /**
     * 处理分页数据加载完成事件
     * @param pageData 加载的页面数据
     */
    private fun onPageLoaded(pageData: PageData<PersonalReplayBean>) {
        // 1. 更新总页数
        totalPages = pageData.totalPages


        // Set before the emptiness check, so even an empty page updates the flag; it becomes true
        // once pageNo reaches totalPages.
        adapter?.setShowDivider(viewModel.pageNo >= pageData.totalPages)

        // 3. 有数据时，更新适配器
        if (pageData.getResult().isNotEmpty()) {

            // With 20 rows present and 5 arriving, the adapter is told about 5 inserted rows at
            // position 20; with 0 present it refreshes everything.
            val paginationWindowStart = items.size
            val newItemsCount = pageData.getResult().size

            items.addAll(pageData.getResult())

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
        updateFooterState()

        // 5. 结束下拉或上拉动画
        binding.rvReplay.resetLoading()
    }

    /**
     * 根据当前页数据状态更新底部视图
     */
    private fun updateFooterState() {
        // Checks run in order: no rows gives the empty footer, pages left give loading, otherwise
        // no more.
        if (items.isEmpty()) {
            adapter?.setFootState(PersonalCollectAdapter.emptyType)
        } else if (viewModel.pageNo < totalPages) {
            adapter?.setFootState(PersonalCollectAdapter.loadingType)
        } else {
            adapter?.setFootState(PersonalCollectAdapter.noMoreType)
        }
    }

    override fun showErrorMsg(errorMsg: String?) {
        // request fail update footer state
        binding.rvReplay.resetLoading()
        // A failed request ends on the same footer as a finished one: empty when no rows exist,
        // loading while pages remain, otherwise no more.
        updateFooterState()
    }

}
