/*
 * Keeps the download float ball as an overlay window tied to binding: binding adds the view to the
 * WindowManager, and unbinding or destruction removes it. Clients use ServiceBinder to register
 * FloatStateListener objects, which hear about ball clicks and the ball's close action. floatView
 * is the shared state: it is non-null once a view has been added. showBall and removeBall both
 * check it, so repeated calls do nothing.
 */
package com.dalsalor.yiyuan.main.download.service

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.WindowManager
import com.dalsalor.yiyuan.main.game.view.GameDownloadingFloatView

/**
 * The download float ball shown over other apps while games download. It stays while something is
 * bound to it.
 */
class DownloadWindowService : Service() {

    /** What the binder tells the app about the ball. */
    interface FloatStateListener {
        fun onFloatClick()

        fun onDismiss()
    }

    inner class ServiceBinder : Binder() {
        fun addListener(listener: FloatStateListener) {
            // A listener that is already registered is not added twice, so it gets each event
            // once.
            if (!listeners.contains(listener)) listeners.add(listener)
        }

        fun removeListener(listener: FloatStateListener) {
            listeners.remove(listener)
        }

        fun isBallShown(): Boolean = floatView?.isAttachedToWindow == true
    }

    private val binder = ServiceBinder()
    private val listeners = ArrayList<FloatStateListener>()
    private var floatView: GameDownloadingFloatView? = null

    override fun onBind(intent: Intent?): IBinder {
        showBall()
        return binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        removeBall()
        return false
    }

    override fun onDestroy() {
        removeBall()
        super.onDestroy()
    }

    private fun showBall() {
        if (floatView != null) return
        val view = GameDownloadingFloatView(this)
        view.listener = object : GameDownloadingFloatView.OnCloseListener {
            override fun onClose() {
                // Listeners are called on a copy of the list, so a listener that removes itself
                // inside the callback does not disturb the loop.
                ArrayList(listeners).forEach { it.onDismiss() }
            }
        }
        view.getBallView().setOnClickListener {
            ArrayList(listeners).forEach { it.onFloatClick() }
        }
        // TYPE_APPLICATION_OVERLAY is the overlay window type from Android O on; older versions
        // use TYPE_PHONE.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        // FLAG_NOT_FOCUSABLE leaves key input with the app underneath. The ball starts at the
        // right edge, centred vertically.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        (getSystemService(WINDOW_SERVICE) as WindowManager).addView(view, params)
        view.setLocation(GameDownloadingFloatView.FloatLocation.RIGHT)
        floatView = view
    }

    private fun removeBall() {
        val view = floatView ?: return
        // floatView is cleared first, so a second call returns early. removeView runs only while
        // the view is still attached.
        floatView = null
        if (view.isAttachedToWindow) {
            (getSystemService(WINDOW_SERVICE) as WindowManager).removeView(view)
        }
    }
}
