/*
 * Shows a draggable floating view over the current activity and keeps it in step with activity
 * lifecycles. show adds the view through the activity's WindowManager and then registers app-wide
 * lifecycle callbacks. On each resume the callbacks remove the view if no user is logged in,
 * re-attach it when its owning activity resumes, or defer to WebGameEntranceFloatHelper for other
 * activities. They also try to remove it before an activity is destroyed. The view is held only
 * weakly in viewRef, and touch listeners move it vertically along the right edge.
 */
package com.dalsalor.yiyuan.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import androidx.core.view.children
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.main.helper.WebGameEntranceFloatHelper
import com.dalsalor.yiyuan.main.login.activity.AccountLoginActivity
import com.dalsalor.yiyuan.main.login.activity.GoGetPwdInputActivity
import com.dalsalor.yiyuan.main.login.activity.PhoneAuthActivity
import com.dalsalor.yiyuan.main.login.activity.PhoneLoginActivity
import com.dalsalor.yiyuan.main.login.activity.SdkLoginActivity
import com.dalsalor.yiyuan.main.splash.SplashActivity
import com.dalsalor.yiyuan.utils.DensityUtils
import com.alipay.sdk.auth.AuthActivity
import com.mobile.auth.gatewayauth.LoginAuthActivity
import com.mobile.auth.gatewayauth.activity.AuthWebVeiwActivity
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * 浮窗管理器
 * Activity销毁前自动移除浮窗
 */
class WebGameEntranceDialogManager {

    /**
     * A weak reference so this manager does not keep the view or its activity alive. Once cleared
     * or collected, the resume and remove logic does nothing.
     */
    private var viewRef: WeakReference<View>? = null

    //可触发移动的touch最小距离
    private var touchSlop = 0

    /**
     * A single instance, so the same object can be both registered and unregistered.
     */
    private val lifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {


            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

            }

            @SuppressLint("LongLogTag")
            override fun onActivityResumed(activity: Activity) {
                // With no logged-in user, the view is removed and, through the default
                // cancelLifecycle = true, the callbacks are unregistered.
                if (UserManager.getInstance().userData == null) {
                    removeFloatView()
                    return
                }

                // 从后台返回时主动显示浮窗
                if (isFloatAllowed(activity)) {
                    // Acts only while the view is still referenced. Once viewRef is cleared,
                    // resumes do nothing here.
                    viewRef?.get()?.let { view ->
                        if (view.context == activity) {
                            // 在重新添加视图前移除已存在的视图（如果存在）
                            val context = view.context
                            val wmr = getWindowManager(context)
                            // The view is taken out of the window manager immediately so that it
                            // can be added again in a fresh window for this resumed activity.
                            wmr?.removeViewImmediate(view)
                            // 确保视图未被添加到任何WindowManager
                            if (view.parent == null) {
                                // addFloatView stores a new WeakReference to the same view, so
                                // clearing the old one does not lose it.
                                viewRef?.clear()  // 清除旧引用
                                addFloatView(activity, view)
                            }
                        } else {
                            // For a different activity, showing the float is left to the helper,
                            // and this view stays attached to its own activity.
                            WebGameEntranceFloatHelper.getInstance().showFloat()
                        }
                        // These counts are sent on every resume of an allowed activity while the
                        // view is referenced.
                        if (WebGameEntranceFloatHelper.getInstance().hasMiniGame()) {
                            GGSMD.trackEvent(
                                "smallgame_floatingBall_count",
                                "小游戏-全局悬浮球-浏览量"
                            )
                        }
                        if (WebGameEntranceFloatHelper.getInstance().hasH5Game()) {
                            GGSMD.trackFloatingBallView()
                        }
                    }
                }
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }

            // Fires for any activity. With force = true, the removal check skips the view unless
            // its owner is finishing or changing configuration. For example, when activity B is
            // destroyed while the view belongs to an active activity A, A keeps its float. The
            // callbacks stay registered.
            override fun onActivityPreDestroyed(activity: Activity) {
                super.onActivityPreDestroyed(activity)
                removeFloatView(false, true)
            }

            override fun onActivityPaused(activity: Activity) {
            }
        }

    /**
     * Reads the window manager of whatever context it is given, so an activity context yields that
     * activity's window manager.
     */
    fun getWindowManager(context: Context): WindowManager? {
        return context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
    }

    /**
     * False only for the splash screen and the listed login and authorisation screens. Every other
     * context, including non-activity contexts, is allowed.
     */
    fun isFloatAllowed(activity: Context): Boolean {
        return !(activity is SplashActivity ||
                activity is AuthActivity ||
                activity is PhoneAuthActivity ||
                activity is AccountLoginActivity ||
                activity is SdkLoginActivity ||
                activity is LoginAuthActivity ||
                activity is AuthWebVeiwActivity ||
                activity is GoGetPwdInputActivity ||
                activity is PhoneLoginActivity)
    }

    /**
     * Listeners go on the root and on its direct children only, and each updates the root's
     * layout, so a drag that starts on a child moves the whole float. Deeper descendants get no
     * listener.
     */
    private fun bindDragListeners(
        targetView: View,
        fp: LayoutParams,
        wm: WindowManager
    ) {
        bindTouchListener(targetView, fp) {
            wm.updateViewLayout(targetView, fp)
        }
        // 内部的子view也设置touchListener，拖动时更新整个浮窗
        if (targetView is ViewGroup) {
            targetView.children.forEach {
                bindTouchListener(it, fp) {
                    wm.updateViewLayout(targetView, fp)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindTouchListener(
        targetView: View,
        fp: WindowManager.LayoutParams,
        onUpdate: () -> Unit
    ) {
        // Each listener keeps its own copy of the y value from the last ACTION_DOWN.
        var tmpY = 0f
        targetView.setOnTouchListener { _: View?, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    tmpY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    val y = event.rawY
                    // Movement is measured from the DOWN point and never rebased. Once the finger
                    // passes touchSlop, every later move repositions the view.
                    if (abs(y - tmpY) < touchSlop) {
                        return@setOnTouchListener false
                    }
                    // With RIGHT gravity, x = 0 pins the view to the right edge.
                    fp.x = 0
                    // Centres the view on the finger, less the status bar. For example, rawY 1000,
                    // measured height 120 and status bar 60 give y = 1000 − 60 − 60 = 880.
                    fp.y = y.toInt() - targetView.measuredHeight / 2 -
                            BTApp.getStatusBarHeight(targetView.context)
                    onUpdate()
                }
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs after a drag.
            false
        }
    }

    /**
     * Stores the reference before adding, so the lifecycle callbacks and removeFloatView can find
     * the view.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun addFloatView(activity: Context, view: View) {
        // 保存引用
        viewRef = WeakReference(view)
        //设置可触发移动的触摸距离
        val viewConfiguration = ViewConfiguration.get(view.context)
        // Read here because bindTouchListener compares drags against this value.
        touchSlop = viewConfiguration.scaledTouchSlop
        // The activity's own WindowManager, so the TYPE_APPLICATION window belongs to that
        // activity.
        val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val fp = LayoutParams().apply {
            type = LayoutParams.TYPE_APPLICATION
            // Not focusable, so keys and input focus keep going to the activity underneath.
            flags =
                LayoutParams.FLAG_NOT_FOCUSABLE
            format = PixelFormat.RGBA_8888
            width = LayoutParams.WRAP_CONTENT
            height = LayoutParams.WRAP_CONTENT
            gravity = Gravity.RIGHT or Gravity.TOP
            // Starts at the vertical middle of the screen, measured from the top at the right
            // edge.
            y = DensityUtils.getScreenHeight(activity) / 2
        }
        // The same fp object is later mutated by the touch listeners and passed to
        // updateViewLayout, so a drag keeps its position in these params.
        wm.addView(view, fp)
        // 设置全局监听
        bindDragListeners(view, fp, wm)
    }

    private fun registerLifecycle() {
        BTApp.getInstances()
            .registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * @param cancelLifecycle 是否需要解除生命周期监听
     */
    fun removeFloatView(cancelLifecycle: Boolean = true, force: Boolean = false) {
        viewRef?.let { ref ->
            ref.get()?.let { view ->
                // Activity存活状态检查
                val activity = view.context
                // Skipped when the owner is destroyed, or when force is set and the owner is neither
                // finishing nor changing configuration; the reference is kept for later.
                if (activity is Activity
                    && (!activity.isFinishing && !activity.isChangingConfigurations && force || activity.isDestroyed)
                ) {
                    return@let  // 强制移除时Activity未结束，或Activity已销毁，跳过
                }

                // The reference is cleared before removal, so later resumes no longer re-add this
                // view.
                ref.clear()

                // 移除浮窗
                val wm = getWindowManager(view.context)
                wm?.removeViewImmediate(view)
            }
        }
        if (cancelLifecycle) {
            BTApp.getInstances()
                .unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        }
    }

    /**
     * The view is added before registering, so viewRef is already set when the first lifecycle
     * callback arrives.
     */
    fun show(context: Context, view: View) {
        //1. 添加浮窗
        addFloatView(context, view)
        //2. 注册生命周期
        registerLifecycle()
    }
}
