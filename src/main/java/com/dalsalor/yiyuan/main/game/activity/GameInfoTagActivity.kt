/*
 * Shows a paged list of games for one tag, taking the tag id and title from the launching intent.
 * Each page arrives through the view model's LiveData. The observer replaces the list on page 1
 * and appends on later pages, then sets the adapter footer to empty or no-more. Scrolling to the
 * end requests the next page only while the view model's page number is below the page count from
 * the last response. tagId is read in initViewProperty and sent with every page request.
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
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.databinding.ActGameInfoTagBinding
import com.dalsalor.yiyuan.main.game.adapter.TagGameListAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoTagGameListVM
import com.dalsalor.yiyuan.main.home.view.SortGameDecoration
import com.dalsalor.yiyuan.main.personal.adapter.PersonalCollectAdapter
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StatusBarUtils
import com.growingio.android.sdk.autoburry.VdsAgent

class GameInfoTagActivity : BaseActivity() {

    companion object {
        /**
         * The title and id go under the same extra keys that initViewProperty reads back.
         */
        fun start(context: Context, title: String, tagId: String) {
            context.startActivity(
                Intent(context, GameInfoTagActivity::class.java)
                    .putExtra("TAG_TITLE", title)
                    .putExtra("TAG_ID", tagId)
            )
        }
    }

    private var binding: ActGameInfoTagBinding? = null
    private var adapter: TagGameListAdapter? = null
    private val viewModel by viewModels<GameInfoTagGameListVM>()

    private var tagId: String = ""
    private var tagTitle: String = ""

    private val gameList = ArrayList<CategoryGameBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set as content before the base onCreate runs, so the views
        // already exist for anything that call triggers.
        binding = ActGameInfoTagBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        super.onCreate(savedInstanceState)
    }

    /**
     * Page count from the latest response that had data. It starts at 1, so before any response
     * arrives, load-more treats page 1 as the last page.
     */
    private var totalPages = 1

    override fun initData() {
        viewModel.data.observe(this, dataObserver)
        loadPage(1)
    }

    override fun initViewProperty() {
        StatusBarUtils.setStatusBarLightMode(this, true)

        tagId = intent.getStringExtra("TAG_ID") ?: ""
        tagTitle = intent.getStringExtra("TAG_TITLE") ?: ""
        binding?.finishIcon?.setOnClickListener { onBackClick(it) }
        binding?.title?.text = tagTitle
        // The adapter holds this same gameList, so every change to the list must be followed by
        // one of the notify calls in handleData.
        adapter = TagGameListAdapter(gameList, tagId, tagTitle, this)
        binding?.tagList?.apply {
            adapter = this@GameInfoTagActivity.adapter
            layoutManager = LinearLayoutManager(this@GameInfoTagActivity)
            addItemDecoration(SortGameDecoration(DensityUtils.dp2px(this@GameInfoTagActivity, 8)))
            setMode(1)
            setOnLoadListener { onLoadMore() }
        }


    }

    private fun onBackClick(view: View) {
        VdsAgent.lambdaOnClick(view)
        finish()
    }

    /**
     * Example: if the view model reports page 2 and totalPages is 3, the footer shows loading and
     * page 3 is requested. At page 3 of 3 the footer switches to no-more and nothing is fetched.
     */
    private fun onLoadMore() {
        val pageNo = viewModel.getPageNo()
        if (pageNo < totalPages) {
            adapter?.setFooterState(PersonalCollectAdapter.loadingType)
            loadPage(pageNo + 1)
        } else {
            adapter?.setFooterState(PersonalCollectAdapter.noMoreType)
        }
    }

    private fun loadPage(pageNo: Int) {
        viewModel.loadGameList(tagId, pageNo, this)
    }

    private val dataObserver = Observer<BaseDataModel<PageData<CategoryGameBean>>> {
        handleData(it)
    }

    private fun handleData(model: BaseDataModel<PageData<CategoryGameBean>>) {
        // A response with null data leaves the list untouched but still refreshes the footer and
        // ends the list's loading state below.
        model.data?.also {
            totalPages = it.totalPages
            val data = it.getResult()
            val pageNo = viewModel.getPageNo()
            adapter?.hasMore = pageNo >= totalPages
            // Page 1 replaces rather than extends the list, so reloading from the top does not
            // duplicate entries.
            if (pageNo == 1) {
                this.gameList.clear()
            }

            // The insert position is captured before appending. With 20 items held and a 10-item
            // page 2, positions 20 to 29 are reported as inserted.
            val start = gameList.size
            val size = data.size
            if (data.isNotEmpty()) {
                gameList.addAll(data)
            }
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

    /**
     * On failure the list keeps what it had. Loading is ended, and the footer shows empty or
     * no-more depending on whether any games are held.
     */
    override fun showErrorMsg(msg: String?) {
        binding?.tagList?.resetLoading()
        updateEmptyState()
    }
}
