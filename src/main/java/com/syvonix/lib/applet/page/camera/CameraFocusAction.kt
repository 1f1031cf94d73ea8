/*
 * While the camera is open, a touch listener on the preview asks for autofocus each time a finger
 * lifts. Closing or releasing the camera removes the listener.
 */
package com.syvonix.lib.applet.page.camera

import android.annotation.SuppressLint
import android.view.MotionEvent
import com.syvonix.lib.applet.media.CameraManager

/** Tap to focus on a camera component's preview while its camera is open. */
class CameraFocusAction(private val view: CameraView) : CameraManager.CameraEventListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onOpened(cameraId: Int) {
        view.camera1.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) view.camera1.autoFocus(null)
            // Returning true consumes every touch, so the preview gets no other touch handling
            // while the camera is open.
            true
        }
    }

    override fun onClosed(cameraId: Int) {
        view.camera1.setOnTouchListener(null)
    }

    override fun onReleased(cameraId: Int) = onClosed(cameraId)
}
