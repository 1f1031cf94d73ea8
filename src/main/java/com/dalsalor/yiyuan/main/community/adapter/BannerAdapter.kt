/*
 * Supplies the banner images of a looping carousel to a RecyclerView, and reports and forwards
 * each tap. With two or more banners the item count is effectively endless. getRealPosition folds
 * each adapter position back into the banner list, so both binding and click handling work on the
 * folded index.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.community.BannerInfoBean
import com.dalsalor.yiyuan.databinding.ItemCommunityBannerBinding
import com.dalsalor.yiyuan.main.community.adapter.viewholder.BannerItemViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class BannerAdapter(
    private var banners: List<BannerInfoBean>,
    private var onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun getData(): List<BannerInfoBean> = this.banners

    fun getItemClick(): (Int) -> Unit {
        return onItemClick
    }

    override fun getItemCount(): Int {
        // 当轮播图数量大于1时，返回一个无限大的值，以支持循环轮播
        return if (banners.size <= 1) banners.size else Int.MAX_VALUE
    }

    /**
     * The click listener is replaced on every bind and keeps the position it was bound with. A
     * recycled view therefore always acts on the banner it currently shows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 绑定ViewHolder，设置轮播图URL并处理点击事件
        (holder as BannerItemViewHolder).binding.apply {
            // 计算实际位置
            val actualPosition = getRealPosition(position)
            setBannerUrl(banners[actualPosition].bannerIcon)
            // 800毫秒内的重复点击被忽略
            root.setOnClickListener(object : View.OnClickListener {
                @Instrumented
                override fun onClick(view: View) {
                    VdsAgent.onClick(this, view)
                    val currentTimeMillis = System.currentTimeMillis()
                    // A Checkable root skips the time check. Otherwise, the time since the last
                    // accepted click, stored through root's click-time helpers, must exceed 800
                    // ms.
                    if (currentTimeMillis - root.getLastClickTime() > 800L || root is Checkable) {
                        root.setLastClickTime(currentTimeMillis)
                        val realPosition = getRealPosition(position)
                        val bannerInfo = getData()[realPosition]
                        // Maps linkType to the way value sent with the report. Any type not listed
                        // sends an empty string.
                        val way = when(bannerInfo.linkType) {
                            1 -> "2"
                            2 -> "3"
                            3 -> "1"
                            17 -> "4"
                            else -> ""
                        }
                        GGSMD.reportBottomBarBannerClick(
                            bannerInfo.bannerName,
                            way,
                            bannerInfo.jumpurl
                        )
                        // The callback gets the index into banners (0 to size-1), not the looping
                        // adapter position.
                        getItemClick().invoke(realPosition)
                    }
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 创建ViewHolder
        return BannerItemViewHolder(
            ItemCommunityBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * 根据轮播位置获取实际数据的下标
     */
    fun getRealPosition(position: Int): Int {
        // Example: with 3 banners, position 7 gives 7 % 3 = 1. The list must not be empty; with no
        // banners the item count is 0, so binding never reaches this.
        return position % banners.size
    }
}
