/*
 * Binds one community detail bean to the shared action bar. It sets the collect and praise
 * selection states and the three counters, then puts a throttled click listener on each of the
 * four action areas. Each listener keeps the bean it was built with, so the bar must be bound
 * again after the bean changes for the callbacks to receive the new data. A click that passes the
 * per-view time check records its timestamp. It then needs a logged-in account before the matching
 * callback method runs.
 */
package com.dalsalor.yiyuan.main.community.helper

import android.view.View
import android.widget.Checkable
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.databinding.LayoutCommunityFunctionalModuleBinding
import com.dalsalor.yiyuan.utils.AccountUtils

object CommunityDetailBinder {
    /**
     * Calling this again replaces all four listeners, because setOnClickListener keeps only the
     * latest one.
     */
    fun bind(
        binding: LayoutCommunityFunctionalModuleBinding,
        bean: CommunityDetailBean,
        callback: CommunityDetailActionCallback<CommunityDetailBean>
    ) {
        // The follow area is made visible on every bind, whatever the bean holds.
        binding.llFollowRoot.visibility = View.VISIBLE

        // Only a value of exactly 1 marks collect or praise as selected. Zero, any other number or
        // null leaves the icon unselected.
        binding.ivCollect.isSelected = bean.collectStatus == 1
        binding.ivPraise.isSelected = bean.praiseSelf == 1
        // Null counts fall back to zero, so the text reads "0" rather than "null".
        binding.tvCollectCount.text = (bean.collectTotal ?: 0L).toString()
        binding.tvReplyCount.text = (bean.replayCountStr ?: 0).toString()
        binding.tvLikeCount.text = (bean.likeCountStr ?: 0).toString()

        // Collect uses a 400 ms window, while follow, reply and praise use 800 ms, so repeated
        // collect taps are accepted sooner.
        binding.llCollect.setOnClickListener(
            ThrottledCollectClickListener(
                binding.llCollect,
                interval = 400L,
                callback,
                bean
            )
        )
        binding.llFollowRoot.setOnClickListener(
            ThrottledFollowClickListener(
                binding.llFollowRoot,
                interval = 800L,
                callback,
                bean
            )
        )
        binding.llReply.setOnClickListener(
            ThrottledReplyClickListener(
                binding.llReply,
                interval = 800L,
                callback,
                bean
            )
        )
        binding.llPraise.setOnClickListener(
            ThrottledPraiseClickListener(
                binding.llPraise,
                interval = 800L,
                callback,
                bean
            )
        )
    }

    // 点击防抖：间隔内的重复点击被忽略（Checkable 视图除外），且需已登录
    private class ThrottledCollectClickListener(
        private val target: View,
        private val interval: Long,
        private val callback: CommunityDetailActionCallback<CommunityDetailBean>,
        private val bean: CommunityDetailBean,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            // Example: with the last click stored at 1000 ms and this one at 1300 ms, 300 is not
            // above 400, so the tap is dropped; at 1500 ms the difference of 500 passes. The time
            // is kept on the target given at construction, not on v.
            if (currentTime - target.getLastClickTime() > interval || target is Checkable) {
                // The time is stored before the login check, so a tap that only meets the login
                // requirement still starts a new throttle window.
                target.setLastClickTime(currentTime)
                // The callback runs only when requireLogin returns true.
                if (AccountUtils.requireLogin(target.context)) {
                    callback.onCollectClick(bean)
                }
            }
        }
    }

    /**
     * Same flow as the collect listener, but it calls onFollowClick; bind gives it an 800 ms
     * interval.
     */
    private class ThrottledFollowClickListener(
        private val target: View,
        private val interval: Long,
        private val callback: CommunityDetailActionCallback<CommunityDetailBean>,
        private val bean: CommunityDetailBean,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - target.getLastClickTime() > interval || target is Checkable) {
                target.setLastClickTime(currentTime)
                if (AccountUtils.requireLogin(target.context)) {
                    callback.onFollowClick(bean)
                }
            }
        }
    }

    /**
     * Same flow as the collect listener, but it calls onReplyClick, with the 800 ms interval from
     * bind.
     */
    private class ThrottledReplyClickListener(
        private val target: View,
        private val interval: Long,
        private val callback: CommunityDetailActionCallback<CommunityDetailBean>,
        private val bean: CommunityDetailBean,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - target.getLastClickTime() > interval || target is Checkable) {
                target.setLastClickTime(currentTime)
                if (AccountUtils.requireLogin(target.context)) {
                    callback.onReplyClick(bean)
                }
            }
        }
    }

    /**
     * Same flow as the collect listener, but it calls onPraiseClick, with the 800 ms interval from
     * bind.
     */
    private class ThrottledPraiseClickListener(
        private val target: View,
        private val interval: Long,
        private val callback: CommunityDetailActionCallback<CommunityDetailBean>,
        private val bean: CommunityDetailBean,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - target.getLastClickTime() > interval || target is Checkable) {
                target.setLastClickTime(currentTime)
                if (AccountUtils.requireLogin(target.context)) {
                    callback.onPraiseClick(bean)
                }
            }
        }
    }
}
