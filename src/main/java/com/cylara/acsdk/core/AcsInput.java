/*
 * Holds key and touch samples for input to the cloud device, converts them to Android KeyEvent and
 * MotionEvent objects, and keeps the player view's last set size in static fields.
 */
package com.cylara.acsdk.core;

import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Input sent to the cloud device: key and touch samples, in coordinates of the player view.
 */
public class AcsInput {
    private static volatile int viewWidth;
    private static volatile int viewHeight;

    public static class KeySample {
        public int action;
        public int keyCode;

        public KeyEvent toKeyEvent() {
            return new KeyEvent(action, keyCode);
        }
    }

    public static class TouchSample {
        public int action;
        public int pointerId;
        public float x;
        public float y;
        public long eventTime;

        public MotionEvent toMotionEvent() {
            // Down time and event time both take the sample's eventTime and metaState is 0;
            // pointerId is not carried into the event.
            return MotionEvent.obtain(eventTime, eventTime, action, x, y, 0);
        }
    }

    public static void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    public static int getViewWidth() {
        return viewWidth;
    }

    public static int getViewHeight() {
        return viewHeight;
    }

    /**
     * Field-by-field copy, so later changes to the source sample do not affect the result.
     */
    public static TouchSample copyTouchSample(TouchSample sample) {
        TouchSample copy = new TouchSample();
        copy.action = sample.action;
        copy.pointerId = sample.pointerId;
        copy.x = sample.x;
        copy.y = sample.y;
        copy.eventTime = sample.eventTime;
        return copy;
    }
}
