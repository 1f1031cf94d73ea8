/*
 * Tracks which LinkClickListener span lies under a finger during a touch gesture and turns a press
 * and release on the same span into a click. DOWN marks and selects the span under the touch, MOVE
 * cancels it once the touch leaves that span, and UP clicks it if it is still pressed. The return
 * value tells the movement method whether the event was consumed.
 */
package app.textlink

import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.util.Log
import android.view.MotionEvent
import android.widget.TextView

class LinkTouchHandler {
  private var pressedSpan: LinkClickListener? = null

  private fun findSpanAt(
    textView: TextView,
    spannable: Spannable,
    event: MotionEvent
  ): LinkClickListener? {
    var x = event.x.toInt()
    var y = event.y.toInt()

    // Converts view coordinates to layout coordinates by subtracting padding and then adding
    // scroll. For example, x=50 with 10 left padding and 5 scrolled gives 45.
    x -= textView.totalPaddingLeft
    y -= textView.totalPaddingTop

    x += textView.scrollX
    y += textView.scrollY

    val layout = textView.layout
    val line = layout.getLineForVertical(y)

    try {
      var off = layout.getOffsetForHorizontal(line, x.toFloat())
      // a touch beside the text of the line hits no span
      if ((x < layout.getLineLeft(line)) || x > layout.getLineRight(line)) off = -1
      // When several spans cover the offset, the first one returned is used.
      val spans = spannable.getSpans(off, off, LinkClickListener::class.java)
      return if (spans.isNotEmpty()) spans[0] else null
    } catch (ignore: IndexOutOfBoundsException) {
      Log.d(toString(), "getPressedSpan", ignore)
    }
    return null
  }

  fun handleTouch(
    textView: TextView,
    spannable: Spannable,
    event: MotionEvent
  ): Boolean {

    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        pressedSpan = findSpanAt(textView, spannable, event)
        if (pressedSpan != null) {
          pressedSpan!!.setPressed(true)
          Selection.setSelection(
            spannable, spannable.getSpanStart(pressedSpan), spannable.getSpanEnd(pressedSpan)
          )
        }
        // Returning false on DOWN when no span was hit leaves the rest of the gesture unconsumed.
        return pressedSpan != null
      }

      MotionEvent.ACTION_MOVE -> {
        val activeSpan = findSpanAt(textView, spannable, event)
        // Only a change of span cancels the press. Moving within the pressed span keeps it
        // pressed.
        if ((pressedSpan != null) && (activeSpan != pressedSpan)) {
          pressedSpan!!.setPressed(false)
          pressedSpan = null
          Selection.removeSelection(spannable)
        }
        return pressedSpan != null
      }

      MotionEvent.ACTION_UP -> {
        val touched =
          if (pressedSpan != null) {
            pressedSpan!!.setPressed(false)
            pressedSpan!!.onClick(textView)
            true
          } else false
        // Cleared whether or not a click happened, so the next gesture starts with no pressed
        // span.
        pressedSpan = null
        Selection.removeSelection(spannable)
        return touched
      }

      else -> {
        // Other actions, such as cancel, clear the highlight and selection but leave pressedSpan
        // set, and the method returns false.
        pressedSpan?.setPressed(false)
        Selection.removeSelection(spannable)
      }
    }
    return false
  }
}
