/*
 * Binds one game card into a recycled row. It fills the data-binding variable, paints a
 * left-to-right gradient from the card's two colour strings, and shows either a Glide-loaded
 * picture or a video container. When a player view is passed in, it is taken from its current
 * parent and moved into this row's container, so one player instance can move between rows.
 */
package com.dalsalor.yiyuan.custom.swipeview

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView
import com.dalsalor.yiyuan.databinding.NewCardCollectListBinding
import com.bumptech.glide.Glide
import com.mixiyou.xunwang7.R

class SwipeHolder(mBind: NewCardCollectListBinding) : RecyclerView.ViewHolder(mBind.root){
    val mBinding: NewCardCollectListBinding = mBind

    fun bind(showTitle :Boolean, data : CardGameListBean, playerView : YiYuanPlayerView?, click: (CardGameListBean) -> Unit){

        mBinding.cardGame = data
        // Color.parseColor throws IllegalArgumentException if mainColour or viceColour is not a
        // parseable colour string, so bad colour data fails the whole bind.
        mBinding.rootLayout.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                Color.parseColor(data.mainColour),
                Color.parseColor(data.viceColour)
            )
        )


        // Picture mode is used when imgType is 0 or video is empty. For example, imgType 1 with an
        // empty video still shows the picture. Otherwise the player is inserted by the block
        // below.
        if(data.imgType == 0 || TextUtils.isEmpty(data.video)) {
            mBinding.itemPicture.visibility = View.VISIBLE
            mBinding.videoContainer.visibility = View.GONE
            val placeholder = ContextCompat.getDrawable(mBinding.root.context, R.drawable.ic_loading_placeholder)
            Glide.with(mBinding.root.context).load(data.videoPicture).error(placeholder).placeholder(placeholder).into(mBinding.itemPicture)
        }else{
            mBinding.itemPicture.visibility = View.GONE
            mBinding.videoContainer.visibility = View.VISIBLE
        }

        if(!showTitle || TextUtils.isEmpty(data.statusDesc)){
            mBinding.topTipsLayout.visibility = View.GONE
        }else{
            mBinding.topTipsLayout.visibility = View.VISIBLE
        }

        if(TextUtils.isEmpty(data.recommendDesc)){
            // INVISIBLE, unlike GONE, keeps the description's space in the layout.
            mBinding.descText.visibility = View.INVISIBLE
        }else{
            mBinding.descText.visibility = View.VISIBLE
        }

        playerView?.let {
            (playerView.parent as? ViewGroup)?.removeView(playerView)
            mBinding.videoContainer.removeAllViews()
            mBinding.videoContainer.addView(playerView)
        }


        // The listener is replaced on every bind, so a recycled row reports its current card.
        mBinding.root.setOnClickListener {
            click.invoke(data)
        }
    }
}
