/*
 * Lists the games the user follows. The view model publishes each page through followGames, and
 * the fragment merges it into the list the adapter was built on. Pull to refresh and the adapter's
 * load-more callback both ask the view model for data. Every arriving page stops the refresh
 * spinner, and so does every error shown.
 */
package com.dalsalor.yiyuan.main.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.databinding.FragmentMyFollowGamesBinding
import com.dalsalor.yiyuan.main.user.adapter.MyFollowGamesAdapter
import com.dalsalor.yiyuan.main.user.viewmodel.MyFollowGamesViewModel
import listener.OnLoadMoreListener

/**
 * My games, "followed" tab: the games the user follows, page by page, pull to refresh.
 */
class MyFollowGamesFragment : BTBaseFragment() {

    companion object {
        fun newInstance(): MyFollowGamesFragment = MyFollowGamesFragment()
    }

    private lateinit var binding: FragmentMyFollowGamesBinding
    private val viewModel: MyFollowGamesViewModel by viewModels()
    /**
     * The adapter reads this list directly; it is cleared and refilled in place, never replaced.
     */
    private val games = arrayListOf<Any?>()
    private lateinit var adapter: MyFollowGamesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyFollowGamesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MyFollowGamesAdapter(requireContext(), games)
        adapter.setLoadMoreCallback(object : OnLoadMoreListener {
            override fun onLoadMore() = viewModel.loadNextPage(this@MyFollowGamesFragment)
        })
        binding.loadRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.loadRecyclerView.adapter = adapter
        binding.swipeContent.setOnRefreshListener { viewModel.refreshGames(this) }
        viewModel.followGames.observe(viewLifecycleOwner) { page ->
            binding.swipeContent.isRefreshing = false
            // A first page, from the initial load or a refresh, replaces the list; later pages are
            // added to it.
            if (page.isFirst()) games.clear()
            games.addAll(page.getResult())
            // On the last page, load-more is switched off and the adapter is told it reached the
            // end, so no further page is asked for.
            adapter.loadMoreEnabled = !page.isLast()
            adapter.setLoadState(page.isLast())
            adapter.notifyDataSetChanged()
        }
        // The list starts from page 1 when the view is created.
        viewModel.loadGames(1, this)
    }

    override fun showErrorMsg(msg: String?) {
        // The spinner stops before the message shows, so a failed refresh does not leave it
        // running.
        binding.swipeContent.isRefreshing = false
        showToast_(msg)
    }
}
