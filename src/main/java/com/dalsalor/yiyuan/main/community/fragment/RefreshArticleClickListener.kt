/*
 * When the refresh image is tapped, posts a TypeRefreshHolder(0, 1) on the default EventBus under
 * the tag community_refresh_article. Taps are throttled by intervalMillis, and only subscribers
 * registered for that tag receive the event.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.dalsalor.yiyuan.base.lastClickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import app.holder.TypeRefreshHolder
import org.simple.eventbus.EventBus

/**
 * 刷新 ImageView 点击事件监听器
 */
class RefreshArticleClickListener(
    private val targetView: View,
    private val intervalMillis: Long
) : View.OnClickListener {

    @Instrumented
    override fun onClick(v: View) {
        // VdsAgent.onClick runs before the throttle check, so taps that are dropped still reach
        // it.
        VdsAgent.onClick(this, v)
        val now = System.currentTimeMillis()
        // 判断点击间隔是否足够大, 或 targetView 是可勾选的控件
        if (now - targetView.lastClickTime > intervalMillis || targetView is Checkable) {
            targetView.lastClickTime = now
            val imageView = targetView as ImageView
            // 发送刷新事件
            EventBus.getDefault().post(
                TypeRefreshHolder(0, 1),
                "community_refresh_article"
            )
        }
    }

}
