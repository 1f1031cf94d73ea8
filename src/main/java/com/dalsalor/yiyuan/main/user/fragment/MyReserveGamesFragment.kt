/*
 * Shows the user's reserved games as a paged list with pull-to-refresh and load-more. The adapter
 * reads the shared games list, which only the page observer changes: a first page replaces it and
 * later pages are appended. Refreshing, scrolling to the end and a reservation toggle all go
 * through the view model. Each answer arrives on pageLiveData, and a toggle's result triggers a
 * reload from page one. Errors stop the refresh spinner before the base class reports them.
 */
package com.dalsalor.yiyuan.main.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult
import com.dalsalor.yiyuan.databinding.FragmentMyReserveGamesBinding
import com.dalsalor.yiyuan.databinding.ItemReserveGamesBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.user.adapter.viewholder.MyReserveGamesHolder
import com.dalsalor.yiyuan.main.user.viewmodel.MyReserveGamesViewModel
import listener.OnLoadMoreListener

/**
 * My games, "reserved" tab: the games the user has reserved, page by page; a game not yet out can
 * have its reservation taken back.
 */
class MyReserveGamesFragment : BTBaseFragment(), MyReserveGamesHolder.ReserveClickListener {

    companion object {
        fun newInstance(): MyReserveGamesFragment = MyReserveGamesFragment()
    }

    private lateinit var binding: FragmentMyReserveGamesBinding
    private val viewModel: MyReserveGamesViewModel by viewModels()
    /**
     * Backing list for the adapter; it is changed only in the pageLiveData observer, so the count
     * and the bound rows always come from the same data.
     */
    private val games = arrayListOf<MyReserveGamesResult>()

    private val adapter = object : LoadAdapter<RecyclerView.ViewHolder>() {
        override fun getContentCount(): Int = games.size

        // The cast holds because createContentViewHolder only ever creates MyReserveGamesHolder.
        override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as MyReserveGamesHolder).bind(requireActivity(), games[position])
            // Applies the data binding at once, so a recycled row does not show the previous game
            // for a frame.
            holder.binding.executePendingBindings()
        }

        override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            MyReserveGamesHolder(
                ItemReserveGamesBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                this@MyReserveGamesFragment
            )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyReserveGamesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setLoadMoreCallback(object : OnLoadMoreListener {
            override fun onLoadMore() = viewModel.loadNextPage(this@MyReserveGamesFragment)
        })
        binding.loadRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.loadRecyclerView.adapter = adapter
        binding.swipeContent.setOnRefreshListener { viewModel.loadFirstPage(this) }
        viewModel.pageLiveData.observe(viewLifecycleOwner) { page ->
            binding.swipeContent.isRefreshing = false
            // A first page, from the initial load, a pull or a post-toggle reload, replaces the
            // list; any other page is appended to it.
            if (page.isFirst()) games.clear()
            games.addAll(page.getResult())
            // On the last page load-more is turned off and the adapter is told loading has ended.
            adapter.loadMoreEnabled = !page.isLast()
            adapter.setLoadState(page.isLast())
            adapter.notifyDataSetChanged()
        }
        // The toggle's result itself is not read: any result reloads from page one, so a withdrawn
        // game drops out of the list.
        viewModel.reserveResult.observe(viewLifecycleOwner) { viewModel.loadFirstPage(this) }
        viewModel.loadFirstPage(this)
    }

    /** Taking back a reservation (the server toggles it) and showing the list again. */
    override fun onReserveClick(gameId: Int, gameName: String) {
        viewModel.reserveGame(gameId.toString(), this)
    }

    override fun showErrorMsg(msg: String?) {
        // Without this, a failed refresh would leave the spinner running, because only a page
        // arriving stops it otherwise.
        binding.swipeContent.isRefreshing = false
        super.showErrorMsg(msg)
    }
}
