/*
 * Turns a mixed list of banner items into three kinds of rows. getItemViewType picks the kind from
 * each item's class and bannerType, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder gives each holder its URL, the fixed itemHeight and the page callback. Video
 * rows also get a player stored in playerViews by position.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnPageActionCallback
import com.dalsalor.yiyuan.bean.game.GameVideoBannerBean
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView
import com.dalsalor.yiyuan.databinding.ItemGameInfoNewBannerVideoBinding
import com.dalsalor.yiyuan.databinding.LayoutGameInfoLandBannerImgBinding
import com.dalsalor.yiyuan.databinding.LayoutGameInfoPortraitBannerBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameInfoBannerLandsViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameInfoBannerPortraitViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameInfoVideoBannerViewHolder
import com.dalsalor.yiyuan.main.game.fragment.GameInfoFragment

/**
 * Banner of the game detail page. Items are image URLs (landscape type 0 or portrait type 1, as
 * set by setDefaultViewType) or GameVideoBannerBean: bannerType 2 plays its video, any other
 * shows its cover as a landscape image. The list is the caller's own.
 */
class NewGameInfoBannerAdapter(
    private val context: Context,
    private val data: MutableList<Any>,
    private val itemHeight: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: OnPageActionCallback? = null
    private var fragment: GameInfoFragment? = null
    /**
     * Used only for items that are not GameVideoBannerBean; beans never read it.
     */
    private var defaultViewType = TYPE_LAND

    /** One player per video position, created on first bind and reused after. */
    val playerViews = HashMap<Int, YiYuanPlayerView>()

    fun setListener(listener: OnPageActionCallback?) {
        this.listener = listener
    }

    fun setFragment(fragment: GameInfoFragment?) {
        this.fragment = fragment
    }

    /**
     * Changing the type does not notify the adapter, so rows already created keep their kind until
     * they are rebound.
     */
    fun setDefaultViewType(type: Int) {
        defaultViewType = type
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        // For example, a bean with bannerType 2 gets TYPE_VIDEO, while bannerType 0 or 1 gets
        // TYPE_LAND, so a bean is never shown as a portrait row.
        return if (item is GameVideoBannerBean) {
            if (item.bannerType == TYPE_VIDEO) TYPE_VIDEO else TYPE_LAND
        } else {
            defaultViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_VIDEO -> GameInfoVideoBannerViewHolder(ItemGameInfoNewBannerVideoBinding.inflate(inflater, parent, false))
            TYPE_PORTRAIT -> GameInfoBannerPortraitViewHolder(LayoutGameInfoPortraitBannerBinding.inflate(inflater, parent, false))
            else -> GameInfoBannerLandsViewHolder(LayoutGameInfoLandBannerImgBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        // For a bean the URL is its video cover. Any other item is used through toString, so a
        // String item is its own URL.
        val url = if (item is GameVideoBannerBean) item.videoTumImg else item.toString()
        when (holder) {
            is GameInfoVideoBannerViewHolder -> {
                val bean = item as GameVideoBannerBean
                // Players are keyed by position, not by item, so a rebind at the same position
                // reuses its player. The fragment's lifecycle observes a player only if a fragment
                // was set before that player was created.
                val player = playerViews.getOrPut(position) {
                    YiYuanPlayerView(context).also { view ->
                        fragment?.lifecycle?.addObserver(view)
                    }
                }
                holder.setData(position, player, bean.videoTumImg, bean.videoUrl, itemHeight, listener)
            }
            is GameInfoBannerPortraitViewHolder -> holder.bind(position, url, itemHeight, listener)
            is GameInfoBannerLandsViewHolder -> holder.bind(position, url, itemHeight, listener)
        }
    }

    companion object {
        const val TYPE_LAND = 0
        const val TYPE_PORTRAIT = 1
        /**
         * Matches the bannerType value that marks a video, which getItemViewType compares against
         * directly.
         */
        const val TYPE_VIDEO = 2
    }
}
