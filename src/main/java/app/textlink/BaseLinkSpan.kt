/*
 * Base for clickable spans whose pressed highlight and clicks come from LinkTouchHandler through
 * LinkClickListener, while subclasses supply onLinkClicked. The pressed flag is set from outside
 * and picks the background color on the next draw.
 */
package app.textlink

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.norteria.webgame.R

abstract class BaseLinkSpan : ClickableSpan(), LinkClickListener {
  /**
   * Must be assigned before the span is first drawn, because updateDrawState reads it.
   */
  lateinit var context: Context
  private var pressed = false

  override fun setPressed(pressed: Boolean) {
    this.pressed = pressed
  }

  abstract fun onLinkClicked(view: View?)

  @Instrumented
  override fun onClick(widget: View) {
    VdsAgent.onClick(this, widget)
    // A click on a widget that is no longer attached to a window is dropped without reaching the
    // subclass.
    if (ViewCompat.isAttachedToWindow(widget)) {
      onLinkClicked(widget)
    }
  }

  override fun updateDrawState(ds: TextPaint) {
    if (pressed) {
      ds.bgColor = ContextCompat.getColor(context, R.color.appColor)
    } else {
      ds.bgColor = ContextCompat.getColor(context, android.R.color.transparent)
    }
    ds.isUnderlineText = false
  }
}
