/*
 * Shows a list of daily platform-coin card records, one ItemMoneyBinding row per record, and
 * styles each row by the record's status. onBindViewHolder first puts every view it touches back
 * to the grey default, because holders are reused and a row would otherwise keep the last record's
 * look. The status branch then overrides those defaults. Status 1 gets highlight colours, a
 * pulsing jb view from startPulseAnimation, and a tap that posts to EventBus. Statuses 0 and 2
 * show different check icons, and status 3 shows jb and a toast on tap.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.common.ToastUtils2

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.card.RecordVosBean
import com.dalsalor.yiyuan.databinding.ItemMoneyBinding
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

import org.simple.eventbus.EventBus

/**
 * records is read directly by index and never changed here. activity supplies the inflater and the
 * toast context.
 */
class UserCardItemAdapter(val activity: Activity, val records: List<RecordVosBean>) :
    RecyclerView.Adapter<CommonVH<ItemMoneyBinding>>() {

    override fun getItemCount() = records.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CommonVH<ItemMoneyBinding>, position: Int) {
        val bean = records[position]
        holder.binding.apply {
            tvDate.text = bean.receivedDate
            tvType.text = "平台币x${bean.ptbNum}"
            ivOk.isVisible = false
            jb.isVisible = false
            llDate.isVisible = false
            // These grey colours and the default background are what statuses 0, 2 and 3 keep.
            // Only status 1 replaces them.
            tvDate.setBackgroundColor(Color.parseColor("#E5E5E5"))
            llMoenyCard.setBackgroundResource(R.drawable.bg_round_2_gray5212)
            tvType.setTextColor(Color.parseColor("#8A8A8F"))
            tvDate.setTextColor(Color.parseColor("#333333"))
            //清除动画
            jb.clearAnimation()
            // Only statuses 1 and 3 take a tap, so an earlier row's listener is cleared first.
            root.setOnClickListener(null)
            // A status outside 0 to 3 keeps the grey defaults, with no icon, no jb and no click
            // listener.
            when (bean.status) {
                0 -> {
                    ivOk.setBackgroundResource(R.drawable.item_qd_nk)
                    ivOk.isVisible = true
                }
                1 -> {
                    // Each bind of a status-1 row starts a new animator on jb's scale properties.
                    // jb is made visible a few lines below, in the same bind.
                    startPulseAnimation(jb)
                    tvDate.setTextColor(Color.parseColor("#ffffff"))
                    llMoenyCard.setBackgroundResource(R.drawable.bg_round_2_gray5211)
                    // appColor comes from another module's R class. The date background and the
                    // type text share it.
                    tvDate.setBackgroundColor(ResExpFun.getColor(com.norteria.webgame.R.color.appColor))
                    tvType.setTextColor(ResExpFun.getColor(com.norteria.webgame.R.color.appColor))
                    jb.isVisible = true
                    llDate.isVisible = true
                    // The status check inside runs at click time.
                    root.setOnClickListener {
                        if (bean.status == 1) {
                            GGSMD.trackCardTypeClick("")
                            // The event is the value 0 under the tag "GETCARDJDL". Only
                            // subscribers registered for that tag receive it.
                            EventBus.getDefault().post(0, "GETCARDJDL")
                        }
                    }
                }
                2 -> {
                    ivOk.setBackgroundResource(R.drawable.item_qd_ok)
                    ivOk.isVisible = true
                }
                // Status 3 keeps the grey colours and shows jb without starting the pulse.
                3 -> {
                    jb.isVisible = true
                    root.setOnClickListener {
                        ToastUtils2.showToast(activity,"请在对应的日期领取哦")
                    }
                }
            }
        }
    }

    /**
     * There is only one view type. The row is inflated against parent for its layout params but
     * not attached, since RecyclerView attaches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CommonVH(
        ItemMoneyBinding.inflate(LayoutInflater.from(activity), parent, false)
    )


    /**
     * 脉动 使用AnimatorSet封装
     * 开始缩放动画
     */
    fun startPulseAnimation(view: View) {
        val greaterZoomSet = AnimatorSet()
        val smallerZoomSet = AnimatorSet()
        val pulseSet = AnimatorSet()
        val animationSet = AnimationSet(true)
        val scaleAnimation1 =
            ScaleAnimation(
                0.8f,
                1.4f,
                0.8f,
                1.4f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        scaleAnimation1.duration = 500
        scaleAnimation1.fillAfter = false
        scaleAnimation1.repeatCount = 500
        val scaleAnimation2 =
            ScaleAnimation(
                1.4f,
                0.8f,
                1.4f,
                0.8f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        scaleAnimation2.duration = 500
        scaleAnimation2.fillAfter = false
        scaleAnimation2.repeatCount = 500
        animationSet.addAnimation(scaleAnimation1)
        //由小到大
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.2f)
        // A repeatCount of -1 is ObjectAnimator.INFINITE, so this grow step loops.
        scaleX.duration = 2000
        scaleX.repeatCount = -1
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.2f)
        scaleY.duration = 2000
        scaleY.repeatCount = -1
        // Running scaleX with scaleY keeps the scale uniform as it goes from 1.0 to 1.2.
        greaterZoomSet.play(scaleX).with(scaleY)

        //由大到小
        val scaleX2 = ObjectAnimator.ofFloat(view, "scaleX", 1.2f, 1.0f)
        scaleX2.duration = 2000
        scaleX2.repeatCount = -1
        val scaleY2 = ObjectAnimator.ofFloat(view, "scaleY", 1.2f, 1.0f)
        scaleY2.duration = 2000
        scaleY2.repeatCount = -1
        // This is the mirror step, shrinking from 1.2 back to 1.0 on both axes together.
        smallerZoomSet.play(scaleY2).with(scaleX2)

        //脉动
        pulseSet.play(greaterZoomSet).before(smallerZoomSet)
        // setDuration on an AnimatorSet overrides its children, so all four scale animators run
        // for 3000 ms instead of their own 2000 ms.
        pulseSet.duration = 3000
        pulseSet.start()
    }
}
