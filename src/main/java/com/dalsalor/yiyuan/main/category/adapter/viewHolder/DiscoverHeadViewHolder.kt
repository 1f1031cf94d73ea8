/*
 * Renders one discover-page card: a title, a horizontal game row built from whichever payload
 * shape the card carries, and click and over-scroll handlers that end by reporting the card and
 * passing its discoverTypeBean to onTypeSelected. bindHead does all the work on each bind and
 * replaces the row's adapter and listeners. The over-scroll listener keeps its own armed flag. A
 * jump fires only after an event with up set arms the flag beyond the threshold, and a later event
 * without up still finds the offset beyond it.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewHolder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnDiscoverTypeCallback
import app.callback.OnFloatResultCallback
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyDiscoverGameBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean
import com.dalsalor.yiyuan.bean.classifyGame.Gift648GameBean
import com.dalsalor.yiyuan.bean.classifyGame.Voucher648GameBean
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.databinding.LayoutDiscoverHeadItemBinding
import com.dalsalor.yiyuan.main.category.adapter.DiscoverHeadGameAdapter
import com.dalsalor.yiyuan.main.welfare.view.RightAndFirstLeftDecoration
import com.dalsalor.yiyuan.utils.AppUtils2
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.GsonUtils
import com.mixiyou.xunwang7.R
import kotlin.math.abs

class DiscoverHeadViewHolder(val binding: LayoutDiscoverHeadItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindHead(context:Context, bean: ClassifyDiscoverGameBean,onDiscoverTypeCallback: OnDiscoverTypeCallback?) {
        binding.text = bean.discoverTypeBean.title

        // bean.gameList is untyped and the checks below are independent. A payload that matches
        // none of them leaves the list empty, which shows an empty row.
        val list = mutableListOf<Any>()
        val data = bean.gameList
        if (data is Gift648GameBean){
            list.addAll(data.gameList)
        }

        if (data is List<*>){
            data.forEach {
                if (it is DiscoverGameBean){
                    list.add(it)
                }

                // Topic entries are kept only when type is "game". Their data goes to JSON and is
                // parsed back as ContentListBean.DataBean, and an entry is dropped when that parse
                // gives null.
                if (it is GameTopicBean.DataBeanX.ContentListBean){
                    if (it.type == "game"){
                        val gameBean = GsonUtils.fromJsonString(GsonUtils.toJson2(it.data),
                            GameTopicBean.DataBeanX.ContentListBean.DataBean::class.java)
                        if (gameBean != null){
                            list.add(gameBean)
                        }
                    }
                }
            }
        }

        if (data is Voucher648GameBean){
            list.addAll(data.gameList)
        }

        if (data is PageData<*>){
            data.getResult().forEach {
                if (it is CategoryGameBean){
                    list.add(it)
                }
            }
        }


        // A new adapter and layout manager are made on every bind, so a recycled holder shows only
        // the new card's list.
        val adapter = DiscoverHeadGameAdapter(list, bean.discoverTypeBean)
        binding.rvGameList.adapter = adapter
        binding.rvGameList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val count: Int = binding.rvGameList.itemDecorationCount
        for (i in 0 until count) {
            binding.rvGameList.removeItemDecoration(binding.rvGameList.getItemDecorationAt(i))
        }
        val gameListLeftOffsetDp = 10
        val sizePx1 = DensityUtils.dpToPx(context, gameListLeftOffsetDp)
        val sizePx2 = DensityUtils.dpToPx(context, 14)
        // The 14dp size in pixels is passed first and the 10dp size second.
        binding.rvGameList.addItemDecoration(RightAndFirstLeftDecoration(sizePx2, sizePx1))

        binding.tvGotoTips.setOnClickListener {
            onMoreClick(bean,onDiscoverTypeCallback)
        }

        binding.ivGotoTypePager.setOnClickListener {
            onTitleClick(bean, onDiscoverTypeCallback)
        }

        val typeGameListOverScrollXDp = 70
        val typeGameListTypePagerXDp = 60
        val gameListOverScrollXLimit = DensityUtils.dpToPxFlipped(typeGameListOverScrollXDp, context)
        val gameListTypePagerXLimit = DensityUtils.dpToPxFlipped(typeGameListTypePagerXDp, context)
        // This flag is captured by the listener below, and true means not yet armed. Each bind
        // installs a new listener with a fresh flag.
        var isFirst = true
        binding.rvGameList.setOverScrollListener(object : OnFloatResultCallback {
            override fun onFloatChanged(value: Float, up: Boolean) {
                // The hint follows the offset only while it is under the 70dp limit. Past that
                // limit it stays where the last smaller value left it.
                if (abs(value) < gameListOverScrollXLimit) {
                    binding.jumpOtherTips.translationX = value
                }
                if (up) {
                    // With up set, crossing the 60dp limit arms the jump once: the arrow flips,
                    // the text changes and vibrate2 is called with 200. Later up events do nothing
                    // more because isFirst is then false.
                    val isLT = abs(value) >= gameListTypePagerXLimit
                    if (isLT && isFirst) {
                        binding.ivJumpOtherPager.rotation = 180f
                        binding.tvJumpTips.text = context.getString(R.string.string_loosen_look_tips)
                        isFirst = false
                        //震动反馈
                        AppUtils2.vibrate2(context, 200)
                    }
                } else {
                    // Without up, the jump fires only if the flag is armed and the absolute offset
                    // is still at least 60dp. For example, arming at 65dp and then a non-up event
                    // at 65dp navigates, while a non-up event at 40dp only resets.
                    val isLT = abs(value) >= gameListTypePagerXLimit
                    if (isLT && !isFirst) {
                        GGSMD.trackDiscoverCardSlideClick(AppUtils2.getCartTypeTitle(bean.discoverTypeBean),
                            bean.discoverTypeBean.title, bean.discoverTypeBean.cartId)
                        onDiscoverTypeCallback?.onTypeSelected(bean.discoverTypeBean)
                    }

                    if (!isFirst) {
                        binding.ivJumpOtherPager.rotation = 0f
                        binding.tvJumpTips.text = context.getString(R.string.string_check_look_more_tips)
                        isFirst = true
                    }
                }
            }
        })
    }

    /**
     * Both click handlers report a type click with the cart type title, title and cartId, then
     * pass the type on. A null callback still reports but selects nothing.
     */
    companion object {
        private fun onMoreClick(bean: ClassifyDiscoverGameBean, onDiscoverTypeCallback: OnDiscoverTypeCallback?) {
            GGSMD.trackDiscoverCardTypeClick(AppUtils2.getCartTypeTitle(bean.discoverTypeBean),
                bean.discoverTypeBean.title, bean.discoverTypeBean.cartId)
            onDiscoverTypeCallback?.onTypeSelected(bean.discoverTypeBean)
        }

        private fun onTitleClick(bean: ClassifyDiscoverGameBean, onDiscoverTypeCallback: OnDiscoverTypeCallback?) {
            GGSMD.trackDiscoverCardTypeClick(AppUtils2.getCartTypeTitle(bean.discoverTypeBean),
                bean.discoverTypeBean.title, bean.discoverTypeBean.cartId)
            onDiscoverTypeCallback?.onTypeSelected(bean.discoverTypeBean)
        }

    }
}
