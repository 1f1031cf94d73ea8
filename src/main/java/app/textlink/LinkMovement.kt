/*
 * Movement method that sends every touch on a TextView to one shared LinkTouchHandler instead of
 * the default link handling.
 */
package app.textlink

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

class LinkMovement : LinkMovementMethod() {
  companion object {
    /**
     * Shared by every LinkMovement instance, so the pressed span it tracks is common to all
     * TextViews using this movement method.
     */
    private val detector = LinkTouchHandler()
    private var instance: LinkMovement? = null

    fun getInstance(): LinkMovement {
      if (instance == null) {
        instance = LinkMovement()
      }
      return instance as LinkMovement
    }
  }

  override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
      return detector.handleTouch(widget, buffer, event)
  }
}
