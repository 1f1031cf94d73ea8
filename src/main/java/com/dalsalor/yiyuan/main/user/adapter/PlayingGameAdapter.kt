/*
 * Shows one game per ViewPager page and reports when a page is shown. instantiateItem builds a
 * PlayingGameHolder per page from visibleGames and caches it by position and game id, so a
 * destroyed page that is later recreated reuses the same holder and view. onPageShown is called
 * with the shown index. It looks that holder up in the cache, uploads chat-group data, flushes
 * cached jump reports and posts an exposure event. It does nothing until instantiateItem has set
 * currentHolder.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.game.PlayingGameData
import com.dalsalor.yiyuan.help.UploadDataCenterHelper
import com.dalsalor.yiyuan.main.download.tracker.helper.markImpressionWithIndex
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.user.adapter.viewholder.PlayingGameHolder
import com.dalsalor.yiyuan.utils.JumpReportManager

/**
 * Pager over games. Pages and page count are built from visibleGames, while reporting reads data.
 */
class PlayingGameAdapter(
    var activity: ComponentActivity,
    var data: ArrayList<PlayingGameData>
) : PagerAdapter() {

    /**
     * Uptime in milliseconds of the last onPageShown call that got past its guards. A call for
     * position 0 within 1000 ms is dropped; e.g. a call at 5000 followed by position 0 at 5600
     * skips all reporting.
     */
    var lastClickTime = 0L

    /**
     * Holder last created or reused by instantiateItem. onPageShown only checks it for null, so no
     * reporting happens before the first page is built.
     */
    private var currentHolder: PlayingGameHolder? = null

    /**
     * Own copy of the games, so updateGames can clear and refill it without touching the caller's
     * list held in data.
     */
    private var visibleGames: MutableList<PlayingGameData> = arrayListOf()

    init {
        visibleGames.addAll(data)
    }

    /**
     * Holders kept across destroyItem, keyed by buildHolderKey. Entries are never removed, so the
     * map grows with each distinct position and game pair.
     */
    private val holderCache = HashMap<String, PlayingGameHolder>()

    /**
     * Only the visible list, and so the page count, is replaced; data stays the same.
     */
    fun updateGames(newGames: ArrayList<PlayingGameData>) {
        visibleGames.clear()
        visibleGames.addAll(newGames)
        // A holder cached under a key that still matches the new list is reused on the next
        // instantiateItem.
        notifyDataSetChanged()
    }

    override fun getCount() = visibleGames.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return try {
            // With nothing to show, an empty TextView is still added so the pager has a child, and
            // it is returned as the page object.
            if (visibleGames.isEmpty()) {
                val view = TextView(container.context)
                container.addView(view)
                return view
            }
            val realPosition = position
            var data = visibleGames[realPosition]
            val cacheKey = buildHolderKey(realPosition)
            // A cache hit needs both the same position and the same game id; e.g. key_2_1234 is
            // reused only while page 2 still holds game 1234.
            var holder = holderCache[cacheKey]
            if (holder != null) {
                currentHolder = holder
                holder.bindData(data, position)
                val view = holder.binding.root
                // A cached view may still sit in a previous container. addView throws if the child
                // already has a parent, so the view is removed first.
                detachFromParent(view)
                container.addView(view)
                return view
            }
            holder = PlayingGameHolder(activity, container)
            holder.bindData(data, position)
            holderCache[cacheKey] = holder
            currentHolder = holder
            val view = holder.binding.root
            // Only new views get the holder as their tag; reused views keep the tag set when they
            // were created.
            view.tag = holder
            container.addView(view)
            view
        } catch (e: Exception) {
            e.printStackTrace()
            val view = TextView(container.context)
            container.addView(view)
            return view
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The page object is the view itself, as isViewFromObject expects. The holder stays in
        // holderCache for later reuse.
        container.removeView(`object` as View)
    }

    private fun detachFromParent(view: View) {
        val parent = view.parent
        if (parent != null && parent is ViewGroup) {
            parent.removeView(view)
        }
    }

    fun onPageShown(position: Int) {
        if (currentHolder == null) {
            return
        }
        if (position == 0 && SystemClock.uptimeMillis() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.uptimeMillis()
        // The chat-group upload and cached jump reports run before the holder lookup and outside
        // the try block.
        uploadChatGroupJoin(position)
        JumpReportManager.getInstance().reportCachedJumps(position)
        try {
            // buildHolderKey indexes visibleGames, so a position beyond it throws and is caught
            // below. Only a cached holder leads to an exposure report.
            val holder = holderCache[buildHolderKey(position)]
            if (holder != null) {
                val trackData = holder.getTrackData()
                if (!data.isNullOrEmpty() && data.size > position) {
                    // Posting to the button's message queue defers the report until pending work
                    // already queued for that view has run.
                    holder.binding.tvOpenGame.post {
                        reportGameView(position, trackData, this@PlayingGameAdapter, holder)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reportGameView(
        position: Int,
        trackData: TrackData,
        adapter: PlayingGameAdapter,
        currentHolder: PlayingGameHolder
    ) {
        // Position 0 sends a named event whose JSON is built from trackData plus the game's id,
        // name and OS. Every other position hands the tvOpenGame view and the same game fields to
        // markImpressionWithIndex.
        if (position == 0) {
            GGSMD.trackEventWithData(
                "new_gameload_game_view",
                trackData.toJsonWithGame(
                    adapter.data[position].gameId.toString(),
                    adapter.data[position].gameName,
                    adapter.data[position].gameOs
                ),
                "新游戏下载安装-游戏曝光"
            )
        } else {
            val view = currentHolder.binding.tvOpenGame
            markImpressionWithIndex(
                view,
                trackData,
                null,
                adapter.data[position].gameId,
                adapter.data[position].gameName,
                adapter.data[position].gameOs
            )
        }
    }

    private fun uploadChatGroupJoin(position: Int) {
        // Makes one upload per chat-group entry in the game's community list, so two such entries
        // upload twice.
        data[position].communityList.forEach {
            if (it.isChatGroup()) {
                UploadDataCenterHelper().uploadData(
                    activity.lifecycleScope,
                    1,
                    data[position].gameId
                )
            }
        }
    }

    /**
     * Keys join the position and the game id; e.g. position 2 with game 1234 gives key_2_1234.
     */
    private fun buildHolderKey(realPosition: Int): String {
        return "key_${realPosition}_${visibleGames[realPosition].gameId}"
    }
}
