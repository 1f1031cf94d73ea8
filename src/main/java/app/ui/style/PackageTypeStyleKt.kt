/*
 * Restyles view-binding layouts for one package type, read from the init data held by
 * InitDataManager. Every binding extension returns at once unless initModel is loaded and its
 * packageType is 1, so a null model leaves each view as inflated. The styling steps resolve
 * drawables by name through getDrawableId and size views in pixels converted from dp, and the two
 * position-aware functions pick a card background by list index. Half of the binding functions
 * wrap their changes in a try block that logs any exception under the binding's class name instead
 * of throwing.
 */
@file:JvmName("PackageTypeStyleKt")

package app.ui.style

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.databinding.CardRankListLayoutBinding
import com.dalsalor.yiyuan.databinding.DialogClassifyPagerAllTagBinding
import com.dalsalor.yiyuan.databinding.FragmentCommunityForumBinding
import com.dalsalor.yiyuan.databinding.ItemCommunityArticleBinding
import com.dalsalor.yiyuan.databinding.ItemFocusGameBinding
import com.dalsalor.yiyuan.databinding.ItemHotSearchBinding
import com.dalsalor.yiyuan.databinding.ItemLabelNormalBinding
import com.dalsalor.yiyuan.databinding.ItemRankGameBinding
import com.dalsalor.yiyuan.databinding.NewLabelLayoutBinding
import com.dalsalor.yiyuan.databinding.SearchLayoutBinding
import com.dalsalor.yiyuan.manager.InitDataManager
import com.dalsalor.yiyuan.utils.LogUtils
import com.mixiyou.xunwang7.R
import com.yalantis.ucrop.util.DensityUtil

/**
 * 按包类型调整界面样式的扩展函数（仅包类型为1时生效）
 */

fun getDrawableId(context: Context, resource: String): Int {
    // Looks the drawable up by name at runtime, so the names below are not checked at build time;
    // getIdentifier returns 0 when no drawable of that name exists in the app's package.
    return context.resources.getIdentifier(resource, "drawable", context.packageName)
}

// 读取包类型，当前不做任何样式处理
fun View.checkPackageType() {
    InitDataManager.initModel?.packageType
}

fun CardRankListLayoutBinding.styleRankCard(itemPosition: Int) {
    // 包类型为1时应用自定义样式
    if (InitDataManager.initModel?.packageType != 1) return

    // A cast of layoutParams to a different parent type throws ClassCastException here; it is
    // caught and logged, and any steps after the failing one are skipped.
    try {

        // 卡片间距与内容边距
        (cardView.layoutParams as FrameLayout.LayoutParams).setMargins(0, 0, 0, 0)

        // 卡片背景色
        cardView.setBackgroundResource(R.color.color_FFF7F7FA)

        // 隐藏名次图标
        ivRank.isVisible = false

        // 标题样式
        tvTitle.textSize = 24f
        tvTitle.setTypeface(null, Typeface.BOLD_ITALIC)
        // dip2px scales by screen density, so at density 3.0 the 14dp left padding becomes 42px
        // and the 20dp top padding becomes 60px.
        tvTitle.setPadding(DensityUtil.dip2px(root.context, 14f), DensityUtil.dip2px(root.context, 20f), 0, 0)

        // 背景图样式
        ivTopBg.setImageDrawable(null)
        // setViewHeight is an extension declared inside BaseExpandFun, so that object must be in
        // scope as receiver for the call to resolve.
        with(BaseExpandFun) {
            ivTopBg.setViewHeight(DensityUtil.dip2px(root.context, 343f))
        }

        // Index 0 and 1 get their own artwork; every other index, including any negative value,
        // falls to the third set, so position 5 uses card3 and line3.
        when (itemPosition) {
            0 -> {
                ivTopBg.setBackgroundResource(getDrawableId(root.context, "bg_home_rank_rv_card1"))
                ivTitleLine.setImageResource(getDrawableId(root.context, "ic_home_rank_line1"))
            }
            1 -> {
                ivTopBg.setBackgroundResource(getDrawableId(root.context, "bg_home_rank_rv_card2"))
                ivTitleLine.setImageResource(getDrawableId(root.context, "ic_home_rank_line2"))
            }
            else -> {
                ivTopBg.setBackgroundResource(getDrawableId(root.context, "bg_home_rank_rv_card3"))
                ivTitleLine.setImageResource(getDrawableId(root.context, "ic_home_rank_line3"))
            }
        }

    } catch (e: Exception) {
        LogUtils.logError(this.javaClass.simpleName, e.message)
    }
}

fun DialogClassifyPagerAllTagBinding.styleClassifyDialog() {
    // 包类型为1时清空标题并替换头图
    if (InitDataManager.initModel?.packageType != 1) return

    try {

        // The header image replaces the title, so the text is blanked rather than hidden and the
        // view keeps its place in the layout.
        titleText.text = ""
        with(BaseExpandFun) {
            ivHeader.setViewHeight(DensityUtil.dip2px(root.context, 54f))
        }
        ivHeader.setImageResource(getDrawableId(root.context, "bg_classify_diaglog_header"))

    } catch (e: Exception) {
        LogUtils.logError(this.javaClass.simpleName, e.message)
    }
}

fun FragmentCommunityForumBinding.adjustForumReplyText() {
    // 包类型为1时调整标签文字
    if (InitDataManager.initModel?.packageType != 1) return

    // Swaps the label only while it still holds this exact text, so a label already changed
    // elsewhere is kept.
    if (fifthLabel.text == "收到@") {
        fifthLabel.text = "提到我"
    }

    (fifthLabel.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, 0, DensityUtil.dip2px(root.context, -10f), 0)
}

/**
 * Both branches set an icon, so rebinding with either value overwrites whatever icon the view
 * showed before.
 */
fun ItemCommunityArticleBinding.setCommentAgreeIcon(isAgreed: Boolean) {
    // 包类型为1时替换点赞图标
    if (InitDataManager.initModel?.packageType != 1) return

    try {

        if (isAgreed) {
            ivAgree.setImageResource(getDrawableId(root.context, "ic_comment_agreen"))
        } else {
            ivAgree.setImageResource(getDrawableId(root.context, "ic_comment_disagreen"))
        }

    } catch (e: Exception) {
        LogUtils.logError(this.javaClass.simpleName, e.message)
    }
}

fun ItemFocusGameBinding.styleFocusGame() {
    // 包类型为1时应用自定义样式
    if (InitDataManager.initModel?.packageType != 1) return

    try {

        colorIcon.setColorFilter(root.context.resources.getColor(R.color.color_texture_main))
        backgroundView.setBackgroundResource(getDrawableId(root.context, "bg_homepage_focus_game"))

    } catch (e: Exception) {
        LogUtils.logError(this.javaClass.simpleName, e.message)
    }
}

fun ItemHotSearchBinding.styleHotSearchItem(itemPosition: Int) {
    // 包类型为1时应用自定义样式
    try {
        // The check sits inside the try, and returning from there exits without logging anything.
        if (InitDataManager.initModel?.packageType != 1) return

        // 顶部间距12dp
        val params = hotContainer.layoutParams as FrameLayout.LayoutParams
        params.setMargins(0, DensityUtil.dip2px(root.context, 12f), 0, 0)
        // Assigning the params back makes the view request a new layout with the 12dp top margin.
        hotContainer.layoutParams = params

        // 隐藏矩形 hotBadge
        hotBadge.isVisible = false

        when (itemPosition) {
            0 -> itemCard.setBackgroundResource(getDrawableId(root.context, "bg_cardview_hot"))
            1 -> itemCard.setBackgroundResource(getDrawableId(root.context, "bg_cardview_download"))
            else -> itemCard.setBackgroundResource(getDrawableId(root.context, "bg_cardview_search"))
        }

    } catch (e: Exception) {
        LogUtils.logError(this.javaClass.simpleName, e.message)
    }
}

fun ItemLabelNormalBinding.styleNormalLabel() {
    // 包类型为1时调整文字样式
    if (InitDataManager.initModel?.packageType != 1) return

    // The textSize setter takes sp, and NORMAL style drops any bold or italic set in the layout.
    labelText.textSize = 9f
    labelText.setTypeface(null, Typeface.NORMAL)
}

fun ItemRankGameBinding.styleRankGame() {
    // 包类型为1时调整样式
    if (InitDataManager.initModel?.packageType != 1) return

    ivRank.isVisible = false
    num.isVisible = false

    (gameIcon.layoutParams as ConstraintLayout.LayoutParams).setMargins(
        DensityUtil.dip2px(root.context, 14f), DensityUtil.dip2px(root.context, 11f), 0, 0)
}

fun NewLabelLayoutBinding.styleNewLabel() {
    // 包类型为1时调整文字样式
    if (InitDataManager.initModel?.packageType != 1) return

    labelName.textSize = 9f
    labelName.setTypeface(null, Typeface.NORMAL)
}

fun SearchLayoutBinding.styleDownloadGroup() {
    // 包类型为1时应用自定义样式
    if (InitDataManager.initModel?.packageType != 1) return

    // 更改下载按钮大小 宽度52dp 高度32dp
    with(BaseExpandFun) {
        // Width and height are set separately through BaseExpandFun, producing a 52dp by 32dp
        // group, 104 by 64 px at density 2.0.
        downloadGroup.setViewWidth(DensityUtil.dip2px(root.context, 52f))
        downloadGroup.setViewHeight(DensityUtil.dip2px(root.context, 32f))
    }
}
