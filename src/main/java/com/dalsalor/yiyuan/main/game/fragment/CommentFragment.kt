/*
 * Shows a game's comment list inside a scroll container, with sort selection, paging, like and
 * delete actions, and tracking of which rows were on screen. Data comes in from GameInfoVM
 * LiveData through commentObserver, likeObserver, deleteObserver and giftObserver, which update
 * the shared comments list that backs CommentAdapter. User actions go back to the view model.
 * Paging state is split between loadingMore, noMorePages and the view model's page number, and
 * update("update") resets all three before reloading page 1 with the current orderType. Seconds
 * spent resumed and the number of distinct exposed row indices are passed to GGSMD in onDestroy.
 */
package com.dalsalor.yiyuan.main.game.fragment

import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.collection.ArraySet
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import app.backpress.BackPressable
import app.backpress.FragmentBackHandler
import listener.ReplyActionListener

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.ObservableScrollView
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.BaseMVVMSelectedAdapter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.GameCommentBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.details.OrderType
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.game.CommentGiftBean
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.databinding.GameinfoCommentBinding
import com.dalsalor.yiyuan.dialog.CommentHasGiftDialog
import com.dalsalor.yiyuan.main.game.activity.GameCommentActivity
import com.dalsalor.yiyuan.main.game.adapter.CommentAdapter
import com.dalsalor.yiyuan.main.game.adapter.GameCommentOrderTypeAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoVM
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.ListUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mixiyou.xunwang7.R

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import app.common.SafeToastUtils
import app.common.ToastUtils2

/**
 * 评论
 */
class CommentFragment : BTBaseFragment(), BaseMVVMSelectedAdapter.OnSelectedListener<OrderType>,
    OnItemClickListener, BackPressable {
    /**
     * Set in onCreateView and never cleared here; most access uses ?., but onCreateView and
     * onBackPressed use !!.
     */
    private var binding: GameinfoCommentBinding? = null
    /**
     * Created in initViews; observers, update and setGameName check isInitialized before touching
     * it.
     */
    private lateinit var adapter: CommentAdapter

    /**
     * likeIcon and likeText are the row views captured in onLikeClick so that likeObserver can
     * restyle them when the response arrives; a second tap before the reply overwrites them.
     */
    private var likeIcon: ImageView? = null
    private var likeText: TextView? = null
    /**
     * True from the moment a page request starts until commentObserver handles any response; while
     * true, scrolling to the bottom does not request another page.
     */
    private var loadingMore: Boolean = false
    /**
     * Set when the current page number reaches totalPages; only update clears it.
     */
    private var noMorePages: Boolean = false
    private var gameName: String? = null
    private var gameId: Int = 0
    private var gameInfo: GameInfoResult.DataBean? = null
    /**
     * Counts whole seconds while resumed. It is never reset, so the total accumulates across
     * pause/resume cycles.
     */
    private var playTime = 0
    /**
     * Taken from the last successful comment response; menu action 5 refuses to open the editor
     * while it is false.
     */
    private var canComment = false // 是否可以评论游戏

    /**
     * With Long.MAX_VALUE as the duration, onFinish is effectively never reached, so the timer is
     * a one-second ticker. It is started in onResume and cancelled in onPause.
     */
    private val playTimer = object : CountDownTimer(Long.MAX_VALUE, 1000L) {
        override fun onFinish() {
        }

        override fun onTick(millisUntilFinished: Long) {
            playTime += 1
        }
    }

    /**
     * Row index captured when a delete is requested, so deleteObserver knows which entry to
     * remove; -1 until the first delete.
     */
    private var deletePosition: Int = -1
    private var likePosition: Int = -1
    /**
     * This same list instance is handed to CommentAdapter, so every change here must be followed
     * by an adapter notify call.
     */
    private val comments = ArrayList<GameCommentBean.Data.DataPage.Result>()
    private val viewModel: GameInfoVM by viewModels()
    /**
     * Holds adapter positions rather than comment ids, so each index counts once even if a re-sort
     * puts a different comment there; its size is reported in onDestroy.
     */
    private val recordedExposureItems by lazy { ArraySet<Int>() }//有过曝光记录的item

    /**
     * Sort key passed to loadGameCommentSorted: the menu uses 1 for hot, 0 for newest and 2 for
     * play time. It starts at 3, which none of those branches sets, so the first choice of any of
     * them always passes the "already selected" check.
     */
    private var orderType: Int = 3

    companion object {
        /**
         * The id stored under "game_id" drives loading, the adapter and the GGSMD sort calls. The
         * gameId field is separate and is only filled by setGameId.
         */
        fun newInstance(id: Int): CommentFragment {
            val args = Bundle()
            val fragment = CommentFragment()
            args.putInt("game_id", id)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Gift status is re-queried on every resume, but only once setGameId has supplied a nonzero
     * id.
     */
    override fun onResume() {
        super.onResume()
        playTimer.start()
        if (gameId != 0) {
            viewModel.loadHasGameCommentGift(gameId)
        }
    }

    override fun onPause() {
        super.onPause()
        playTimer.cancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Observers are registered before initViews creates the adapter; commentObserver returns
        // early if the adapter is not ready.
        binding = GameinfoCommentBinding.inflate(inflater, container, false)
        viewModel.commentLiveData.observe(viewLifecycleOwner, commentObserver)
        // The first page uses the unsorted load call; later reloads and pages go through
        // loadGameCommentSorted with orderType.
        viewModel.loadGameComment(requireArguments().getInt("game_id"), false)
        viewModel.agreeComment.observe(viewLifecycleOwner, likeObserver)
        viewModel.deleteBean.observe(viewLifecycleOwner, deleteObserver)
        viewModel.gameCommentGift.observe(viewLifecycleOwner, giftObserver)
        initViews()
        // Covers setGameInfo being called before the view existed, when scoreLayout could not be
        // bound yet.
        gameInfo?.let { binding!!.scoreLayout.bindItem(it) }
        return binding!!.root
    }

    private val giftObserver: Observer<BaseDataModel<CommentGiftBean>?> = Observer {
        applyGiftVisibility(it)
    }

    /**
     * Hides the tip when the response or its data is null; otherwise shows it only for a
     * successful response with status 0.
     */
    private fun applyGiftVisibility(it: BaseDataModel<CommentGiftBean>?) {
        if (it == null || it.data == null) {
            binding?.commentGiftTip?.visibility = View.GONE
            return
        }
        binding?.commentGiftTip?.visibility =
            if (it.isSuccess && it.data?.status == 0) View.VISIBLE else View.GONE
    }

    // 点击选择框外部时隐藏选择框
    private fun handleOutsideTouch(v: View, event: MotionEvent): Boolean {
        // rawX/rawY are screen coordinates, which match getLocationOnScreen in isPointInView. The
        // handler returns false, so the touch is not consumed.
        val x1 = event.rawX.toInt()
        val y1 = event.rawY.toInt()
        if (!isPointInView(binding?.selectTypeLayout, x1, y1)) {
            binding?.selectTypeLayout?.visibility = View.GONE // 隐藏视图
        }
        v.performClick() // 处理点击事件
        return false
    }

    /**
     * Both bounds are inclusive. For a view at left 100 with width 50, x = 150 counts as inside
     * and x = 151 as outside. A null view counts as outside.
     */
    private fun isPointInView(view: View?, x: Int, y: Int): Boolean {
        if (view == null) return false

        val location = IntArray(2)
        view.getLocationOnScreen(location) // 获取控件的屏幕位置

        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight

        return x in left..right && y in top..bottom
    }

    /**
     * Triggered by an EventBus post with this tag; the dialog's action opens the gift page built
     * from gameId.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "show_common_success_dialog")
    private fun showCommonSuccessDialog(str: String) {
        CommentHasGiftDialog(requireContext(), false) {
            WebActivity.jump(requireContext(), "https://share.gamesite.example/game/my/gift/$gameId")
        }.show()
    }

    private fun initViews() {

        (binding?.commentList?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding?.commentList?.run {
            setHasFixedSize(true)
            // The list sits inside scrollContainer, and paging is driven by that container's
            // scroll listener below, not by the RecyclerView.
            setNestedScrollingEnabled(false)
            setLayoutManager(LinearLayoutManager(requireContext()))
        }
        adapter = CommentAdapter(
            requireActivity(),
            comments,
            requireContext(),
            requireArguments().getInt("game_id"),
            gameName,
            viewLifecycleOwner.lifecycleScope
        )
        binding?.commentList?.adapter = adapter
        // Menu positions: -1 closes the sort panel, 0 opens the rules, 1 toggles the panel, 2/3/4
        // pick hot/newest/play-time sorting, and 5 writes a comment.
        binding?.setMenuClick(object : MenuClickListener {
            override fun onClick(position: Int) {
                when (position) {
                    -1 -> {
                        binding?.setShowSelectType(false)
                    }

                    // 评论规则
                    0 -> {
                        gameName?.let {
                            GGSMD.commentRuleClick(requireArguments().getInt("game_id").toString(), it)
                        }
                        binding?.setShowSelectType(false)
                        WebActivity.jump(context, "https://share.gamesite.example/protocol/comment/rule")
                    }

                    // 筛选
                    1 -> {
                        binding?.setShowSelectType(binding?.getShowSelectType() != true)
                    }

                    // 筛选热门评价
                    2 -> {
                        gameName?.let {
                            GGSMD.commentSortClick(requireArguments().getInt("game_id").toString(), it, "最热") }
                        // Choosing the sort that is already active only closes the panel and skips
                        // the reload.
                        if (orderType == 1) {
                            binding?.setShowSelectType(false)
                            return
                        }
                        orderType = 1
                        binding?.sortTypeText?.text = "最热评价"
                        binding?.sortHotText?.setTextColor(ContextCompat.getColor(requireContext(), com.norteria.webgame.R.color.appColor))
                        binding?.sortNewText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.c333333))
                        binding?.sortPlayTimeText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.c333333))
                        binding?.setShowSelectType(false)
                        // update clears the list, resets paging to page 1 and reloads with the new
                        // orderType.
                        update("update")
                    }

                    // 筛选最新评价
                    3 -> {
                        gameName?.let {
                            GGSMD.commentSortClick(requireArguments().getInt("game_id").toString(), it, "最新") }
                        if (orderType == 0) {
                            binding?.setShowSelectType(false)
                            return
                        }
                        orderType = 0
                        binding?.sortTypeText?.text = "最新评价"
                        binding?.sortHotText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.c333333))
                        binding?.sortNewText?.setTextColor(ContextCompat.getColor(requireContext(), com.norteria.webgame.R.color.appColor))
                        binding?.sortPlayTimeText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.c333333))
                        binding?.setShowSelectType(false)
                        update("update")
                    }

                    // 按游戏时长筛选
                    4 -> {
                        gameName?.let {
                            GGSMD.commentSortClick(requireArguments().getInt("game_id").toString(), it, "游戏时长") }
                        if (orderType == 2) {
                            binding?.setShowSelectType(false)
                            return
                        }
                        orderType = 2
                        binding?.sortTypeText?.text = "游戏时长"
                        binding?.sortHotText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.c333333))
                        binding?.sortNewText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.c333333))
                        binding?.sortPlayTimeText?.setTextColor(ContextCompat.getColor(requireContext(), com.norteria.webgame.R.color.appColor))
                        binding?.setShowSelectType(false)
                        update("update")
                    }

                    // 评价游戏
                    5 -> {
                        GGSMD.writeCommentClick(gameId.toString(), gameName ?: "")
                        // Stops here if requireLogin returns false.
                        if (!AccountUtils.requireLogin(requireContext())) return
                        if (!canComment) {
                            SafeToastUtils.showAppToastSafe("只有玩过游戏的玩家才能评价哦")
                            return
                        }
                        GGSMD.writeCommentEnter(gameId.toString(), gameName ?: "")
                        // The editor opens only when gameName is known; the -1 and 0 arguments are
                        // passed as they stand.
                        gameName?.let { gameName ->
                            GameCommentActivity.start(requireContext(), "评价《${gameName}》", gameId, gameName, -1, 0)
                        }
                    }
                }
            }
        })
        // 排序类型列表
        binding?.orderTypeRecycler?.layoutManager = LinearLayoutManager(requireContext())
        adapter.setListener(object : ReplyActionListener {
            override fun onReplyDetail(dataBean: MessageReplayBean.Data) {

            }

            override fun onReplyUpdate(
                position: Int,
                textView: TextView,
                imageView: ImageView,
                msgType: String,
            ) {

            }

            // The position indexes comments directly, so it must match the adapter position of the
            // row.
            override fun onLikeClick(position: Int, textView: TextView, imageView: ImageView) {
                if (!AccountUtils.requireLogin(requireContext())) return
                likePosition = position
                likeText = textView
                likeIcon = imageView
                viewModel.likeComment(comments[position].commentId)
            }

            // The event is posted before the server replies; the row is removed only in
            // deleteObserver on success.
            override fun onReplyDelete(position: Int) {
                EventBus.getDefault().post("", "game_comment_delete")
                deletePosition = position
                viewModel.deleteComment(comments[position].commentId)
            }
        })
        binding?.scrollContainer?.setScrollViewListener(object : ObservableScrollView.ScrollListener {
            override fun onScrollStateChanged(scrolling: Boolean) {
            }

            // The bottom is detected by exact equality. With 2400 px of content in a 1600 px
            // container, the next page loads only when scrollY == 800.
            override fun onScrollChanged(scrollView: NestedScrollView?, x: Int, y: Int, oldX: Int, oldY: Int) {
                val canScrollFurther = binding?.scrollContainer?.run {
                    val contentHeight = getChildAt(0)?.measuredHeight ?: 0
                    val scrollViewHeight = measuredHeight
                    scrollY == contentHeight - scrollViewHeight
                } ?: false

                if (canScrollFurther) {
                    //已经到了底部，但是再往下滑，它不动了
                    if (loadingMore || noMorePages || comments.isEmpty()) {
                        return
                    }
                    // The page number is bumped before the request; on failure commentObserver
                    // steps it back. The comments.isEmpty() guard above stops paging before the
                    // first page has arrived.
                    loadingMore = true
                    adapter.setLoadState(1)
                    viewModel.setPageNo(viewModel.getPageNo() + 1)
                    viewModel.loadGameCommentSorted(
                        requireArguments().getInt("game_id"),
                        false,
                        orderType
                    )

                }
                //发送页面滑过的曝光
                recordExposureItems()
            }
        })
        binding?.touchLayout?.setOnTouchListener { v, event ->
            handleOutsideTouch(v, event)
        }
    }

    // 记录当前可见的评论曝光
    private fun recordExposureItems() {
        // Runs on the view lifecycle's scope and waits until the view is resumed, so rects are
        // read from a laid-out view.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                val recyclerViewRect = getWindowRect(binding?.commentList)
                val scrollViewRect = getWindowRect(binding?.scrollContainer)
                // The visible band runs from the list's top to the container's bottom, in window
                // coordinates. A row counts if its top falls inside: with the list top at 300 and
                // the container bottom at 1900, a row top of 1899 counts and 1900 does not.
                val startVisibleY = recyclerViewRect.top
                val endVisibleY = scrollViewRect.bottom

                val layoutManager = binding?.commentList?.layoutManager as? LinearLayoutManager
                    ?: return@launchWhenResumed

                val adapter = binding?.commentList?.adapter ?: return@launchWhenResumed
                val itemCount = adapter.itemCount

                for (index in 0 until itemCount) {
                    // Positions with no laid-out view are skipped.
                    val view = layoutManager.findViewByPosition(index) ?: continue
                    val itemRect = getWindowRect(view)
                    val itemY = itemRect.top
                    val isVisible = startVisibleY <= itemY && itemY < endVisibleY

                    if (isVisible) {
                        recordedExposureItems.add(index)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null view gives an empty Rect at 0,0. So if the container is missing, endVisibleY is 0 and
     * no row is recorded.
     */
    private fun getWindowRect(view: View?): Rect {
        if (view == null) {
            return Rect()
        }

        val point = IntArray(2)
        view.getLocationInWindow(point)

        val left = point[0]
        val top = point[1]
        val right = left + view.width
        val bottom = top + view.height
        return Rect(left, top, right, bottom)
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "close_game_select_type")
    fun closeGameSelectType(m: String?) {
        binding?.setShowSelectType(false)
    }

    /**
     * The getter builds a new Observer on each access; onCreateView reads it once. Code 0 is
     * success, -1 shows a generic error, and any other code shows the server message.
     */
    val deleteObserver: Observer<ApiResponse2>
        get() = Observer { deleteModel ->
            when (deleteModel.code) {
                // 成功
                0 -> {
                    if (this@CommentFragment::adapter.isInitialized) adapter.run {
                        ToastUtils2.showToast(requireContext(), "删除成功")
                        // Only the upper bound is checked. The captured index is removed, then the
                        // whole list is refreshed.
                        if (deletePosition < comments.size) {
                            comments.removeAt(deletePosition)
                        }
                        notifyDataSetChanged()
                    }
                }
                -1 -> {
                    ToastUtils2.showToast(requireContext(), "系统错误")
                }
                else -> {
                    ToastUtils2.showToast(requireContext(), deleteModel.message)
                }
            }
        }
    /**
     * The getter builds a new Observer on each access. Code 0 merges a page into comments; any
     * other code rolls back the page bump and shows a toast.
     */
    val commentObserver: Observer<GameCommentBean>
        get() = Observer { commentBean ->
            if (!this@CommentFragment::adapter.isInitialized) {
                return@Observer
            }
            when (commentBean.code) {
                0 -> {
                    canComment = commentBean.data.canComment
                    loadingMore = false
                    adapter.setLoadState(0)
                    // For example, on page 3 with totalPages 3, noMorePages is set and the adapter
                    // gets load state 2. State 1 is used while a page loads and 0 otherwise.
                    if (viewModel.getPageNo() >= commentBean.data.dataPage.totalPages) {
                        noMorePages = true
                        adapter.setLoadState(2)
                    }
                    binding?.setCommentData(commentBean.data)
                    // An empty list means a first page or a reload after update cleared it, so the
                    // whole list is refreshed; otherwise the new page is appended.
                    if (comments.size == 0) {
                        comments.addAll(commentBean.data.dataPage.result)
                        adapter.notifyDataSetChanged()
                    } else {
                        val allSize = comments.size
                        comments.addAll(commentBean.data.dataPage.result)
                        // Items from allSize onward are new and are reported as inserted.
                        adapter.notifyItemRangeInserted(
                            allSize,
                            commentBean.data.dataPage.result.size
                        )
                    }
                    // The sort options are rebuilt from every successful response, not just the
                    // first.
                    applyOrderTypes(commentBean)
                    // Records exposure once the new rows are laid out, so rows visible without any
                    // scrolling are still counted.
                    binding?.commentList?.let { OneShotPreDrawListener.add(it) { recordExposureItems() } }
                }
                -1 -> {
                    loadingMore = false
                    // Undoes the bump made before a page request, never going below 1.
                    if (viewModel.getPageNo() > 1) viewModel.setPageNo(viewModel.getPageNo() - 1)
                    adapter.setLoadState(0)
                    showToast_("系统错误")
                }
                else -> {
                    loadingMore = false
                    if (viewModel.getPageNo() > 1) viewModel.setPageNo(viewModel.getPageNo() - 1)
                    adapter.setLoadState(0)
                    showToast_(commentBean.message)
                }
            }
        }

    @Subscriber(mode = ThreadMode.MAIN, tag = "update_game_comment")
    fun update(s: String) {
        if (!this::adapter.isInitialized) {
            return
        }
        if (s == "update") {
            adapter.setLoadState(0)
            // The list is cleared first so that commentObserver takes its full-refresh path.
            // Setting loadingMore to true blocks scroll paging until the response arrives.
            comments.clear()
            adapter.notifyDataSetChanged()
            noMorePages = false
            loadingMore = true
            viewModel.setPageNo(1)
            viewModel.loadGameCommentSorted(
                requireArguments().getInt("game_id"),
                false,
                orderType
            )
        }
    }

    /**
     * The getter builds a new Observer on each access. On code 0 it restyles the views captured by
     * onLikeClick: type 0 gives the unliked colour and icon, and any other type gives the liked
     * ones.
     */
    val likeObserver: Observer<TopicLikeBean>
        get() = Observer { likeBean ->
            when (likeBean.code) {
                0 -> {
                    likeText?.text = likeBean.data.likeShow
                    likeText?.setTextColor(
                        if (likeBean.data.type == 0) ContextCompat.getColor(
                            requireContext(),
                            R.color.color_FF17171A
                        ) else ContextCompat.getColor(requireContext(), com.norteria.webgame.R.color.appColor)
                    )
                    if (likeBean.data.type == 0) {
                        likeIcon?.setImageResource(R.drawable.game_info_comment_like_icon_nor)
                    } else {
                        likeIcon?.setImageResource(R.drawable.game_info_comment_like_icon_sel)
                    }
                }
                -1 -> {
                    ToastUtils2.showToast(requireContext(), "系统错误")
                }
                else -> {
                    ToastUtils2.showToast(requireContext(), likeBean.message)
                }
            }
        }
    /**
     * Reports the accumulated seconds and the number of distinct row indices recorded as exposed.
     */
    override fun onDestroy() {
        super.onDestroy()
        GGSMD.commentPageStayTime(playTime)
        GGSMD.commentExposureCount(recordedExposureItems.size)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    /**
     * Binds at once if the view exists; otherwise onCreateView binds the stored value.
     */
    fun setGameInfo(gameInfo: GameInfoResult.DataBean?) {
        this.gameInfo = gameInfo
        gameInfo?.let { this.binding?.scoreLayout?.bindItem(it) }
    }

    interface MenuClickListener {
        fun onClick(position: Int)
    }

    fun setGameId(gameId: Int) {
        this.gameId = gameId
    }

    /**
     * The adapter received gameName when it was built, so a later name is forwarded to it here.
     */
    fun setGameName(gameName: String) {
        this.gameName = gameName
        if (this::adapter.isInitialized) {
            this.adapter.setGameName(gameName)
        }
    }

    override fun onSelectStateBind(holder: BaseViewHolder?, item: OrderType, isSelected: Boolean) {

    }

    override fun onSelectLongClick(view: View?, item: OrderType, position: Int) {

    }

    /**
     * Follows the same steps as menu positions 2–4, but takes the label from item.desc and leaves
     * the text colours alone. The GGSMD label is fixed for types 0–2 and uses desc for any other
     * type.
     */
    override fun onSelectClick(view: View?, item: OrderType, position: Int) {
     val type= item.orderType
       when(type)
       {
           0->{
               gameName?.let {
                   GGSMD.commentSortClick(requireArguments().getInt("game_id").toString(), it, "最新")
               }
               if (orderType == 0) {
                   binding?.setShowSelectType(false)
                   return
               }
               orderType = item.orderType
               binding?.sortTypeText?.text = item.desc
               binding?.setShowSelectType(false)
               update("update")
           }
           1->{
               gameName?.let {
                   GGSMD.commentSortClick(requireArguments().getInt("game_id").toString(), it, "最热")
               }
               if (orderType == 1) {
                   binding?.setShowSelectType(false)
                   return
               }
               orderType = item.orderType
               binding?.sortTypeText?.text = item.desc
               binding?.setShowSelectType(false)
               update("update")
           }
           2->{
               gameName?.let {
                   GGSMD.commentSortClick(requireArguments().getInt("game_id").toString(), it, "游戏时长")
               }
               if (orderType == 2) {
                   binding?.setShowSelectType(false)
                   return
               }
               orderType = item.orderType
               binding?.sortTypeText?.text = item.desc
               binding?.setShowSelectType(false)
               update("update")
           }
           else->{
               gameName?.let {
                   GGSMD.commentSortClick(requireArguments().getInt("game_id").toString(), it, item.desc)
               }
               if (orderType == item.orderType) {
                   binding?.setShowSelectType(false)
                   return
               }
               orderType = item.orderType
               binding?.sortTypeText?.text = item.desc
               binding?.setShowSelectType(false)
               update("update")
           }
       }

    }

    /**
     * Builds a new option adapter for every successful response. Position 0 is selected first,
     * then any item flagged nowOrderType overrides it; the loop does not break, so the last
     * flagged item wins.
     */
    fun applyOrderTypes(commentBean: GameCommentBean) {
        if(commentBean.data.orderTypeList!=null){
            val type= commentBean.data.orderTypeList as  ArrayList<OrderType>
            AppLogUtil.logError("setGameOrderType", GsonUtils.toJson(commentBean.data))
            if (ListUtils.isNotEmpty(type)) {
                val  adapter= GameCommentOrderTypeAdapter(type)
                adapter.setSelectedPosition(0)
                binding?.sortTypeText?.text = type[0].desc
                binding?.orderTypeRecycler?.adapter=adapter
                adapter.setOnItemClickListener(this@CommentFragment)
                adapter.setSelectClickListener(this)
                adapter.setNewInstance(type)
                adapter.notifyDataSetChanged()
                var i=0
                for(items in type)
                {

                    if( items.nowOrderType) {
                        adapter.setSelectedPosition(i)
                        binding?.sortTypeText?.text = type[i].desc
                    }
                    i++;
                }

            }
        }
    }
    /**
     * While the sort panel is visible, back only hides it and is consumed; otherwise handling
     * passes to FragmentBackHandler.
     */
    override fun onBackPressed(): Boolean {
        if(binding?.selectTypeLayout!!.visibility==View.VISIBLE)
        {
            binding?.selectTypeLayout!!.visibility=View.GONE
            return true;
        }
        return FragmentBackHandler.handleBackPress(this)
    }
}
