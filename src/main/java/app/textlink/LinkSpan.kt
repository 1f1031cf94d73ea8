/*
 * Clickable span with a transparent background and no underline that forwards clicks to an
 * optional listener. With a null listener, a click does nothing beyond the VdsAgent call.
 */
package app.textlink

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class LinkSpan(private val context: Context, private val clickListener: OnSpanClickListener?) :
  ClickableSpan() {

  @Instrumented
  override fun onClick(widget: View) {
    VdsAgent.onClick(this, widget)
    clickListener?.onClick(widget)
  }

  override fun updateDrawState(ds: TextPaint) {
    ds.bgColor = ContextCompat.getColor(context, android.R.color.transparent)
    ds.isUnderlineText = false
  }

  /**
   * The view passed to onClick is the widget that received the click.
   */
  interface OnSpanClickListener {
    @Instrumented
    fun onClick(view: View?)
  }
}
