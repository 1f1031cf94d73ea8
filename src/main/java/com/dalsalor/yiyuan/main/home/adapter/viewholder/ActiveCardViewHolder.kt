/*
 * Binds one recommendation card. The picture loads as a bitmap through Glide and its height is
 * scaled to the card width. The title is shown or hidden, and an impression is marked on the root
 * view after the bind. The holder keeps its last Glide target in cardTarget so that each new bind
 * can cancel the load left by the previous item before starting its own. Tracking data is built
 * from the item and from tab values found through the view, and the impression key joins the class
 * name with the adapter position.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemRecommendActiveCardBinding
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils
import com.dalsalor.yiyuan.main.download.tracker.helper.markViewImpression2
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.DensityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ActiveCardViewHolder(
    var binding: ItemRecommendActiveCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Target of the running picture load. It is replaced on every bind so a recycled holder can
     * clear it.
     */
    private var cardTarget: CustomTarget<Bitmap>? = null

    fun bindData(data: RecommendResultBean, cardOptions: RequestOptions) {

        // Cancel the previous item's load first, or its bitmap could arrive late and overwrite
        // this card.
        Glide.with(itemView.context).clear(cardTarget)
        cardTarget = Glide.with(itemView.context)
            .asBitmap()
            .apply(cardOptions)
            .load(data.pic)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    // A cleared bitmap goes back to Glide and must no longer be shown.
                    binding.backgroundImage.setImageDrawable(placeholder)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val width = resource.width.toFloat()
                    val height = resource.height.toFloat()

                    //卡片宽高比
                    val aspectRatio = width / height
                    //卡片宽度
                    val bannerWidth = DensityUtils.getScreenWidth(itemView.context) - DensityUtils.dp2px(itemView.context, 34)
                    // Height follows the bitmap's aspect ratio at a width of the screen minus
                    // 34dp. For example, if dp2px converts at density 3, a 1080px screen gives
                    // 1080 - 102 = 978, and a 1200x600 picture (ratio 2) gives 978 / 2 = 489px.
                    val bannerHeight = bannerWidth / aspectRatio


                    val layoutParams = binding.backgroundImage.layoutParams
                    // The fractional height is truncated when set, so 489.9 becomes 489.
                    layoutParams.height = bannerHeight.toInt()
                    binding.backgroundImage.layoutParams = layoutParams
                    binding.backgroundImage.setImageBitmap(resource)
                }
            })

        // An empty title sets the text view to GONE, so it takes no space in the layout.
        if(data.title.isNotEmpty()){
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = data.title
        } else {
            binding.titleText.visibility = View.GONE
        }

        // Posted so the impression is marked on a later main-thread pass, after this bind has
        // returned. The adapter position read at that moment goes into the tracking key.
        binding.root.post {
            onCardClick(this, data)
        }
    }

    private fun buildTrackData(
        view: View,
        data: RecommendResultBean
    ): TrackData {
        // The card is always tracked at index 0. Tab title and id are looked up from the view by
        // key and may be null.
        val tabTitle = TrackNodeUtils.findTrackValue(view, "load_source_1_name") as String?
        val tabId = TrackNodeUtils.findTrackValue(view, "load_source_1_id") as String?

        val trackData = TrackData.FACTORY.newTrack()
            .asCardGroup() // 标记为卡片组
            .setName(data.title)//卡片名称
            .setId(data.keyId.toString()) //卡片id
            .setIndex(0)//卡片序号
            .setType(data.type.toString())
            .setTabTitle(tabTitle)
            .setTabId(tabId)

        return trackData
    }

    companion object {
        /**
         * Marks an impression, not a click, and is called from the post in bindData. Link and game
         * values are passed only when linkType is 2; otherwise they are null.
         */
        fun onCardClick(
            holder: ActiveCardViewHolder,
            data: RecommendResultBean
        ) {
            val itemView = holder.itemView
            val trackData = holder.buildTrackData(itemView, data)
            val xlink = if (data.linkType == 2) data.jumpurl else null
            val xgame = if (data.linkType == 2) data.gameOs else null
            // For example, position 3 gives the key "ActiveCardViewHolder3". If the holder is no
            // longer bound, the position is -1 and the key is "ActiveCardViewHolder-1".
            val trackKey = ActiveCardViewHolder::class.java.simpleName + holder.bindingAdapterPosition
            holder.binding.root.markViewImpression2(trackData, trackKey, xlink, "", xgame)
        }
    }
}
