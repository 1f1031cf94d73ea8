/*
 * Applies one sign-in config to the fragment's binding, hiding the sign button and its red dot
 * unless openStatus is 1. Otherwise it shows the button and drives the signed icon, Lottie
 * animation, enabled state and red dot from the day's sign status.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.view.View
import androidx.core.view.isVisible
import com.dalsalor.yiyuan.bean.chart.community.CommunitySignConfigBean
import com.dalsalor.yiyuan.enums.CommunitySignStatus
import com.mixiyou.xunwang7.R

internal class ObserveSignButtonStatusCollector(private val fragment: ChatCommunityFragment) {
    fun collect(bean: CommunitySignConfigBean) {
        // Any openStatus other than 1, such as 0 or 2, hides both the button and the dot.
        if (bean.openStatus != 1) {
            binding.flSign.visibility = View.GONE
            binding.viewSignPoint.visibility = View.GONE
        } else {
            binding.flSign.visibility = View.VISIBLE
            val status = CommunitySignStatus.fromStatus(bean.todaySignStatus)
            binding.viewSign.isVisible = status != CommunitySignStatus.SIGNED
            binding.ivSigned.isVisible = status == CommunitySignStatus.SIGNED
            // Only SIGN and RE_SIGN load and play an animation; other statuses that aren't SIGNED
            // leave viewSign visible with no new animation set.
            if (status == CommunitySignStatus.SIGN) {
                binding.viewSign.setAnimation(R.raw.lottie_community_sign)
                binding.viewSign.playAnimation()
            } else if (status == CommunitySignStatus.RE_SIGN) {
                binding.viewSign.setAnimation(R.raw.lottie_community_resign)
                binding.viewSign.playAnimation()
            }
            // Once SIGNED, the disabled button ignores clicks.
            binding.flSign.isEnabled = status != CommunitySignStatus.SIGNED

            binding.viewSignPoint.isVisible = bean.signRedPoint == 1
        }
    }

    /**
     * This is read through the fragment on every access, so it always uses the fragment's current
     * binding.
     */
    private val binding get() = fragment.binding
}
