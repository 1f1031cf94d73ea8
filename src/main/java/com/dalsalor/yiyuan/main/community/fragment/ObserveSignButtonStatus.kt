/*
 * Collects sign configuration emissions inside yyRepeatOnLifecycle on the owner's lifecycle and
 * maps each one onto the fragment's sign views. openStatus decides whether the sign entry shows at
 * all. todaySignStatus, mapped through CommunitySignStatus.fromValue, chooses between the animated
 * button and the signed icon, and which Lottie animation plays. signRedPoint drives the red dot.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import android.view.View
import com.dalsalor.yiyuan.bean.chart.community.CommunitySignConfigBean
import com.dalsalor.yiyuan.enums.CommunitySignStatus
import com.dalsalor.yiyuan.utils.extension.yyRepeatOnLifecycle
import com.mixiyou.xunwang7.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal suspend fun CommunityForumFragment.observeSignButtonStatus(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<CommunitySignConfigBean>,
) {
    owner.lifecycle.yyRepeatOnLifecycle(minActiveState) {
        flow.collect {
            // Any openStatus other than 1, such as 0, hides the entry and the red dot and leaves
            // viewSign and ivSigned as they were.
            if (it.openStatus != 1) {
                binding.flSign.visibility = View.GONE
                binding.viewSignPoint.visibility = View.GONE
            } else {
                binding.flSign.visibility = View.VISIBLE

                val signStatus = CommunitySignStatus.fromValue(it.todaySignStatus)

                binding.viewSign.visibility = when (signStatus) {
                    CommunitySignStatus.SIGNED -> View.GONE
                    else -> View.VISIBLE
                }
                binding.ivSigned.visibility = when (signStatus) {
                    CommunitySignStatus.SIGNED -> View.VISIBLE
                    else -> View.GONE
                }

                // SIGNED gets no animation call. Only SIGN and RE_SIGN load and play their own
                // Lottie resource, so any other unsigned status keeps viewSign visible with
                // whatever animation it already had.
                if (signStatus == CommunitySignStatus.SIGN) {
                    binding.viewSign.setAnimation(R.raw.lottie_community_sign)
                    binding.viewSign.playAnimation()
                } else if (signStatus == CommunitySignStatus.RE_SIGN) {
                    binding.viewSign.setAnimation(R.raw.lottie_community_resign)
                    binding.viewSign.playAnimation()
                }

                //签到小红点
                binding.viewSignPoint.visibility =
                    if (it.signRedPoint == 1) View.VISIBLE else View.GONE
            }
        }
    }
}
