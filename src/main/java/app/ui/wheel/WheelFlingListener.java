/*
 * Gesture listener that turns a fling detected by a GestureDetector into scrolling on one
 * WheelView.
 */
package app.ui.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
  public final WheelView wheelView;

  public WheelFlingListener(final WheelView wheelView) {
    this.wheelView = wheelView;
  }

  @Override public final boolean onFling(
      final MotionEvent e1, final MotionEvent e2,
      final float velocityX, final float velocityY
  ) {
    // Hands the vertical fling velocity to the wheel.
    wheelView.scrollBy(velocityY);
    // Returning true reports the fling as handled; horizontal velocity and both motion events are
    // ignored.
    return true;
  }
}
