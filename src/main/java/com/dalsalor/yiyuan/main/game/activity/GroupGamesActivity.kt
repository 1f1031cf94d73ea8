/*
 * Shows the games of one group, one page at a time, and lets a tap open a game's details.
 * initViewProperty reads the group id and builds the adapter. initData observes the view model's
 * page data, requests page 1 and wires load-more, item clicks and pull-to-refresh. initData uses
 * mAdapter and groupId, so it must run after initViewProperty. Each loaded page passes through
 * handleGamesLoaded: page 1 replaces the list and later pages are appended. The title is taken
 * from the first non-empty page.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.base.ErrorMessageHandler
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.details.GroupGameBean
import com.dalsalor.yiyuan.databinding.ActGroupGamesBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.adapter.RankTagAdapter
import com.dalsalor.yiyuan.main.game.view.MarginVerticalDecoration
import com.dalsalor.yiyuan.main.game.viewmodel.GroupGamesVM
import com.dalsalor.yiyuan.utils.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norteria.webgame.R
import loadmore.MessageLoadMoreView

/**
 *@描述      游戏分组的游戏列表
 */
class GroupGamesActivity : BaseBindingActivity<ActGroupGamesBinding>() {

    private val viewModel: GroupGamesVM by viewModels<GroupGamesVM>()

    /**
     * The same list is passed to RankTagAdapter, so every change to it here must be followed by a
     * notify call.
     */
    private val gameList = ArrayList<GroupGameBean>()

    private lateinit var mAdapter: RankTagAdapter
    /**
     * -1 marks a missing GROUP_ID extra.
     */
    private var groupId: Int = -1

    /**
     * Copied from the latest response; loadMore compares the next page number against it.
     */
    private var totalPages: Int = 0

    override fun createBinding(): ActGroupGamesBinding = ActGroupGamesBinding.inflate(layoutInflater)

    override fun initData() {
        viewModel.data.observe(this, createDataObserver())
        viewModel.requestGroupGames(groupId, 1, createErrorHandler())
        mAdapter.loadMoreModule.loadMoreView = MessageLoadMoreView()
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        mAdapter.setOnItemClickListener{ a, v, p -> onItemClick(a, v , p)}
        binding.refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.appColor))
        binding.refresh.setOnRefreshListener { onRefresh() }
    }

    override fun initViewProperty() {

        groupId = intent.getIntExtra(GROUP_ID,-1)
        // Without a group id there is nothing to load, so the screen closes.
        if(groupId == -1){
            finish()
            return
        }

        mAdapter = RankTagAdapter(gameList)

        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        binding.rv.addItemDecoration(MarginVerticalDecoration(
            DensityUtils.dpToPx(this, 25),
            DensityUtils.dpToPx(this, 25),
            DensityUtils.dpToPx(this, 34)
        ))
    }

    private fun createDataObserver(): Observer<PageData<GroupGameBean>> = Observer {
        handleGamesLoaded(it)
    }

    private fun handleGamesLoaded(pageData: PageData<GroupGameBean>) {
        totalPages = pageData.totalPages
        val oldCount = gameList.size
        // A page-1 result while items are already shown is treated as a refresh, so the old items
        // are dropped first.
        if(oldCount > 0 && pageData.pageNo == 1){
            gameList.clear()
            mAdapter.notifyDataSetChanged()
        }

        if(pageData.getResult().isNotEmpty()){
            val startPosition = gameList.size
            val count = pageData.getResult().size

            gameList.addAll(pageData.getResult())
            // An empty list gets a full redraw; otherwise only the new rows are inserted. For
            // example, with 10 items shown and 10 more on page 2, this calls
            // notifyItemRangeInserted(10, 10).
            if(startPosition == 0){
                mAdapter.notifyDataSetChanged()
            }else{
                mAdapter.notifyItemRangeInserted(startPosition,count)
            }

            // Uses the first game's title; setTitle ignores it once a title is set.
            setTitle(pageData.getResult()[0].title)
        }
        // Both the refresh and the load-more indicators are cleared even when the page is empty.
        binding.refresh.isRefreshing = false
        mAdapter.loadMoreModule.loadMoreComplete()
    }

    private fun loadMore() {
        // Depends on viewModel.pageNo holding the last requested page. With pageNo 2 and
        // totalPages 3, page 3 is requested; with pageNo 3, loading more is ended.
        val nextPageNo = viewModel.pageNo + 1
        if(nextPageNo <= totalPages){
            viewModel.requestGroupGames(groupId, nextPageNo, createErrorHandler())
        }else{
            mAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes gameList directly, which works because the adapter displays this
        // same list.
        val gameBean = gameList[position]
        val trackData = createDownloadTrack()
        GameInfoActivity.start(this, gameBean.gameId, trackData)
        GGSMD.reportGameGroupListClick(gameBean.gameId, gameBean.gameName, binding.titleLayout.titleText)
    }

    private fun onRefresh() {
        viewModel.requestGroupGames(groupId, 1, createErrorHandler())
    }

    /**
     * A failure only shows its message through showErrorMsg.
     */
    private fun createErrorHandler(): ErrorMessageHandler<String> = ErrorMessageHandler{
        onError(it)
    }

    private fun onError(msg: String) {
        showErrorMsg(msg)
    }

    fun createDownloadTrack(): TrackData = TrackData.FACTORY.createTrack().createDownloadTrack()

    fun setTitle(title: String) {
        // Only the first title is applied, so the view report fires once per screen.
        if(TextUtils.isEmpty(binding.titleLayout.titleText)){
            binding.titleLayout.titleText = title
            GGSMD.reportGameGroupListView(title)
        }
    }

    companion object{
        const val GROUP_ID: String = "groupId"

        /**
         * Same as start.
         */
        fun jump(context: Context, groupId: Int) = start(context, groupId)

        fun start(context: Context, groupId: Int) {
            context.startActivity(Intent(context, GroupGamesActivity::class.java).putExtra(GROUP_ID, groupId))
        }
    }
}
