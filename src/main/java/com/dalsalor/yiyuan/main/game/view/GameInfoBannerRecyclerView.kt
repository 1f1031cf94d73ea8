/*
 * Shows a game's promotional videos and images in a horizontal strip, keeps a separate indicator
 * list in step with the scroll position, and starts or stops embedded video players as items come
 * into view. setDataList must run first: it sorts the material into banner items, image URLs and
 * indicator ranges off the main thread, then publishes them to the adapters on the main thread and
 * adds the scroll listener. The scroll listener, indicator taps (onOk) and the outside calls
 * updatePlayersOnScroll and checkPlayersByHeight all share playingPosition and autoPlayPending, so
 * at most one player is started per visibility pass. Exposure, indicator clicks and video progress
 * are reported through GGSMD.
 */
package com.dalsalor.yiyuan.main.game.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnGameIndicatorCallback
import app.callback.OnPageActionCallback
import coil.Coil
import coil.request.ImageRequest
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.game.GameInfoIndicatorBean
import com.dalsalor.yiyuan.bean.game.GameVideoBannerBean
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity
import com.dalsalor.yiyuan.main.game.adapter.GameInfoIndicatorAdapter
import com.dalsalor.yiyuan.main.game.adapter.NewGameInfoBannerAdapter
import com.dalsalor.yiyuan.main.game.fragment.GameInfoFragment
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dueeeke.videoplayer.player.VideoViewManager
import com.dueeeke.videoplayer.util.PlayerUtils
import com.mixiyou.xunwang7.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * Acts as the indicator adapter's callback, so taps on the indicator list arrive in onOk.
 */
class GameInfoBannerRecyclerView(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs), OnGameIndicatorCallback {
    private var bannerAdapter: NewGameInfoBannerAdapter? = null
    private var indicatorAdapter: GameInfoIndicatorAdapter? = null
    /**
     * URLs that open in ImageReaderActivity: image items plus covers of video entries that have no
     * video URL, in banner order.
     */
    private val imageUrls = mutableListOf<String>()
    /**
     * Holds GameVideoBannerBean entries and plain image URL strings, in display order.
     */
    private val bannerDataList = mutableListOf<Any>()
    private val indicatorList = arrayListOf<GameInfoIndicatorBean>()
    /**
     * Positions already sent as exposure; nothing here removes them, so each position is reported
     * at most once for the life of the view.
     */
    private val reportedPositions = mutableListOf<Int>()
    /**
     * Adapter position of the player last started or chosen; -1 means none.
     */
    private var playingPosition = -1
    /**
     * Set once a player has been asked to start in a visibility pass, so later players in the same
     * pass are skipped.
     */
    private var autoPlayPending = false
    /**
     * Read once at construction; a later change of network is not seen.
     */
    private var networkType = 3
    private var hasVideoBanner = false
    private var cacheDataBean: GameInfoResult.DataBean? = null
    private var isScrolling = false
    /**
     * Horizontal scroll range minus extent; zero means the content fits and cannot scroll.
     */
    private var scrollOffset = 0
    private var isScrollingLeft = false

    init {
        networkType = PlayerUtils.getNetworkType(context)
        val screenW = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 28)
        // Item height is 9/16 of the screen width less 28dp; for example a 1080px screen at
        // density 3 gives (1080 - 84) * 9 / 16 = 560px.
        bannerAdapter = NewGameInfoBannerAdapter(context, bannerDataList, (screenW * 9f / 16f).toInt())
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = bannerAdapter
        addItemDecoration(GameInfoBannerItemDecoration(context))

        // The indicator adapter is only created here; it is attached to the indicator list later,
        // in setDataList.
        indicatorAdapter = GameInfoIndicatorAdapter(indicatorList, this)
    }

    private val scrollListener = object : OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Recomputed on every scroll event, so the indicator logic below is skipped when all
            // items fit.
            scrollOffset = this@GameInfoBannerRecyclerView.computeHorizontalScrollRange() -
                    this@GameInfoBannerRecyclerView.computeHorizontalScrollExtent()
            if (scrollOffset != 0) {
                recyclerView.layoutManager?.let { manager ->
                    manager as LinearLayoutManager
                    val firstVisible = manager.findFirstVisibleItemPosition()
                    val lastVisible = manager.findLastVisibleItemPosition()
                    var reverseHalf = true
                    // Moving back (dx < 0) checks the item before the last visible one by its
                    // right edge; moving forward checks the item after the first visible one by
                    // its left edge.
                    val targetIndex = if (dx < 0) {
                        lastVisible - 1
                    } else {
                        reverseHalf = false
                        firstVisible + 1
                    }
                    isScrollingLeft = dx < 0
                    if (targetIndex in 0 until manager.itemCount) {
                        manager.findViewByPosition(targetIndex)?.let { view ->
                            if (isViewInVisibleHalf(view, reverseHalf)) {
                                indicatorAdapter?.updateSelectedPosition(targetIndex)
                            }
                        }
                    }
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val visibleVideos = getVisibilityDkPlayerLogic()
                if (visibleVideos.isNotEmpty()) {
                    // updatePlayerVisibility starts only the first eligible player in a pass, so
                    // reversing the list when moving back makes later positions win.
                    if (isScrollingLeft) visibleVideos.reverse()
                    visibleVideos.forEach { dkPlayer -> updatePlayerVisibility(dkPlayer) }
                }
                reportVisibleBannerExposure(recyclerView)
                // Runs after the visibility pass, so when idle playingPosition is -1 and
                // autoPlayPending is false again.
                resetPlayingPosition(-1, true)
                isScrolling = false
            } else {
                isScrolling = true
            }
        }
    }
    private var downX = 0
    private var downY = 0
    /**
     * 10dp in pixels; vertical movement must beat horizontal movement by more than this before the
     * parent may take the gesture.
     */
    private var touchSlop = DensityUtils.dp2px(context, 10)

    // Lets the parent take over only clearly vertical drags.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x.toInt()
                    downY = ev.y.toInt()
                    // Claims the gesture on touch down so the parent cannot intercept before the
                    // direction is known.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val curX = ev.x.toInt()
                    val curY = ev.y.toInt()
                    val deltaX = abs(curX - downX)
                    val deltaY = abs(curY - downY)
                    // With a 30px slop, a move of 5px across and 40px down gives 40 - 5 = 35 > 30,
                    // so the parent may intercept.
                    if (deltaY > deltaX && abs(deltaY - deltaX) > touchSlop) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                else -> {
                    // On up, cancel and other actions the parent is released.
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun setDataList(
        activity: AppCompatActivity,
        dataBean: GameInfoResult.DataBean,
        rvIndicator: RecyclerView,
        gameInfoFragment: GameInfoFragment
    ) {
        try {
            cacheDataBean = dataBean
            // Player progress and tap events from the banner adapter go to pageActionCallback.
            bannerAdapter?.setListener(pageActionCallback)
            bannerAdapter?.setFragment(gameInfoFragment)

            // This runs on a background dispatcher because isLandBanner suspends while an image
            // loads. The lists are built locally here, then copied into the adapter lists and the
            // adapters are notified only on the main thread below.
            activity.lifecycleScope.launch(Dispatchers.Default) {
                val themeData = dataBean.videoColourPicture
                var landsType = 0
                var hasTitle = true

                // These locals shadow the fields of the same names; the fields are only replaced
                // in the main-thread block below.
                val bannerDataList = mutableListOf<Any>()
                val imageUrls = mutableListOf<String>()
                val indicatorList = arrayListOf<GameInfoIndicatorBean>()
                var hasVideoBanner = false

                dataBean.publicityMaterialList.orEmpty().forEach { item ->
                    val indicatorItem = GameInfoIndicatorBean(item.title, hasTitle, bannerDataList.size)
                    var hasImages = false
                    var hasVideo = false

                    // A type 0 entry with a video URL becomes a bean of kind 2; with only a cover
                    // it becomes kind 0 and its cover also goes to imageUrls. For example a video
                    // plus three images gives [bean, u1, u2, u3] and indicator ranges 0 to 1 and 1
                    // to 4.
                    if (item.type == 0 && StringUtils2.isNotEmpty(item.videoUrl)) {
                        bannerDataList.add(
                            GameVideoBannerBean(
                                item.videoCoverUrl, themeData?.colour.orEmpty(),
                                item.videoUrl, 2, item.title
                            )
                        )
                        hasVideoBanner = true
                        // hasTitle is true only for the first material entry, whatever its kind.
                        hasTitle = false
                        hasVideo = true
                    } else if (item.type == 0 && StringUtils2.isNotEmpty(item.videoCoverUrl)) {
                        bannerDataList.add(
                            GameVideoBannerBean(
                                item.videoCoverUrl, themeData?.colour.orEmpty(),
                                item.videoUrl, 0, item.title
                            )
                        )
                        imageUrls.add(item.videoCoverUrl)
                        hasTitle = false
                        hasVideo = true
                    } else if (item.type == 1 && item.imgColourList.isNotEmpty()) {
                        val urls = item.imgColourList.map { it.img }
                        val vt = if (isLandBanner(urls)) 0 else 1
                        // Each image group overwrites landsType, so the default view type comes
                        // from the last image group.
                        landsType = vt

                        hasTitle = false
                        hasImages = true
                        bannerDataList.addAll(urls)
                        imageUrls.addAll(urls)
                    } else {
                        hasTitle = false
                    }

                    indicatorItem.endPosition = bannerDataList.size
                    // Entries that added nothing, such as unknown types or empty lists, get no
                    // indicator.
                    if (hasImages || hasVideo) indicatorList.add(indicatorItem)
                }

                withContext(Dispatchers.Main) {
                    val owner = this@GameInfoBannerRecyclerView
                    owner.bannerDataList.clear()
                    owner.bannerDataList.addAll(bannerDataList)
                    owner.imageUrls.clear()
                    owner.imageUrls.addAll(imageUrls)
                    owner.indicatorList.clear()
                    owner.indicatorList.addAll(indicatorList)
                    owner.hasVideoBanner = hasVideoBanner
                    bannerAdapter?.setDefaultViewType(landsType)
                    bannerAdapter?.notifyDataSetChanged()

                    // The delay lets the new items lay out before their visible share is measured.
                    postDelayed({ reportVisibleBannerExposure(this@GameInfoBannerRecyclerView) }, 200)

                    // With at most one indicator the list is collapsed to zero height while
                    // staying visible.
                    if (indicatorList.size <= 1) {
                        rvIndicator.layoutParams.also { params ->
                            params.height = 0
                            rvIndicator.layoutParams = params
                            rvIndicator.visibility = VISIBLE
                        }
                    }

                    rvIndicator.adapter = indicatorAdapter
                    rvIndicator.layoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    indicatorAdapter?.notifyDataSetChanged()
                }
            }

            // The scroll listener is added each time setDataList is called.
            addOnScrollListener(scrollListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val pageActionCallback = object : OnPageActionCallback {
        // Both lists hold selected indicator positions already reported; onHide removes the
        // current position so it can be reported again.
        private val halfExposed = mutableListOf<Int>()
        private val videoExposed = mutableListOf<Int>()
        override fun onReset() {
            GGSMD.bannerVideoReset(cacheDataBean?.gameId?:0,cacheDataBean?.gameName?:"",getReportTitle())
        }
        override fun onHide() {
            videoExposed.remove(indicatorAdapter?.selectedPosition)
            halfExposed.remove(indicatorAdapter?.selectedPosition)
        }
        override fun onLiveSuccess(width: Int, offset: Int) {
            val indicator = indicatorAdapter ?: return
            // Long play is reported once an offset of 10000 is reached, at most once per selected
            // position until onHide clears that position.
            if (offset >= 10000 && !videoExposed.contains(indicator.selectedPosition)) {
                GGSMD.bannerVideoLongPlay(cacheDataBean?.gameId?:0,cacheDataBean?.gameName?:"",getReportTitle())
                videoExposed.add(indicator.selectedPosition)
            }
            // Half play is reported once offset reaches half of width, for example offset 15000
            // with width 30000.
            if (offset >= width / 2 && !halfExposed.contains(indicator.selectedPosition)) {
                GGSMD.bannerVideoHalfPlay(cacheDataBean?.gameId?:0,cacheDataBean?.gameName?:"",getReportTitle())
                halfExposed.add(indicator.selectedPosition)
            }
        }
        override fun onSure() {
        }
        override fun onCancel() {
            GGSMD.bannerVideoCancel(cacheDataBean?.gameId?:0,cacheDataBean?.gameName?:"",getReportTitle())
        }
        override fun onSelected(curThemeUrl: String, page: Int) {
            GGSMD.bannerImageClick(cacheDataBean?.gameId?:0,cacheDataBean?.gameName?:"")
            // Video banners come first and are not part of imageUrls.
            val adjustedIndex = if (hasVideoBanner) {
                // Video beans are counted as the difference in sizes, so with [video, u1, u2] the
                // offset is 1 and page 2 opens image 1.
                val offset = bannerDataList.size - imageUrls.size
                page - offset
            } else page

            // Taps outside imageUrls, such as on a video item, open nothing.
            if (adjustedIndex !in 0 until imageUrls.size) return
            ImageReaderActivity.launch(context, adjustedIndex, imageUrls)
        }
    }
    private fun getReportTitle():String{
        // The selected indicator position is used as an index into bannerDataList; out-of-range
        // positions give the error title.
        val position = indicatorAdapter?.selectedPosition?:0
        if (position<0 || position>=bannerDataList.size)return BTApp.getContext().getString(R.string.string_get_video_type_error)
        val bannerBean = bannerDataList[position]
        if (bannerBean is GameVideoBannerBean){
            val bannerIndicatorTitle = bannerBean.bannerIndicatorTitle
            // Titles containing the customize string are reported under one common customize-video
            // title.
            return if (bannerIndicatorTitle.contains(BTApp.getContext().getString(R.string.string_get_video_customize)))BTApp.getContext().getString(R.string.string_get_video_customize_video) else bannerBean.bannerIndicatorTitle
        }
        return BTApp.getContext().getString(R.string.string_get_video_type_error)
    }
    private fun scrollToIndicatorPosition(indicatorBean: GameInfoIndicatorBean) {
        this.scrollToPosition(indicatorBean.position)
        val layoutManager = layoutManager as LinearLayoutManager
        val position = indicatorBean.position
        val dp = DimensionUtils.dp2px(6)
        // Jumps straight to the item with a 6dp start offset, since its view is not bound yet.
        layoutManager.scrollToPositionWithOffset(position, dp)
        // For view type 1 the item is then slid so its left edge sits 14dp from the start; if the
        // holder is still missing, a fresh View with left 0 makes this a scroll of -14dp.
        if (bannerAdapter?.getItemViewType(indicatorBean.position) == 1) {
            postDelayed({
                val childView =
                    findViewHolderForAdapterPosition(indicatorBean.position)?.itemView ?: View(context)
                smoothScrollBy(
                    childView.left - DimensionUtils.dp2px(14),
                    0
                )
            }, 100L)
        }
        schedulePlayerPlay(indicatorBean)
    }

    private fun smoothScrollToItem(
        recycler: RecyclerView,
        indicatorView: View,
        indicator: GameInfoIndicatorBean
    ) {
        // Slides the bound item so its left edge ends 14dp from the list's start.
        val offset = indicatorView.left - DimensionUtils.dp2px(14)
        recycler.smoothScrollBy(offset, 0)
        schedulePlayerPlay(indicator)
    }

    private fun getPlayerPosition(dkPlayerView: YiYuanPlayerView): Int {
        // The tag is set in getVisibilityDkPlayerLogic; an untagged player gives -1.
        return (dkPlayerView.tag as? Int) ?: -1
    }

    // Landscape unless the last image loads as a bitmap that is taller than wide.
    private suspend fun isLandBanner(
        otherImgUrls: List<String>,
    ): Boolean {
        // Empty lists and results that are not bitmaps count as landscape; a square image also
        // counts as landscape.
        if (otherImgUrls.isEmpty()) return true
        val loader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(otherImgUrls.last())
            .build()
        // Suspends until the load job finishes, which is why this runs on a background dispatcher.
        val result = loader.enqueue(request).job.await().drawable
        val drawable = result as? BitmapDrawable ?: return true
        return drawable.intrinsicWidth >= drawable.intrinsicHeight
    }

    override fun onOk(indicatorBean: GameInfoIndicatorBean) {
        try {
            // Tapping the already selected indicator does nothing, not even reporting.
            if (indicatorBean.position == indicatorAdapter?.selectedPosition) return
            if (indicatorBean.position in 0 until (bannerAdapter?.itemCount ?: 0)) {
                val view =
                    findViewHolderForAdapterPosition(indicatorBean.position)?.itemView
                // A bound view allows a smooth slide; otherwise the list jumps first.
                if (bannerAdapter == null || view == null) {
                    scrollToIndicatorPosition(indicatorBean)
                } else {
                    smoothScrollToItem(this, view, indicatorBean)
                }
                indicatorAdapter?.updateSelectedPosition(indicatorBean.position)
                playingPosition = indicatorBean.position
            }
            // Reported after the selection changes, so the title belongs to the newly selected
            // position.
            GGSMD.bannerIndicatorClick(cacheDataBean?.gameId?:0,cacheDataBean?.gameName?:"",getReportTitle())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Collects the players of the visible items, tagged with their adapter position.
    private fun getVisibilityDkPlayerLogic(): ArrayList<YiYuanPlayerView> {
        val visibleViews = arrayListOf<YiYuanPlayerView>()
        val manager = layoutManager
        if (manager != null) {
            manager as LinearLayoutManager
            val startIndex = manager.findFirstVisibleItemPosition()
            val endIndex = manager.findLastVisibleItemPosition()
            val players = bannerAdapter?.playerViews
            for (i in startIndex..endIndex) {
                players?.get(i)?.let {
                    it.setTag(i)
                    visibleViews.add(it)
                }
            }
        }
        // Having no visible player clears the playing state.
        if (visibleViews.isEmpty()) {
            resetPlayingPosition(-1, true)
        }
        return visibleViews
    }

    private fun updatePlayerVisibility(view: YiYuanPlayerView) {
        // A player with no child views is ignored.
        if (view.childCount == 0) return
        val totalWidth = view.width
        val visibleRect = Rect()
        view.getLocalVisibleRect(visibleRect)
        val isReady = view.isPlayerReady()
        val index = getPlayerPosition(view)
        // Half or more of the width visible: an unready player may start if networkType is not 4
        // or mobile playback is allowed, and only if no other start is pending.
        if (visibleRect.width() >= totalWidth / 2) {
            val canPlay = networkType != 4 || VideoViewManager.instance()
                .playOnMobileNetwork()
            if (!isReady && canPlay && !autoPlayPending) {
                view.retryOnResume()
                autoPlayPending = true
                playingPosition = index
            }
        } else {
            // Less than half visible: a ready player gets tryResume and its position is released
            // if it was the playing one.
            if (isReady) view.tryResume()
            resetPlayingPosition(index, false)
        }
    }

    private fun resetPlayingPosition(index: Int, force: Boolean) {
        // force clears the state whatever index is given; otherwise only the matching position
        // clears it.
        if (playingPosition == index || force) {
            playingPosition = -1
            autoPlayPending = false
        }
    }

    private fun isViewInVisibleHalf(view: View, slideLeft: Boolean): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val midScreen = DensityUtils.getScreenWidth(context) / 2
        return if (slideLeft) {
            // Going back, the item counts when its right edge is past the midpoint; on a 1080px
            // screen a view at 100 with width 600 gives 1080 - 100 - 600 = 380 < 540, so true.
            DensityUtils.getScreenWidth(context) - location[0] - view.width < midScreen
        } else {
            // Going forward, the item counts when its left edge is before the midpoint.
            location[0] < midScreen
        }
    }

    fun updatePlayersOnScroll(
        distance: Int = 0,
        desiredWidth: Int = 0,
        stopAll: Boolean = false
    ) {
        val visibleVideos = getVisibilityDkPlayerLogic()
        if (stopAll) resetPlayingPosition(-1, true)

        for (dkPlayerView in visibleVideos) {
            val ready = dkPlayerView.isPlayerReady()
            // With stopAll, every visible ready player is paused.
            if (stopAll) {
                if (ready) dkPlayerView.tryResume()
                continue
            }
            // Two thirds of the height, with integer division first: height 560 gives 560 / 3 * 2
            // = 372.
            val halfHeight = dkPlayerView.measuredHeight / 3 * 2
            when {
                // The first case that matches ends the loop, except the last, which checks this
                // player and moves on; a distance equal to the threshold falls through to the
                // later cases.
                distance > halfHeight && !ready -> {
                    resetPlayingPosition(-1, true)
                    break
                }

                distance < halfHeight && ready -> break
                halfHeight < desiredWidth -> {
                    dkPlayerView.tryResume()
                    break
                }

                else -> updatePlayerVisibility(dkPlayerView)
            }
        }
    }

    fun checkPlayersByHeight(desiredHeight: Int) {
        val visibleVideos = getVisibilityDkPlayerLogic()
        for (dkPlayerView in visibleVideos) {
            val threshold = dkPlayerView.measuredHeight / 3 * 2
            // A player is checked only while desiredHeight is below two thirds of its height.
            if (desiredHeight < threshold) updatePlayerVisibility(dkPlayerView)
        }
    }

    private fun schedulePlayerPlay(indicator: GameInfoIndicatorBean) {
        // During a scroll the idle handler decides playback instead.
        if (isScrolling) return
        // Only view type 2 items, the ones built from a video URL, are scheduled.
        if (bannerAdapter?.getItemViewType(indicator.position) == 2) {
            // Posted so the visible players are read after the scroll has been laid out.
            post {
                val players = getVisibilityDkPlayerLogic()
                players.forEach { view ->
                    if (view.isPlayerReady()) {
                        view.tryResume()
                        resetPlayingPosition(-1, true)
                    }
                }
                // Ready players get tryResume first, then the last visible player is asked to
                // start.
                players.last().retryOnResume()
            }
            // Set at once, before the posted block runs.
            playingPosition = indicator.position
        }
    }

    private fun reportVisibleBannerExposure(recyclerView: RecyclerView) {
        try {
            val manager = recyclerView.layoutManager ?: return
            manager as LinearLayoutManager
            val start = manager.findFirstVisibleItemPosition()
            val end = manager.findLastVisibleItemPosition()
            for (pos in start..end) {
                if (pos in reportedPositions) continue
                val type = bannerAdapter?.getItemViewType(pos) ?: continue
                val holder = recyclerView.findViewHolderForAdapterPosition(pos) ?: continue
                val target = holder.itemView
                val rect = Rect()
                if (target.getGlobalVisibleRect(rect)) {
                    // An item counts when more than half its width is on screen, for example 500
                    // of 900px gives 0.56.
                    val visibleRatio = abs(rect.right - rect.left).toFloat() / target.width
                    if (visibleRatio > 0.5f) {
                        // The title comes from the selected indicator position, not from pos.
                        GGSMD.bannerExposure(getReportTitle(),cacheDataBean?.gameId?:0,cacheDataBean?.gameName?:"")
                        reportedPositions.add(pos)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
