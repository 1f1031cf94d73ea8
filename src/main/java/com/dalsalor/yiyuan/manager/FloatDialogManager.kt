/*
 * Keeps one vertically draggable view floating in an application-level window above the resumed
 * activity until the app leaves the foreground. show removes any current float, adds the new view,
 * and keeps weak references to the view and window manager along with its listener. It then
 * registers lifecycle callbacks that move the view into each newly resumed activity's window, and
 * a foreground observer that takes the float down.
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
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.utils.DensityUtils
import java.lang.ref.WeakReference
import kotlin.math.abs

class FloatDialogManager private constructor() {

  private var floatView: WeakReference<View>? = null
  private var windowManager: WeakReference<WindowManager>? = null
  private var downTime = 0L
  private var clickListener: ((MotionEvent) -> Any?)? = null
  private var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null

  @SuppressLint("ClickableViewAccessibility")
  private fun addFloatView(context: Context, view: View, l: ((MotionEvent) -> Any?)?) {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    val mLayoutParams = WindowManager.LayoutParams()
    mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION
    mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    mLayoutParams.format = PixelFormat.RGBA_8888
    mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
    mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
    mLayoutParams.gravity =   Gravity.LEFT or Gravity.TOP
    mLayoutParams.y = DensityUtils.getScreenHeight(context) / 2
    windowManager.addView(view, mLayoutParams)
    this.windowManager = WeakReference(windowManager)
    var lastY = 0f

    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    view.setOnTouchListener { _, event ->
      when (event.action) {
        MotionEvent.ACTION_DOWN -> {
          downTime = System.currentTimeMillis()
          lastY = event.rawY
        }

        MotionEvent.ACTION_MOVE -> {
          // Distance is measured from the ACTION_DOWN point, because lastY is not updated while
          // moving, so moves within the touch slop leave the view in place.
          if (abs(event.rawY - lastY) < touchSlop) {
            return@setOnTouchListener false
          }
          mLayoutParams.x = 0// 屏幕最左侧
          // Centres the view on the finger in window coordinates below the status bar. For
          // example, rawY 1000, view height 100 and status bar 60 give y = 1000 - 50 - 60 = 890.
          mLayoutParams.y = event.rawY.toInt() - view.measuredHeight / 2 - BTApp.getStatusBarHeight(view.context)// 获取状态栏的高度
          windowManager.updateViewLayout(view, mLayoutParams)
        }

        MotionEvent.ACTION_UP -> {
          // A release under 200 ms after ACTION_DOWN counts as a click even if the view moved.
          // Longer presses never reach the listener.
          if (System.currentTimeMillis() - downTime < 200L) {
            l?.invoke(event)
          }
        }
      }
      // The event is never consumed, so the view's own onTouchEvent still receives it.
      return@setOnTouchListener false
    }
  }

  fun removeFloatView() {
    floatView?.let {
      val floatView = it.get() ?: return
      // References are cleared before removal, so a second call finds nothing to remove and show
      // can call this first.
      it.clear()
      windowManager?.clear()
      val context = floatView.context
      val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
      if (floatView.isShown) {
        if (windowManager != null) {
          try {
            windowManager.removeView(floatView)
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
      }
    }
  }

  fun show(context: Context, view: View, d: ((MotionEvent) -> Any?)?) {
    removeFloatView() // one float at a time: a new one takes the place of the one shown
    addFloatView(context, view, d)
    floatView = WeakReference(view)
    clickListener = d
    observerActivityLifecycle()
  }

  /**
   * Each call replaces the previously registered lifecycle callback and adds a new observer,
   * which removes itself once the app goes to background.
   */
  fun observerActivityLifecycle() {
    lifecycleCallbacks?.let { BTApp.getInstances().unregisterActivityLifecycleCallbacks(it) }
    BTApp.getInstances().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
      override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
      }

      override fun onActivityStarted(activity: Activity) {
      }

      override fun onActivityResumed(activity: Activity) {
        // The resumed activity's own window is added after this callback; the float moves once it is, to stay in front.
        activity.window.decorView.post {
        floatView?.let {
          val floatView = it.get() ?: return@post
          val windowManager = windowManager?.get() ?: return@post
          if(floatView.isAttachedToWindow) {
            // removeViewImmediate detaches at once, leaving parent null, so the view is added
            // again on top through the resumed activity's context with the stored click listener.
            windowManager.removeViewImmediate(floatView)
          }
          if (floatView.parent == null) {
            addFloatView(activity, floatView, clickListener)
          }
        }
        }
      }

      override fun onActivityPaused(activity: Activity) {
      }

      override fun onActivityStopped(activity: Activity) {
      }

      override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
      }

      override fun onActivityDestroyed(activity: Activity) {
      }

    }.also { lifecycleCallbacks = it })
    // The first false value from foreground detaches this observer and removes the float. True
    // values are ignored.
    val data = ActivityLifecycleManager.getSharedInstance().foreground
    data.observeForever(object : Observer<Boolean> {
      override fun onChanged(newValue: Boolean) {
        if (!newValue) {
          data.removeObserver(this)
          removeFloatView()
        }
      }
    })
  }

  companion object {
    val instance: FloatDialogManager by lazy {
      FloatDialogManager()
    }

    fun getSharedInstance(): FloatDialogManager = instance
  }
}
