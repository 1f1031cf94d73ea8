/*
 * Shows a paged vertical list of game cards with pull-to-refresh and load-more on scroll. The view
 * model's recommendLiveData delivers every page response; the observer clears the loading flag and
 * refresh spinner, then copies pageNo and totalPages into currentPage and totalPages. The scroll
 * listener reads those counters to request the next page or to switch the adapter to its end state
 * via setSelectedIndex(2). Page 1 is passed to updateData with true and later pages with false.
 */
package com.dalsalor.yiyuan.main.category.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.BaseFragment
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.databinding.FragmentChoiceGameBinding
import com.dalsalor.yiyuan.main.category.adapter.ChoiceGameAdapter
import com.dalsalor.yiyuan.main.category.viewmodel.ChoiceGameViewModel
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackParams
import com.dalsalor.yiyuan.utils.extension.RefreshHelper

class ChoiceGameFragment : BaseFragment<BasePresenter<*>>() {
    companion object {
        fun newInstance() : ChoiceGameFragment = ChoiceGameFragment()
    }

    private lateinit var binding: FragmentChoiceGameBinding
    private lateinit var adapter: ChoiceGameAdapter

    private var scrolling = false
    private var scrollOffset = 0
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set once a next-page request is sent and cleared by the observer, so scrolling cannot
     * request another page while one is pending.
     */
    private var loading = false
    private var currentPage = 1
    /**
     * Starts at 0, so before the first response currentPage 1 < 0 is false and a scroll to the
     * bottom marks the end instead of requesting page 2.
     */
    private var totalPages = 0


    private val viewModel : ChoiceGameViewModel by viewModels()


    private fun setupRecyclerView(){
        // Kept in a field because onScrolled reads its positions and item count.
        layoutManager = LinearLayoutManager(context)
        binding.gameList.adapter = adapter
        binding.gameList.layoutManager = layoutManager
        binding.gameList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dy
                val findLastVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition()

                // Fires only on downward scroll near the end: with 20 items, a last visible
                // position of 16 or more qualifies.
                if (findLastVisibleItemPosition >= layoutManager.itemCount - 4 &&
                    dy > 0 &&
                    !loading
                ) {
                    // With currentPage 2 and totalPages 3, page 3 is requested; at currentPage 3
                    // the end state is shown.
                    if (currentPage < totalPages) {
                        //加载中
                        adapter.setSelectedIndex(1)

                        // loading is set only after the request starts and is cleared by any
                        // observed response, so a failed page can be requested again.
                        viewModel.loadHomeCardPage(currentPage + 1)
                        loading = true
                    } else {
                        //到低了
                        adapter.setSelectedIndex(2)
                    }
                }

            }
        })
    }

    private fun setupRefresh(){
        RefreshHelper.setup(binding.refreshLayout)
        binding.refreshLayout.setOnRefreshListener {
            // Always reloads page 1 and does not touch loading, so a load-more request can still
            // go out during a refresh.
            viewModel.loadHomeCardPage(1)
        }
    }

    private fun observeData(){
        viewModel.recommendLiveData.observe(this){
            // On an error the refresh spinner is hidden and the page counters keep their
            // previous values.
            if (it.code != 0){
                loading = false
                binding.refreshLayout.isRefreshing = false
                showErrorMsg(it.message)
                return@observe
            }
            loading = false
            binding.refreshLayout.isRefreshing = false
            totalPages = it.dataPage.totalPages
            currentPage = it.dataPage.pageNo
            // The flag is true only for page 1.
            adapter.updateData(it,if (it.dataPage.pageNo == 1) true else false)
            // For pageNo 3 of 3, or any empty page, the adapter gets the end state.
            if (it.dataPage.getResult().isEmpty() || currentPage >= totalPages){
                adapter.setSelectedIndex(2)
            }
        }
    }

    override fun initData() {
        observeData()
        viewModel.loadHomeCardPage(1)
    }

    override fun initViewProperty() {
        setupRefresh()
        setupRecyclerView()
        binding.loadingView.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChoiceGameBinding.inflate(inflater,container,false)
        // Binding and adapter are both lateinit, so anything that uses them must run after this
        // method.
        adapter = ChoiceGameAdapter(context,requireActivity())
        return initView(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The tracking node is attached to the root view before the base class handles
        // onViewCreated.
        TrackNodeUtils.setTrackNode(
            view,
            TrackParams.createTabParams(ChoiceGameFragment::class.java)
        )
        super.onViewCreated(view, savedInstanceState)
    }

}
