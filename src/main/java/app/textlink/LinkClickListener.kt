/*
 * Pressed-state and click contract that LinkTouchHandler searches for among a text's spans.
 */
package app.textlink

import android.view.View
import com.growingio.android.sdk.instrumentation.Instrumented

interface LinkClickListener {
  fun setPressed(pressed: Boolean)

  @Instrumented
  fun onClick(view: View)
}
