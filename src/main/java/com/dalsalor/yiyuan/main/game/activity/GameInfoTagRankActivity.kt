/*
 * Shows a paged ranking list for one tag, using the same view model type as the tag game list but
 * its rank-list LiveData and loadRankList request. A response is accepted only when its code is 0
 * and it carries a data page. Page 1 replaces the held results and later pages append to them. The
 * adapter shares gameList, so every change is followed by a notify call, and the footer is then
 * set from whether the list is empty. Load-more fetches the next page only while the view model's
 * page number is below the last reported page count.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.databinding.ActGameRankInfoTagBinding
import com.dalsalor.yiyuan.main.game.adapter.TagRankGameListAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoTagGameListVM
import com.dalsalor.yiyuan.main.home.view.SortGameDecoration
import com.dalsalor.yiyuan.main.personal.adapter.PersonalCollectAdapter
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StatusBarUtils
import com.growingio.android.sdk.autoburry.VdsAgent

class GameInfoTagRankActivity : BaseActivity() {
    companion object {
        fun start(context: Context, title: String, tagId: String) {
            context.startActivity(
                Intent(context, GameInfoTagRankActivity::class.java)
                    .putExtra("TAG_TITLE", title)
                    .putExtra("TAG_ID", tagId)
            )
        }
    }

    private var binding: ActGameRankInfoTagBinding? = null
    private var adapter: TagRankGameListAdapter? = null
    private val viewModel by viewModels<GameInfoTagGameListVM>()

    private var tagId: String = ""
    private var tagTitle: String = ""

    private val gameList = ArrayList<RankListBean.DataPage.Result>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content is set before the base onCreate runs, so the views exist for anything that call
        // triggers.
        binding = ActGameRankInfoTagBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        super.onCreate(savedInstanceState)
    }

    /**
     * Page count from the latest accepted response. Starting at 1 makes load-more stop at page 1
     * until a response says otherwise.
     */
    private var totalPages = 1

    override fun initData() {
        viewModel.getRankList().observe(this, dataObserver)
        loadPage(1)
    }

    override fun initViewProperty() {
        StatusBarUtils.setStatusBarLightMode(this, true)

        // A missing extra becomes an empty string, and that string is still sent as the tag id in
        // each request.
        tagId = intent.getStringExtra("TAG_ID") ?: ""
        tagTitle = intent.getStringExtra("TAG_TITLE") ?: ""
        binding?.finishIcon?.setOnClickListener { onBackClick(it) }
        binding?.title?.text = tagTitle
        adapter = TagRankGameListAdapter(gameList, tagId, tagTitle, this)
        binding?.tagList?.apply {
            adapter = this@GameInfoTagRankActivity.adapter
            layoutManager = LinearLayoutManager(this@GameInfoTagRankActivity)
            addItemDecoration(SortGameDecoration(DensityUtils.dp2px(this@GameInfoTagRankActivity, 8)))
            setMode(1)
            setOnLoadListener { onLoadMore() }
        }
    }

    private fun onBackClick(view: View) {
        VdsAgent.lambdaOnClick(view)
        finish()
    }

    private fun onLoadMore() {
        val pageNo = viewModel.getPageNo()
        // Example: at page 1 of 4 the footer shows loading and page 2 is requested. At page 4 of 4
        // the footer shows no-more instead.
        if (pageNo < totalPages) {
            adapter?.setFooterState(PersonalCollectAdapter.loadingType)
            loadPage(pageNo + 1)
        } else {
            adapter?.setFooterState(PersonalCollectAdapter.noMoreType)
        }
    }

    private fun loadPage(pageNo: Int) {
        viewModel.loadRankList(tagId, pageNo)
    }

    private val dataObserver = Observer<RankListBean> {
        handleData(it)
    }

    private fun handleData(model: RankListBean) {
        // A non-zero code or a null data page skips the list update entirely, but the footer and
        // loading state below are still reset.
        model.dataPage?.takeIf { model.code == 0 }
            ?.also {
                totalPages = it.totalPages
                val data = it.result
                val pageNo = viewModel.getPageNo()
                adapter?.hasMore = pageNo >= totalPages
                if (pageNo == 1) {
                    this.gameList.clear()
                }

                // The insert position is captured before appending. With 40 results held and a
                // 15-item page 3, positions 40 to 54 are reported as inserted.
                val start = gameList.size
                val size = data.size
                if (data.isNotEmpty()) {
                    gameList.addAll(data)
                }
                // Page 1 may shrink or reorder the list, so it needs a full refresh. Later pages
                // only add rows at the end.
                if (pageNo == 1) {
                    adapter?.notifyDataSetChanged()
                } else {
                    adapter?.notifyItemRangeInserted(start, size)
                }
            }
        updateEmptyState()
        binding?.tagList?.resetLoading()
    }

    /**
     * 显示空布局状态
     *
     */
    private fun updateEmptyState() {
        // After this call a non-empty list shows the no-more footer, which replaces the loading
        // footer set in onLoadMore.
        if (gameList.isEmpty()) {
            adapter?.setFooterState(PersonalCollectAdapter.emptyType)
        } else {
            adapter?.setFooterState(PersonalCollectAdapter.noMoreType)
        }
    }
}
