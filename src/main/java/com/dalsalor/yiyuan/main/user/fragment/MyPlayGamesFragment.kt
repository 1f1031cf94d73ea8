/*
 * Lists the games the user has played. The view model publishes pages through gameList, and the
 * fragment merges each one into the list given to MyGameAdapter, which is built on the hosting
 * activity. Refresh and load-more both go back to the view model. An arriving page or an error
 * ends the refresh spinner.
 */
package com.dalsalor.yiyuan.main.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.databinding.FragmentMyPlayGameBinding
import com.dalsalor.yiyuan.main.user.adapter.MyGameAdapter
import com.dalsalor.yiyuan.main.user.viewmodel.MyGameViewModel
import listener.OnLoadMoreListener

/**
 * My games, "played" tab: the games the user has played, page by page, pull to refresh.
 */
class MyPlayGamesFragment : BTBaseFragment() {

    companion object {
        fun newInstance(): MyPlayGamesFragment = MyPlayGamesFragment()
    }

    private lateinit var binding: FragmentMyPlayGameBinding
    private val viewModel: MyGameViewModel by viewModels()
    /**
     * MyGameAdapter holds this same list, so rows change only when it is refilled and the adapter
     * notified.
     */
    private val games = arrayListOf<Any?>()
    private lateinit var adapter: MyGameAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyPlayGameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MyGameAdapter(requireActivity(), games)
        adapter.setLoadMoreCallback(object : OnLoadMoreListener {
            override fun onLoadMore() = viewModel.loadNextPage(this@MyPlayGamesFragment)
        })
        binding.loadRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.loadRecyclerView.adapter = adapter
        binding.swipeContent.setOnRefreshListener { viewModel.refreshGames(this) }
        viewModel.gameList.observe(viewLifecycleOwner) { page ->
            binding.swipeContent.isRefreshing = false
            // Page 1, from the initial load or a pull to refresh, replaces the list; any later
            // page is appended.
            if (page.isFirst()) games.clear()
            games.addAll(page.getResult())
            // The last page turns load-more off and marks the end state, so scrolling to the
            // bottom no longer asks for more.
            adapter.loadMoreEnabled = !page.isLast()
            adapter.setLoadState(page.isLast())
            adapter.notifyDataSetChanged()
        }
        // Loading begins at page 1 once the view exists.
        viewModel.loadGames(1, this)
    }

    override fun showErrorMsg(msg: String?) {
        // The spinner is stopped first, so a failed load does not leave the refresh indicator
        // spinning.
        binding.swipeContent.isRefreshing = false
        showToast_(msg)
    }
}
