package com.sq.sdk.cloudgame.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags a view with the finger: the touched view itself, or the given target view. A touch that
 * moves less than the slop counts as a click.
 */
public class MoveTouchListener implements View.OnTouchListener {
    private static final int TOUCH_SLOP = 10;
    private final boolean moveTouchedView;
    private final View target;
    private float downX, downY, lastX, lastY;
    private boolean moved;

    public MoveTouchListener(boolean moveTouchedView) {
        this(moveTouchedView, null);
    }

    public MoveTouchListener(boolean moveTouchedView, View target) {
        this.moveTouchedView = moveTouchedView;
        this.target = target;
    }

    /**
     * Called for each move step with the moved view and the step's offset.
     */
    public void onMove(View view, float dx, float dy) {
        view.setX(view.getX() + dx);
        view.setY(view.getY() + dy);
    }

    /**
     * Called when a drag ends, to settle the view.
     */
    public void reLayout(View view) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View view = moveTouchedView || target == null ? v : target;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX();
                float y = event.getRawY();
                if (!moved && (Math.abs(x - downX) > TOUCH_SLOP || Math.abs(y - downY) > TOUCH_SLOP)) {
                    moved = true;
                }
                if (moved) {
                    onMove(view, x - lastX, y - lastY);
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    reLayout(view);
                } else {
                    v.performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (moved) {
                    reLayout(view);
                }
                return true;
            default:
                return false;
        }
    }
}
