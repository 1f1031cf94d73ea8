package com.dalsalor.yiyuan.utils.extension

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.SystemClock
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import com.yanzhenjie.recyclerview.SwipeMenuItem
import kotlinx.coroutines.delay
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Click helpers (one click per interval, larger touch areas) and small view operations.
 */
object ViewEx {

    private const val CLICK_INTERVAL = 500L

    /** The one login subscriber waiting for a login result, if any. */
    private var pendingLogin: Any? = null

    /** A listener that drops clicks coming within [CLICK_INTERVAL] ms of the last accepted one. */
    private fun debounced(block: (View) -> Unit) = object : View.OnClickListener {
        private var last = 0L
        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            if (now - last < CLICK_INTERVAL) return
            last = now
            block(v)
        }
    }

    /** Grows the view's touch area by extraPx on every side, through its parent's TouchDelegate. */
    private fun expand(view: View, extraPx: Int) {
        if (extraPx <= 0) return
        val parent = view.parent as? View ?: return
        parent.post {
            val rect = Rect()
            view.getHitRect(rect)
            rect.inset(-extraPx, -extraPx)
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }

    @JvmStatic
    fun setOnSingleClickListener(view: View, listener: View.OnClickListener) {
        view.setOnClickListener(debounced { listener.onClick(it) })
    }

    @JvmStatic
    fun setOnSingleClickListener(view: View, listener: View.OnClickListener, intervalMs: Long) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= intervalMs) {
                last = now
                listener.onClick(it)
            }
        }
    }

    /** Debounced click with the touch area grown by extraDp. */
    @JvmStatic
    fun setClickListener(view: View, block: (View) -> Unit, extraDp: Int) {
        view.setOnClickListener(debounced(block))
        expand(view, DensityUtils.dp2px(extraDp, view.context))
    }

    @JvmName("setClickListenerExt")
    fun View.setClickListener(block: (View) -> Unit, extraDp: Int = 0) = setClickListener(this, block, extraDp)

    @JvmStatic
    fun debounceClick(view: View, block: (View) -> Unit, extraDp: Int) = setClickListener(view, block, extraDp)

    @JvmStatic
    fun clickWithVisibility(view: View, block: (View) -> Unit, extraDp: Int) = setClickListener(view, block, extraDp)

    @JvmStatic
    fun setDebounceClickListener(view: View, block: (View) -> Unit) = setClickListener(view, block, 0)

    /** Click with the touch area grown by extraPx. */
    @JvmStatic
    fun expandClickArea(view: View, block: (View) -> Unit, extraPx: Int) {
        view.setOnClickListener(debounced(block))
        expand(view, extraPx)
    }

    @JvmStatic
    fun onClick(view: View, block: (View) -> Unit, extraPx: Int) = expandClickArea(view, block, extraPx)

    fun View.setSingleClick(listener: (View) -> Unit) = setOnClickListener(debounced(listener))

    fun View.setThrottledClickListener(listener: (View) -> Unit) = setOnClickListener(debounced(listener))

    /** Opens the login page when no user is logged in; block runs once a login succeeds (at once when logged in). */
    @JvmStatic
    fun goLogin(context: Context, block: () -> Unit) {
        if (AccountUtils.requireLogin(context)) {
            block()
            return
        }
        pendingLogin?.let { EventBus.getDefault().unregister(it) }
        pendingLogin = object {
            @Subscriber(tag = "login_result_data", mode = ThreadMode.MAIN)
            fun onLogin(data: UserData) {
                EventBus.getDefault().unregister(this)
                pendingLogin = null
                block()
            }
        }.also { EventBus.getDefault().register(it) }
    }

    /** Runs block only while there is a context to run it with. */
    @JvmStatic
    fun runWithContext(context: Context?, block: () -> Unit) {
        if (context != null) block()
    }

    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /** Makes the view visible with a short fade-in. */
    @JvmStatic
    fun showWithAnimation(view: View) {
        view.visibility = View.VISIBLE
        view.startAnimation(AlphaAnimation(0f, 1f).apply { duration = 300 })
    }

    /** Suspends until the list has an adapter, checking every 50 ms. */
    @JvmStatic
    suspend fun waitForAdapter(recyclerView: RecyclerView): RecyclerView.Adapter<*> {
        while (recyclerView.adapter == null) delay(50)
        return recyclerView.adapter!!
    }

    /** The red "删除" item of a swipe menu. */
    @JvmStatic
    fun setDeleteStyle(item: SwipeMenuItem) = setupSwipeMenuItem(item, "删除")

    @JvmStatic
    fun setupSwipeMenuItem(item: SwipeMenuItem, text: String) {
        item.setText(text)
            .setTextColor(Color.WHITE)
            .setTextSize(14)
            .setBackgroundColor(Color.parseColor("#FF5E5E"))
            .setWidth(DensityUtils.dp2px(70))
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
