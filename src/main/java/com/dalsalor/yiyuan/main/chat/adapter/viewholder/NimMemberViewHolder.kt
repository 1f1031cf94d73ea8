/*
 * Binds one group member row: the data binding gets the member and a selection listener, then the
 * role type decides avatar visibility, name margin, the mention counter and the role tag, and an
 * official icon and title badges are filled in when present. The listener depends on
 * listMemberState: state 2 hands the picked member back to the calling activity as a result, and
 * any other state reports a click event and forwards the member to onCallBack. Rows are recycled,
 * so each role branch sets the avatar, mention counter and role tag explicitly and no value from
 * an earlier row carries over.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.dalsalor.yiyuan.databinding.NimItemGroupMemberBinding
import com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity
import com.dalsalor.yiyuan.main.chat.adapter.NimMemberListAdapter
import com.dalsalor.yiyuan.main.chat.helper.UserBadgeHelper
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.DimensionUtils.dp
import com.dalsalor.yiyuan.utils.extension.ResExpFun.getColor
import com.bumptech.glide.Glide
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.norteria.webgame.R
import app.common.SafeToastUtils

class NimMemberViewHolder(
    var binding: NimItemGroupMemberBinding,
    var onCallBack: ((MemberInfo) -> Unit)?  // 回调
): RecyclerView.ViewHolder(binding.root) {

    /**
     * The margin is given in dp and converted by the dp extension; it is applied only when the
     * name sits in a ConstraintLayout, otherwise nothing changes. Assigning layoutParams back
     * makes the view lay itself out again.
     */
    fun setAvatarMargin(margin: Int) {
        if (binding.nameText.layoutParams is ConstraintLayout.LayoutParams) {
            (binding.nameText.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = margin.dp
            }.run {
                binding.nameText.layoutParams = this
            }
        }
    }

    fun bind(
        bean: MemberInfo,
        listMemberState: Int,
        activity: Activity?,
        mShowSpace: Boolean,
        mMemberShowCheckBox: Boolean) {
        binding.setSelected(mMemberShowCheckBox)
        binding.setMember(bean)
        // State 2 is the pick mode handled by MemberPickCallback; every other value, including 0
        // or unknown ones, uses the click-and-forward listener.
        binding.setListener(when (listMemberState) {
            2 -> MemberPickCallback(activity, this)
            else -> object : NimMemberListAdapter.MemberSelectListener {
                override fun onMemberSelected(info: MemberInfo?) {
                    val nimManager = NimManager.getInstance()
                    GGSMD.reportImGroupMemberUserClick(nimManager.getRoomId(), nimManager.getRoomName())
                    info?.let {
                        onCallBack?.invoke(it)
                    }
                }
            }
        })

        when (bean.roleType) {

            TeamMemberType.Owner -> {
                // The entry whose letter is 全体成员 has no avatar, so the name moves to 17dp and the
                // remaining mention count is shown in place of a role tag.
                if (bean.letter == "全体成员") {
                    binding.ivHead.visibility = View.GONE
                    setAvatarMargin(17)
                    binding.tvRoleName.isGone = true
                    binding.tvAitTimes.isVisible = true
                    // The count is wrapped in a font tag colored with the app color, so only the
                    // number is highlighted inside the surrounding text.
                    binding.tvAitTimes.text = Html.fromHtml("剩余<font color='${R.color.appColor.getColor()}'>${bean.aitAllCount}</font>次")
                } else {
                    setAvatarMargin(8)
                    binding.ivHead.isVisible = true
                    binding.tvAitTimes.isGone = true
                    binding.tvRoleName.isVisible = true
                    binding.tvRoleName.text = "圈主"
                    binding.tvRoleName.background = ContextCompat.getDrawable(BTApp.getContext(), com.mixiyou.xunwang7.R.drawable.shape_gradient_ff6b6b_to_ffb736)
                }
            }

            TeamMemberType.Manager -> {
                setAvatarMargin(8)
                binding.ivHead.isVisible = true
                binding.tvAitTimes.isGone = true
                val managerType = bean.memberExtension?.managerType
                // The tag is hidden when managerType or its desc is null or empty, and its
                // background is cleared when managerType is null, so a recycled row never keeps an
                // older drawable.
                binding.tvRoleName.isGone = managerType?.desc.isNullOrEmpty()
                binding.tvRoleName.text = managerType?.desc ?: ""
                binding.tvRoleName.background = if (managerType != null) {
                    ContextCompat.getDrawable(BTApp.getContext(), managerType.bgRes)
                } else {
                    // 清空
                    null
                }
            }

            else -> {
                setAvatarMargin(8)
                binding.tvAitTimes.isGone = true
                binding.ivHead.visibility = View.VISIBLE
                binding.tvRoleName.isGone = true
            }
        }

        if (mShowSpace) {
            binding.spaceView.isVisible = true
        } else {
            binding.spaceView.isGone = true
        }

        // The icon becomes visible whenever officialImg is non-empty, but Glide loads it only when
        // an activity is available.
        if (!StringUtils2.isEmpty(bean.officialImg)) {
            binding.officialIcon.visibility = View.VISIBLE
            if (activity != null) {
                Glide.with(activity).load(bean.officialImg).into(binding.officialIcon)
            }
        } else {
            binding.officialIcon.visibility = View.GONE
        }

        // 绑定官方称号/段位等称号
        bean.nimUser?.let {
            // Titles are parsed from the user's extension map and bound with the final argument 2;
            // when nimUser is null the badge view is left as it was.
            UserBadgeHelper.bindTitles(binding.olLabelTag, it.account, UserBadgeHelper.parseTitleList(it.extensionMap), 2)
        }
    }

    /**
     * For the 全体成员 entry with no mentions left (aitAllCount of 0 or less) it shows the daily limit
     * toast and stops; otherwise it sets result code 10001 carrying the member under "userInfo"
     * and finishes the activity. A null info still reaches setResult, with a null extra.
     */
    class MemberPickCallback(private val activity: Activity?, private val holder: NimMemberViewHolder) : NimMemberListAdapter.MemberSelectListener {
        override fun onMemberSelected(info: MemberInfo?) {
            if (info != null && info.letter == "全体成员") {
                if (info.aitAllCount <= 0){
                    SafeToastUtils.showToastSafe(
                        holder.binding.root.context,
                        holder.binding.root.context.getString(com.mixiyou.xunwang7.R.string.ait_limit_today)
                    )
                    return
                }
            }
            activity?.setResult(10001, Intent(activity,GamersCircleActivity ::class.java).apply {
                putExtra("userInfo", info)
            })
            activity?.finish()
        }

    }

}
