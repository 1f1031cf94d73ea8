/*
 * Builds the community sign-in result dialog from the constructor data alone: a month title and
 * day count, an optional missed-day row, a two-column grid of the awards in signResult, and an
 * optional large-award block. onCreate runs each init step once, in a fixed order, after
 * super.onCreate. initLargeAward and adjustConstraints both branch on richDayNum, so the
 * background, the visible groups and the position of the more-rewards image stay in agreement.
 * Both action clicks log an event, open the sign web page and dismiss the dialog.
 */
package com.dalsalor.yiyuan.main.community.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.community.CommunitySignAwardBean
import com.dalsalor.yiyuan.bean.community.CommunitySignInfoBean
import com.dalsalor.yiyuan.custom.decoration.ItemDecorationSpace
import com.dalsalor.yiyuan.databinding.DialogCommunitySignBinding
import com.dalsalor.yiyuan.dialog.BaseDialog
import com.dalsalor.yiyuan.main.community.adapter.CommunitySignAwardAdapter
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R
import java.util.Calendar
import span.GradientTextSpan

/**
 * 圈子签到（结果）弹框
 */
class CommunitySignDialog(
    context: Context,
    private val communityId: Int,
    private val communityType: Int,
    private val signInfo: CommunitySignInfoBean,
    private val signResult: List<CommunitySignAwardBean>
) : BaseDialog<DialogCommunitySignBinding>(context) {
    override fun createBinding(): DialogCommunitySignBinding = DialogCommunitySignBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        initMonthTitle()
        initReSign()
        initSignResult()
        initLargeAward()
        adjustConstraints()
        reportExposure()
        bindClickListeners()
    }

    /**
     * Stretches the dialog to full screen width with wrapped height; assigning attributes back is
     * what makes the window apply the changed params.
     */
    private fun setupWindow() {
        window?.run {
            val params = attributes
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = params
        }
    }

    private fun initMonthTitle() {
        val calendar = Calendar.getInstance()
        // nowTime is in seconds; the Long literal makes the product a Long, so a seconds value
        // near the Int limit cannot overflow when scaled to milliseconds.
        calendar.timeInMillis = signInfo.nowTime * 1000L
        // Calendar.MONTH counts from zero, hence month + 1: MONTH 0 gives the title 1月累计签到.
        val month = calendar.get(Calendar.MONTH)
        val text = SpannableStringBuilder("${month + 1}月累计签到")
        // 设置渐变色字体
        val gradientSpan = GradientTextSpan(
            ResExpFun.getColor(R.color.color_0c303d),
            ResExpFun.getColor(R.color.color_2284a8),
            binding.layoutSignTitle.tvMonthTitle.lineHeight
        )
        // The same gradient span, sized by the title's line height, colours the whole title here
        // and the day unit below.
        text.setSpan(gradientSpan, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.layoutSignTitle.tvMonthTitle.text = text
        binding.layoutSignTitle.tvSignDays.setText(signInfo.signDayNum)
        val tvDayUnit = SpannableStringBuilder("天")
        tvDayUnit.setSpan(gradientSpan, 0, tvDayUnit.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.layoutSignTitle.tvDayUnit.text = tvDayUnit
    }

    private fun adjustConstraints() {
        val constraintSet = ConstraintSet()
        // Cloning copies the current layout's constraints, so applyTo only changes the ones set
        // here.
        constraintSet.clone(binding.clContent)
        // Mirrors initLargeAward: with no large award the more-rewards image sits under the award
        // grid, otherwise under the large-award anchor.
        if (signInfo.richDayNum <= 0) {
            constraintSet.connect(
                binding.ivMoreSignAward.id,
                ConstraintSet.TOP,
                binding.rvAward.id,
                ConstraintSet.BOTTOM,
            )
            constraintSet.setVerticalBias(binding.ivMoreSignAward.id, 0.447f)
        } else {
            constraintSet.connect(
                binding.ivMoreSignAward.id,
                ConstraintSet.TOP,
                binding.anchorLargeAwardTop.id,
                ConstraintSet.BOTTOM,
            )
            constraintSet.setVerticalBias(binding.ivMoreSignAward.id, 0.86f)
        }
        // The bottom is tied to the content anchor in both cases, so the bias set above places the
        // image between the top anchor and this one.
        constraintSet.connect(
            binding.ivMoreSignAward.id,
            ConstraintSet.BOTTOM,
            binding.anchorContentBottom.id,
            ConstraintSet.BOTTOM,
        )
        constraintSet.applyTo(binding.clContent)
    }

    /**
     * 初始化补签
     */
    private fun initReSign() {
        val leakDayNum = signInfo.leakDayNum
        // No missed days (zero or negative): the whole re-sign group is hidden and no text is
        // built.
        if (leakDayNum <= 0) {
            binding.groupReSign.isVisible = false
            return
        }
        binding.groupReSign.isVisible = true
        val rowTitle = SpannableStringBuilder("漏签${leakDayNum}天")
        val colorSpan = ForegroundColorSpan(ResExpFun.getColor(R.color.color_ff6e42))
        val boldSpan = StyleSpan(Typeface.BOLD) // 设置粗体
        // The prefix 漏签 is two characters, so the count starts at index 2; for leakDayNum 12 the
        // text is 漏签12天 and the colour and bold cover [2, 4).
        rowTitle.setSpan(colorSpan, 2, 2 + leakDayNum.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        rowTitle.setSpan(boldSpan, 2, 2 + leakDayNum.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvLeakSign.text = rowTitle
    }

    private fun initSignResult() {
        val adapter = CommunitySignAwardAdapter(communityId, communityType)
        binding.rvAward.adapter = adapter
        // Two columns: items whose view type is 1 take a full row, every other item takes half.
        binding.rvAward.layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (adapter.getItemViewType(position) == 1) 2 else 1
                }
            }
        }
        binding.rvAward.addItemDecoration(
            ItemDecorationSpace(DimensionUtils.dpToPx(4))
        )
        adapter.submitList(signResult)
    }

    /**
     * 初始化大奖
     */
    private fun initLargeAward() {
        // No large award: hide its group and use the small background, matching adjustConstraints,
        // which then hangs the more-rewards image under the award grid.
        if (signInfo.richDayNum <= 0) {
            binding.groupLargeAward.isVisible = false
            binding.layoutBackground.background =
                ResExpFun.getDrawable(R.drawable.ic_community_sign_background_small)
            return
        }
        binding.groupLargeAward.isVisible = true
        binding.layoutBackground.background =
            ResExpFun.getDrawable(R.drawable.ic_community_sign_background_large)
        val sBuilder = SpannableStringBuilder("本月再签到${signInfo.richDayNum}天，可领取以下奖励")
        // 本月再签到 is five characters, so the count starts at index 5; richDayNum 3 gives 本月再签到3天…
        // and colours [5, 6).
        sBuilder.setSpan(
            ForegroundColorSpan(ResExpFun.getColor(R.color.color_ff6e42)),
            5,
            5 + signInfo.richDayNum.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvLargeAwardTips.text = sBuilder
        // More than one large award picks the multi-award image; one or none uses the single-award
        // image.
        val imgResId = if (signInfo.richAwardList.size > 1) {
            R.drawable.ic_community_sign_more_award_large
        } else {
            R.drawable.ic_community_sign_more_award
        }
        binding.ivLargeAward.setImageResource(imgResId)
        // Award names are joined by 、; an empty list leaves the text empty.
        binding.tvLargeAward.text = signInfo.richAwardList.joinToString("、") { it.awardName }
    }

    private fun reportExposure() {
        GGSMD.trackCircleSignInView(communityId, communityType, 0)
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        // Re-sign opens the page with the repair flag; the more-rewards click below opens it
        // without.
        binding.tvReSign.setOnClickListener {
            GGSMD.trackCircleSignInSupplementClick(communityId, communityType)
            openSignPage(isFillSign = true)
            dismiss()
        }
        binding.layoutMoreSignAward.setOnClickListener {
            GGSMD.reportMoreRewardClick(communityId, communityType)
            openSignPage()
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 跳转签到页面
     *
     * @param isFillSign 是否补签
     */
    private fun openSignPage(isFillSign: Boolean = false) {
        // Only the re-sign path appends repairSign=1 after the communityId parameter.
        var webPath = "https://share.app.example/community/sign?communityId=$communityId"
        if (isFillSign) {
            webPath += "&repairSign=1"
        }
        WebActivity.jump(context, webPath)
    }
}
