/*
 * Binds a recommendation card that shows one horizontal row of category tags and a "more" button,
 * and hides the whole card when the tag list is null or empty. The init block works out one even
 * gap between four fixed-width columns from the screen width and installs it as an item
 * decoration. On each bind, setData builds a new layout manager and a new ClassifyNavCardAdapter
 * for the row. Tapping a tag opens the classify screen for that tag id, reports the tag click and
 * forwards the card to the optional CardClickListener. The more button ignores repeat taps within
 * 800 ms, then reports the card click, notifies the listener and opens the classify screen by
 * title.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.custom.classify.ClassifyNavCardAdapter
import com.dalsalor.yiyuan.databinding.ItemClassifyNavCardLayoutBinding
import com.dalsalor.yiyuan.main.classify.ClassifyActivity
import com.dalsalor.yiyuan.main.home.view.HorizontalEndingDecoration
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import listener.CardClickListener

/**
 * 分类导航卡片
 */
class ClassifyNavCardViewHolder(private val binding: ItemClassifyNavCardLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val context = binding.root.context
    /**
     * Number of columns per row; the same value is passed to replaceItems and sets how many gaps
     * the spare width is split into.
     */
    private val columnCount = 4
    init {
        // Spare width is the screen width minus dimensionsPx(52) and minus one dimensionsPx(69)
        // per column. For example, if the screen is 1080 px and the two values resolve to 156 and
        // 207 px, this gives 1080 - 156 - 828 = 96.
        val recyclerWid = DensityUtils.getScreenWidth(context) - DimensionUtils.dimensionsPx(52) - (DimensionUtils.dimensionsPx(
            69
        ) * columnCount)
        // Four columns have three gaps between them, so the width is divided by columnCount - 1:
        // 96 / 3 = 32 px per gap. toInt below drops any fractional pixel.
        val space = (recyclerWid).toFloat()/(columnCount - 1)
        // The decoration is added in init, so it is attached once per holder; adding it in setData
        // would stack another decoration each time a recycled holder is bound again.
        val decoration = HorizontalEndingDecoration(0, space.toInt())
        binding.recyclerView.addItemDecoration(decoration)

    }
    fun setData(resultBean: RecommendResultBean, listener: CardClickListener?) {
        // cardData is set before the empty check, so the binding holds this bean even when the
        // card ends up hidden.
        binding.cardData = resultBean
        // A recycled holder may have been visible before, so this GONE and the VISIBLE below must
        // both be set explicitly.
        if (resultBean.cardTagClassifyList.isNullOrEmpty()){
            binding.root.visibility = View.GONE
            VdsAgent.onSetViewVisibility(binding.root, View.GONE)
            return
        }
        binding.root.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(binding.root, View.VISIBLE)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ClassifyNavCardViewHolder.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // A new adapter is made on every bind, so the click lambda always captures this bind's
            // resultBean and listener. A null title becomes an empty string for the category type.
            adapter = ClassifyNavCardAdapter{classifyInfo->
                openClassifyActivity(classifyInfo.tagId, resultBean.title?:"")
                sendTagClickEvent(resultBean,classifyInfo)
                listener?.apply {
                    notifyCardListener(resultBean,listener)
                }
            }.apply {
                replaceItems(resultBean.cardTagClassifyList,columnCount)
            }
        }
        val moreView = binding.tvMore
        // The listener is replaced on every bind, so a recycled holder does not act on an earlier
        // card.
        moreView.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                VdsAgent.onClick(this, v)
                // Debounce example: the last accepted tap was at 1000 ms and a new tap comes at
                // 1500 ms, so the gap is 500 and the tap is dropped. A tap at 1900 ms gives 900,
                // which is accepted and becomes the new last-click time stored on the view.
                val currentTime = System.currentTimeMillis()
                // 800ms 内的重复点击不处理
                if (currentTime - moreView.getLastClickTime() > 800L || moreView is Checkable) {
                    moreView.setLastClickTime(currentTime)
                    sendCardClickEvent(resultBean)
                    listener?.apply {
                        notifyCardListener(resultBean,listener)
                    }
                    ClassifyActivity.start(context,resultBean.title)
                }
            }
        })
        // Applies cardData to the views now, not on the next frame, so the row is laid out with
        // this bean's data.
        binding.executePendingBindings()
    }

    private fun notifyCardListener(resultBean: RecommendResultBean, listener: CardClickListener) {
        // Only type, keyId and title come from the card; the other arguments are always empty
        // strings or 0.
        listener.onCardClick(resultBean.type, resultBean.keyId, resultBean.title,"","",0,"","")
    }
    private fun openClassifyActivity(tagId:Int, categoryType:String) {
        ClassifyActivity.startWithTagId(context,tagId,categoryType)
    }

    /**
     * The tag id is reported as a string, together with the tag name and the card's type, keyId
     * and title.
     */
    private fun sendTagClickEvent(resultBean: RecommendResultBean, info: RecommendResultBean.CardTagClassifyInfo) {
        GGSMD.reportGuideCardLabelClick(
            resultBean.type,
            resultBean.keyId,
            resultBean.title,
            info.tagId.toString(),
            info.tagName
        )
    }

    private fun sendCardClickEvent(resultBean: RecommendResultBean) {
        GGSMD.reportGuideCardMoreClick(
            resultBean.type,
            resultBean.keyId,
            resultBean.title
        )
    }
}
