/*
 * Screen for searching posts inside one circle. The circle name, community, circle and game ids
 * and the search type come from the intent extras that start writes. Typing, pull-to-refresh,
 * loading more, the keyboard search key and the throttled search button all go through search,
 * which uses the shared page counter and topics list and asks TopicSearchVM for results. The
 * searchResult observer feeds showSearchResults, which appends a page and adds an isOver marker
 * bean after the last page. Like and collect taps send requests to the same view model, whose
 * observers patch the matching bean in topics and refresh only that row; most user actions are
 * also reported through GGSMD.
 */
package com.dalsalor.yiyuan.main.search.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.community.LinkBeanInfo
import com.dalsalor.yiyuan.bean.details.GameCommentCollectBean
import com.dalsalor.yiyuan.bean.search.TopicSearchBean
import com.dalsalor.yiyuan.databinding.ActivityCommunityTopicSearchBinding
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.search.adapter.TopicSearchAdapter
import com.dalsalor.yiyuan.main.search.viewmodel.TopicSearchVM
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.ListUtils
import com.dalsalor.yiyuan.utils.extension.ToastHelper

/**
 *
 * 描述：圈内帖子搜索页面
 */
class TopicSearchActivity : BaseActivity(), TextView.OnEditorActionListener {

    /**
     * 帖子搜索适配器
     */
    lateinit var mAdapter: TopicSearchAdapter
    private var circleName = ""//圈子名字
    var communityId = ""//社区id
    var gameId = ""//游戏id
    var circleId = ""//圈子id
    /**
     * Default only; onCreate replaces it with the SEARCH_TYPE extra, which is passed to every
     * search request.
     */
    private var searchType = "0"//搜索类型
    private val viewModel: TopicSearchVM by viewModels()
    val binding by lazy { ActivityCommunityTopicSearchBinding.inflate(layoutInflater) }
    /**
     * Backing list shared with mAdapter; search, showSearchResults and the observers change it in
     * place and then notify the adapter, so it must not be replaced with a new list.
     */
    private val topics = ArrayList<TopicSearchBean>()
    /**
     * Page to request next: afterTextChanged and refresh set it to 1 and loadNextPage increments
     * it. While it is 1, search empties the list before requesting.
     */
    var page = 1//页数

    override fun initViewProperty() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The !! makes the activity crash if any of the five extras is missing; start always
        // writes all of them.
        circleName = intent.getStringExtra(CIRCLE_NAME)!!
        communityId = intent.getStringExtra(COMMUNITY_ID)!!
        circleId = intent.getStringExtra(CIRCLE_ID)!!
        gameId = intent.getStringExtra(GAME_ID)!!
        searchType = intent.getStringExtra(SEARCH_TYPE)!!
        initView()
        initListener()
    }

    fun initView() {
        binding.editText.hint = "在" + circleName + "内查找帖子..."
        binding.searchResultList.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter is built over the same topics instance, so later changes to topics only need
        // a notify call.
        mAdapter = TopicSearchAdapter(this, topics)
        binding.searchResultList.adapter = mAdapter
        mAdapter.setListener(itemListener)
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(resources.getColor(com.mixiyou.xunwang7.R.color.white))
        binding.refreshLayout.setColorSchemeResources(com.mobile.auth.R.color.colorAccent)
        // A 24dp end offset, converted to pixels for the screen density, e.g. 48px at density 2.0.
        binding.refreshLayout.setProgressViewOffset(
            false,
            0,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics)
                .toInt()
        )
        binding.refreshLayout.setOnRefreshListener(mOnRefreshListener)
        // All three observers are tied to this activity's lifecycle, so results are only delivered
        // while it is active.
        viewModel.searchResult.observe(this, createSearchObserver())
        viewModel.praiseResult.observe(this, createPraiseObserver())
        viewModel.collectResult.observe(this, createCollectObserver())
        binding.editText.requestFocus()
        binding.editText.setOnEditorActionListener(this)
    }

    fun initListener() {
        // Advances page and requests it without clearing the current results.
        binding.searchResultList.setOnLoadListener { loadNextPage(this) }
        binding.topicSearchBack.setOnClickListener { onBackClick(this, it) }
        binding.editDeleteButton.setOnClickListener { onClearClick(this, it) }
        // The button itself is the view whose last click time is checked, with an 800 ms gap.
        binding.topicSearchButton.setOnClickListener(ThrottledClickListener(binding.topicSearchButton, 800, this))
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit, including the clear done by onClearClick, restarts at page 1 with a
            // non-click search, so results follow the text as it is typed.
            override fun afterTextChanged(s: Editable?) {
                page = 1//重置页数
                search("0")
            }

        })
    }

    /**
     * Only IME_ACTION_SEARCH is consumed; other actions return false so the default handling still
     * runs.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(binding.editText.text)) {
                //键盘的搜索按钮触发搜索
                search("1")
                hintKeyboard()
            } else {
                // With an empty query, nothing is searched and only an empty search click is
                // reported, with total "0" and flag "2".
                GGSMD.trackSearchClick(communityId, circleId, gameId, "",  "0","2");
            }
            handled = true
        }
        return handled
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including a return from a post detail screen.
        GGSMD.reportCommunitySearchView(communityId, circleId, gameId);
    }

    private fun onBackClick(activity: TopicSearchActivity, v: View) {
        activity.finish()
    }

    private fun onClearClick(activity: TopicSearchActivity, v: View) {
        GGSMD.trackSearchClearKeyword(communityId, circleId,  gameId, binding.editText.text.toString());
        // Clearing fires afterTextChanged, which runs search with an empty keyword; that hides
        // this button and empties the list.
        binding.editText.editableText.clear()
    }

    var mOnRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        refresh(this)
    }

    private fun refresh(activity: TopicSearchActivity) {
        page = 1
        activity.search("0")
    }
    private fun loadNextPage(activity: TopicSearchActivity) {
        // Because page is no longer 1, search keeps the loaded results and the next response is
        // appended.
        page++
        activity.search("0")
    }

    private val itemListener = object : TopicSearchAdapter.OnTopicActionListener {
        override fun onItemClick(searchBean: TopicSearchBean) {
            GGSMD.reportSearchTopicClick(communityId, circleId,  gameId, searchBean.commentId.toString())
            var  trackData= buildTrackData(searchBean)
            // Opens the post by its commentId, with tracking data built from the same bean.
            CommunityDetailActivity.openByArticleId(this@TopicSearchActivity, searchBean.commentId.toString(),trackData)
        }

        override fun onCommentClick(position: Int) {
            // The Int passed in is used both in the reports and as the last path segment of the
            // detail page URL opened in WebActivity.
            GGSMD.reportSearchTopicReplyClick(communityId, circleId,  gameId,position.toString())
            GGSMD.reportSearchTopicClick(communityId, circleId,  gameId,position.toString())
            WebActivity.jump(
                this@TopicSearchActivity,
                "https://share.portal.example/game/community/post/detail/${position}"
            )
        }

        override fun onCollectClick(
            position: Int,
            textView: TextView,
            img: ImageView,
            collect: String
        ) {
            // A collect value of "0" is reported as an uncollect, any other value as a collect;
            // the report goes out before the login check.
            if (collect == "0"){
                GGSMD.reportSearchTopicUncollectClick(communityId, circleId,  gameId,topics[position].commentId.toString())
            }else{
                GGSMD.reportSearchTopicCollectClick(communityId, circleId,  gameId,topics[position].commentId.toString())
            }
            // The request is sent only when AccountUtils.requireLogin returns true and the list is
            // not empty.
            if (AccountUtils.requireLogin(this@TopicSearchActivity) && !ListUtils.isEmpty(topics)) {
                viewModel.collectComment(topics[position].commentId, collect)

            }
        }

        override fun onLikeClick(position: Int, textView: TextView, img: ImageView) {
            // The current praiseSelf picks the report: "0" reports a like, anything else an
            // unlike. The bean itself is updated only when the praise observer gets a result.
            if (topics[position].praiseSelf == "0"){
                GGSMD.reportSearchTopicLikeClick(communityId, circleId,  gameId,topics[position].commentId.toString())
            }else{
                GGSMD.reportSearchTopicUnlikeClick(communityId, circleId,  gameId,topics[position].commentId.toString())
            }
            if (AccountUtils.requireLogin(this@TopicSearchActivity) && !ListUtils.isEmpty(topics)) {
                viewModel.commentPraise(topics[position].commentId)

            }
        }

    }

    fun hintKeyboard() {
        //拿到InputMethodManager
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        //软键盘处于激活状态时，用当前焦点view的token隐藏软键盘
        if (imm.isActive) {
            // If no view has focus, currentFocus is null and a null token is passed.
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
    }

    /**
     * 展示发现结果
     */
    private fun showSearchResults(
        data: PageData<TopicSearchBean>?,
        pageNum: String,
        click: String,
        keyword: String
    ) {
        val result: List<TopicSearchBean>? = data?.getResult()
        // Page "1" replaces the old results rather than adding to them.
        if (pageNum == "1") {
            topics.clear()
        }
        // A list that already ends with the isOver marker has no more pages. The response is
        // dropped and only the loading and refresh indicators are reset, though a clicked search
        // is still reported. This cannot happen right after the page-1 clear above.
        if (topics.isNotEmpty() && topics.last().isOver) {
            if (click == "1") {
                GGSMD.trackSearchClick(communityId, circleId,  gameId, keyword, data?.totalCount.toString(),"1")
            }
            binding.searchResultList.resetLoading()
            binding.refreshLayout.isRefreshing = false
            return
        }
        topics.addAll(result!!)
        // Compares totalPages as text with the page number echoed back. For example, totalPages 3
        // with pageNum "3" appends the marker, so the next load takes the early return above.
        if (String.format("%s", data?.totalPages.toString()) == pageNum) {
            topics.add(createOverBean())
        }
        // The list can only be empty here when page 1 brought no results and was not the last
        // page.
        if (topics.size == 0) {
            showEmptyView(true)
            reportSearchTrack(true, click, pageNum, data, keyword)
        } else {
            reportSearchTrack(false, click, pageNum, data, keyword)
        }
        binding.searchResultList.resetLoading()
        binding.refreshLayout.isRefreshing = false
        mAdapter.notifyDataSetChanged()
    }

    /**
     * A clicked search is always reported; without a click, only page 1 is reported as keyword
     * input, so loading further pages sends nothing. Empty results send total "0" with flag "2",
     * others send totalCount with flag "1".
     */
    private fun reportSearchTrack(
        isEmpty: Boolean,
        click: String,
        pageNum: String,
        data: PageData<TopicSearchBean>?,
        keyword: String
    ) {
        if (isEmpty) {
            if (click == "1") {
                GGSMD.trackSearchClick(communityId, circleId,  gameId, keyword, "0","2")
            } else if (pageNum == "1") {
                GGSMD.trackSearchKeywordInputCount(communityId, circleId,  gameId, keyword, "0","2")
            }
        } else {
            if (click == "1") {
                GGSMD.trackSearchClick(communityId, circleId,  gameId, keyword, data?.totalCount.toString(),"1")
            } else if (pageNum == "1") {
                GGSMD.trackSearchKeywordInputCount(communityId, circleId,  gameId, keyword, data?.totalCount.toString(),"1")
            }
        }

    }

    /**
     * Marker bean with only isOver set; showSearchResults treats it as the end of the list.
     */
    private fun createOverBean(): TopicSearchBean {
        val endBean = TopicSearchBean()
        endBean.isOver = true
        return endBean
    }


    private fun showEmptyView(show: Boolean) {
        if (show) {
            binding.topicEmptyView.visibility = View.VISIBLE
        } else {
            binding.topicEmptyView.visibility = View.GONE
        }

    }

    /**
     * The click flag is "1" for the search button and keyboard search key, and "0" for typing,
     * refresh and paging.
     */
    fun search(click: String) {
        val keyword = binding.editText.text.toString().trim()
        showEmptyView(false)
        mAdapter.setKeyword(keyword)
        // An empty or all-blank keyword clears the results and stops any spinners without sending
        // a request.
        if (TextUtils.isEmpty(keyword)) {
            binding.editDeleteButton.visibility = View.INVISIBLE
            topics.clear()
            mAdapter.notifyDataSetChanged()
            binding.searchResultList.resetLoading()
            binding.refreshLayout.isRefreshing = false
            return
        }
        binding.editDeleteButton.visibility = View.VISIBLE
        // On page 1 the stale results are removed before the request, so old rows don't stay
        // visible while it runs.
        if (page == 1) {
            topics.clear()
            mAdapter.notifyDataSetChanged()
            binding.searchResultList.resetLoading()
            binding.refreshLayout.isRefreshing = false
        }
        viewModel
            .search(
                keyword,
                page,
                searchType,
                gameId,
                communityId,
                click,
                keyword,
                this
            )
    }

    private fun createSearchObserver(): Observer<Pair<PageData<TopicSearchBean>?, ArrayList<String>>> {
        return Observer { pair ->
            if (binding.editText.text.toString().isNotBlank()) {
                val data = pair.first//搜索结果
                // pair.second must hold, in this order, the page number, the click flag and the
                // keyword.
                val pageNum = pair.second[0]
                val click = pair.second[1]
                val keyword = pair.second[2]
                showSearchResults(data, pageNum, click, keyword)
            }
        }
    }

    private fun createPraiseObserver(): Observer<BaseDataModel<LinkBeanInfo>> {
        return Observer {
            if (it.isSuccess) {
                // Beans are matched by commentId against the returned articleId, not by position,
                // because the list may have changed since the tap.
                val filters: List<TopicSearchBean> = topics.filterIsInstance(TopicSearchBean::class.java)
                val tb = filters.find { bean -> bean.commentId == it.data.articleId }
                if (tb != null) {
                    // The returned type becomes the new praiseSelf, which onLikeClick later
                    // compares with "0".
                    tb.praiseSelf = it.data.type.toString()
                    tb.likeCount = it.data.likeShow
                    mAdapter.notifyItemChanged(topics.indexOf(tb))
                }
            } else {
                ToastHelper.show(it.message)
            }
        }
    }

    private fun createCollectObserver(): Observer<Pair<BaseDataModel<GameCommentCollectBean>, String>> {
        return Observer {
            // Code 0 updates the matching row, code 1 shows a fixed "too fast" toast, and any
            // other code shows the server message.
            when (it.first.code) {
                0 -> {
                    val filters: List<TopicSearchBean> = topics.filterIsInstance(TopicSearchBean::class.java)
                    val tb = filters.find { bean -> bean.commentId == it.first.data.articleId }
                    if (tb != null) {
                        // The String carried as the second part of the pair becomes the bean's new
                        // collect status.
                        tb.collectStatus = it.second
                        tb.collectTotal = it.first.data.collectTotal
                        mAdapter.notifyItemChanged(topics.indexOf(tb))
                    }
                }
                1 -> {
                    showToast("手速太快啦")
                }
                else -> {
                    showToast(it.first.message)
                }
            }
        }
    }


    /**
     * 创建帖子详情页的埋点数据
     */
    private fun buildTrackData(searchBean: TopicSearchBean): TrackData {
        // Marks the detail page as opened from search and tags it with the post title and
        // commentId.
        return TrackData.newInstance().fromSearch()
            .title(searchBean.title)
            .contentId(searchBean.commentId.toString())
    }
    /**
     * These keys are shared by start and onCreate; each extra must be written under the same key
     * that onCreate reads.
     */
    companion object {
        const val GAME_ID = "gameId"
        const val COMMUNITY_ID = "communityID"
        const val CIRCLE_ID = "circleId"
        const val CIRCLE_NAME = "circleName"
        const val SEARCH_TYPE = "type"

        //跳转搜索页
        fun start(
            activity: Activity?,
            circleName: String,
            type: String,
            communityID: String,
            circleId: String,
            gameId: String
        ) {
            val intent = Intent(activity, TopicSearchActivity::class.java)
            intent.putExtra(CIRCLE_NAME, circleName)
            intent.putExtra(GAME_ID, gameId)
            intent.putExtra(COMMUNITY_ID, communityID)
            intent.putExtra(CIRCLE_ID, circleId)
            intent.putExtra(SEARCH_TYPE, type)
            // With a null activity the intent is built but nothing is started.
            activity?.startActivity(intent)
        }
    }
}
