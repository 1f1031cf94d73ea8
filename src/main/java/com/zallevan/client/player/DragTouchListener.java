/*
 * Turns touches on a view into either a drag or a tap. onTouch records the raw screen position on
 * down and flags the gesture as moved once the finger gets more than the slop away from that
 * point. While the gesture is moved and the listener is draggable, it passes each event's delta to
 * onDragMove. An up with no movement calls onTap instead. Both hooks are public, so a subclass can
 * override them.
 */
package com.zallevan.client.player;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags the touched view with the finger; a touch that does not move past the slop is a tap.
 */
public class DragTouchListener implements View.OnTouchListener {
    /**
     * The slop is in the same raw screen units as getRawX and getRawY, and a move must exceed it
     * on at least one axis.
     */
    private static final int TOUCH_SLOP = 10;
    private final boolean draggable;
    private float downX, downY, lastX, lastY;
    private boolean moved;

    public DragTouchListener(boolean draggable) {
        this.draggable = draggable;
    }

    public void onDragMove(View view, float dx, float dy) {
        view.setX(view.getX() + dx);
        view.setY(view.getY() + dy);
    }

    public void onTap(View view) {
        view.performClick();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX();
                float y = event.getRawY();
                // Once set, moved stays true until the next down, so drifting back inside the slop
                // does not turn the gesture back into a tap.
                if (!moved && (Math.abs(x - downX) > TOUCH_SLOP || Math.abs(y - downY) > TOUCH_SLOP)) {
                    moved = true;
                }
                if (moved && draggable) {
                    // lastX and lastY are updated even before the slop is passed. So with a down
                    // at 100, a move to 105 and then a move to 112, the first drag step is 7, not
                    // 12.
                    onDragMove(view, x - lastX, y - lastY);
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    onTap(view);
                }
                return true;
            default:
                // Other actions, including cancel, return false and never reach onTap.
                return false;
        }
    }
}
