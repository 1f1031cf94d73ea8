/*
 * Binds one community post row. The comment and follow state go to the data-bound layout, a click
 * opens the post's detail screen and reports it, and the images show as one large picture or as a
 * three-column grid. bind computes the image width and hands it, together with the image list, to
 * setImgList.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.details.GameWelfareCommunityBean
import com.dalsalor.yiyuan.databinding.GameInfoCommentImgBinding
import com.dalsalor.yiyuan.databinding.ItemGameCommunityContentBinding
import com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.adapter.GameInfoCommentImgAdapter
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.setItemOffsets
import com.bumptech.glide.Glide

class GameCommunityCommentViewHolder(var binding: ItemGameCommunityContentBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built on each read, using the holder's class simple name for both arguments.
     */
    val trackData
        get() = TrackData.create(this::class.java.simpleName, this::class.java.simpleName)

    private fun onCommentClick(
        holder: GameCommunityCommentViewHolder,
        bean: GameWelfareCommunityBean,
        game: GameInfoResult.DataBean?,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        // The detail screen opens only when a comment id exists; the report below still runs
        // either way.
        val commentId = bean.communityComment?.commentId
        if (commentId != null) {
            CommunityDetailActivity.launch(holder.itemView.context, commentId, holder.trackData)
        }

        // With a null game this yields the text "null", since toString works on a null receiver.
        val gameId = game?.gameId.toString()
        val gameName = game?.gameName
        val activityId = bean.activityType.toString()
        GGSMD.reportDetailsCommunityPostClick(gameId, gameName, activityId, bean.communityComment?.commentId, bean.id)
    }

    fun bind(bean: GameWelfareCommunityBean?, game: GameInfoResult.DataBean?, isFollowing: Boolean) {
        bean ?: return

        binding.comment = bean.communityComment
        binding.setFollowing(isFollowing)
        binding.root.setOnClickListener { view ->
            onCommentClick(this, bean, game, view)
        }
        // Screen width minus 28dp; each grid cell is sized from this.
        val width = DensityUtils.getScreenWidth(binding.root.context) - DensityUtils.dp2px(binding.root.context, 28)
        val imgList = bean.communityComment?.imgList
        setImgList(imgList, binding.imageBinding, width)
    }

    fun setImgList(list: List<String>?, includeBinding: GameInfoCommentImgBinding, width: Int) {
        // A null or empty list hides the image card, so nothing below runs.
        if (list.isNullOrEmpty()) {
            includeBinding.imageCard.visibility = View.GONE
            return
        } else {
            includeBinding.imageCard.visibility = View.VISIBLE
        }

        // The single-image view shows only for exactly one image, and the extra layout only above
        // three; commentText shows the count.
        includeBinding.setImageVisible(list.size == 1)
        includeBinding.setLayoutVisible(list.size > 3)
        includeBinding.commentText = list.size.toString()

        if (list.size > 1) {
            //显示3列布局
            val arrayList = ArrayList<String>().apply {
                addAll(list)
            }
            val adapter = GameInfoCommentImgAdapter(arrayList, width)
            includeBinding.imageList.apply {
                val spanCount = 3
                val space = DimensionUtils.dp2px(4)
                layoutManager = GridLayoutManager(context, spanCount)
                this.adapter = adapter
                setItemOffsets { position, itemCount, outRect ->
                    val itemRow = position / spanCount
                    val itemColumn = position % spanCount
                    // the last row gets no bottom spacing
                    outRect.set(
                        (space * itemColumn) / spanCount,
                        0,
                        0,
                        if ((itemCount - 1) / spanCount == itemRow) 0 else space
                    )
                }
            }
        } else if (list.isNotEmpty()) {
            //显示1张大图
            val imgUrl = list[0]
            Glide.with(binding.root.context).load(imgUrl).into(includeBinding.imageView)
        }
    }

}
