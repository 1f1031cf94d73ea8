/*
 * Binds ranking and category list rows. It builds a tracking record for a tag, fills up to two tag
 * labels and shows or hides the divider views around them. It also styles the first three rank
 * positions with their own backgrounds, icons and colours, while later positions get plain
 * styling. Every method is a default implementation on the interface, so an implementing class
 * gets them without extra code and passes in the views it already holds. Positions are zero-based,
 * so 0, 1 and 2 select the top-three styles.
 */
package rank

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.game.sdk.utils.Utils
import com.mixiyou.xunwang7.R

interface RankBindings{
        /**
         * 构建标签展示数据的行为track data
         */
        fun buildTrackData(index:Int,tagId: String, tagName: String): TrackData {
            // Only the exact tag name "精选" takes the launch-track path, which records just the
            // index and ignores tagId. Every other name records a local track carrying name, id
            // and index.
            return if (tagName == "精选")
                TrackData.FACTORY.createBuilder().launchTrack().setIndex(index)
            else
                TrackData.FACTORY.createBuilder().localTrack().setName(tagName).setId(tagId).setIndex(index)
        }

        /**
         * 设置排名item信息的标签内容
         */
        fun bindRankTags(
            dataBean: RankListBean.DataPage.Result,
            tagDivision2: View,
            tagDivision3: View,
            tvTag1: TextView,
            tvTag2: TextView
        ) {
            // Both dividers are hidden first, so each call starts from a known state and only the
            // checks below can reveal them.
            tagDivision2.visibility = View.GONE
            tagDivision3.visibility = View.GONE
            //标签的具体
            if (dataBean.tagList != null && !dataBean.tagList?.isEmpty()!!) {
                //默认展示第一个标签内容
                tvTag1.text = dataBean.tagList?.get(0)
                //显示第二个标签
                if (dataBean.tagList?.size!! > 1) {
                    // The second label and its divider are touched only when a second tag exists.
                    // With exactly one tag, only tvTag1 is written and divider 2 stays hidden.
                    tvTag2.text = dataBean.tagList?.get(1)
                    tagDivision2.visibility = View.VISIBLE
                } else {
                    tagDivision2.visibility = View.GONE
                }
            }
            //在线人数数据显示
            if ((dataBean.tagList != null && !dataBean.tagList?.isEmpty()!! || dataBean.canShowScore()) && dataBean.showPlayersNum()) {
                tagDivision3.visibility = View.VISIBLE
            } else {
                tagDivision3.visibility = View.GONE
            }
        }

        /**
         * 设置列表item信息的标签内容
         */
        fun bindCategoryTags(
            dataBean: CategoryGameBean,
            tagDivision2: View,
            tagDivision3: View?,
            tvTag1: TextView,
            tvTag2: TextView
        ) {
            // Follows the same pattern as bindRankTags, but tagDivision3 may be null for layouts
            // without it, so every use of it is guarded. The players check here calls
            // showPlayersNumByMixServer instead of showPlayersNum.
            tagDivision2.visibility = View.GONE
            if (tagDivision3 != null) {
                tagDivision3.visibility = View.GONE
            }

            //标签的具体
            if (dataBean.tagList != null && !dataBean.tagList?.isEmpty()!!) {
                //默认展示第一个标签内容
                tvTag1.text = dataBean.tagList?.get(0)
                //显示第二个标签
                if (dataBean.tagList?.size!! > 1) {
                    tvTag2.text = dataBean.tagList?.get(1)
                    tagDivision2.visibility = View.VISIBLE
                } else {
                    tagDivision2.visibility = View.GONE
                }
            } else {
                tagDivision2.visibility = View.GONE
            }
            //在线人数数据显示
            if (tagDivision3 != null) {
                if ((dataBean.tagList != null && !dataBean.tagList?.isEmpty()!! || dataBean.canShowScore()) && dataBean.showPlayersNumByMixServer()) {
                    tagDivision3.visibility = View.VISIBLE
                } else {
                    tagDivision3.visibility = View.GONE
                }
            }
        }

        /**
         * 设置排名item对应的顶部排序排行说明展示内容
         */
        fun bindSortDesc(
            context: Context,
            position: Int,
            desc: String?,
            llSortDescRoot: LinearLayout,
            ivSortDesc: ImageView,
            tvSortDesc: TextView
        ) {
            // When Utils.isEmpty reports desc as empty, the whole row is hidden and the method
            // returns before any styling, so the icon and text views are not touched.
            if (Utils.isEmpty(desc)) {
                llSortDescRoot.visibility = View.GONE
                return
            }
            llSortDescRoot.visibility = View.VISIBLE
            // Positions 0 to 2 each get their own background, icon and text colour. Any other
            // position hides the row even when desc has text, so descriptions appear only on the
            // top three items.
            when (position) {
                0 -> {
                    llSortDescRoot.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_sort_first_top_desc)
                    ivSortDesc.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_rank_first_desc_icon
                        )
                    )
                    tvSortDesc.text = desc
                    tvSortDesc.setTextColor(ContextCompat.getColor(context, R.color.color_FFFF7700))
                }
                1 -> {
                    llSortDescRoot.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_sort_second_top_desc)
                    ivSortDesc.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_rank_second_desc_icon
                        )
                    )
                    tvSortDesc.text = desc
                    tvSortDesc.setTextColor(ContextCompat.getColor(context, R.color.color_FF6B8CB3))
                }
                2 -> {
                    llSortDescRoot.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_sort_third_top_desc)
                    ivSortDesc.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_rank_third_desc_icon
                        )
                    )
                    tvSortDesc.text = desc
                    tvSortDesc.setTextColor(ContextCompat.getColor(context, R.color.color_FFB8906E))
                }
                else -> llSortDescRoot.visibility = View.GONE
            }
        }

        /**
         * 设置排名item对应的顶部1-3名的展示样式
         */
        fun bindRankNumber(
            context: Context,
            position: Int,
            viewBg: View,
            ivRankNumIcon: ImageView,
            num: TextView
        ) {
            // The top three positions get a dedicated card background and icon and never write
            // num. From position 3 onward, num shows the one-based rank on a plain white
            // background, so position 3 displays "4".
            when (position) {
                0 -> {
                    viewBg.background =
                        ContextCompat.getDrawable(context, R.drawable.sort_img_rank_card_top1_img)
                    ivRankNumIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.classify_rank_first_icon
                        )
                    )
                }
                1 -> {
                    viewBg.background =
                        ContextCompat.getDrawable(context, R.drawable.sort_img_rank_card_top2_img)
                    ivRankNumIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.classify_rank_second_icon
                        )
                    )
                }
                2 -> {
                    viewBg.background =
                        ContextCompat.getDrawable(context, R.drawable.sort_img_rank_card_top3_img)
                    ivRankNumIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.classify_rank_third_icon
                        )
                    )
                }
                else -> {
                    num.text = (position + 1).toString()
                    viewBg.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_bg_white)
                }
            }
        }
}
