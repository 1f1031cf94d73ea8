/*
 * Detects the soft keyboard appearing or disappearing by watching the decor view's visible display
 * height on every global layout pass. The first pass records a baseline height. A later drop or
 * rise of more than 200 pixels against that baseline is reported to the listener, and the baseline
 * then moves to the new height. attach is the usual entry point: it builds the watcher and then
 * sets the listener.
 */
package com.dalsalor.yiyuan.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyBoardListener {
    public View mDecorView;
    /**
     * Zero means no baseline yet; it is filled on the first layout pass.
     */
    public int mLastVisibleHeight;
    public OnSoftKeyBoardChangeListener mListener;

    public static void attach(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }

    public SoftKeyBoardListener(Activity activity) {
        mDecorView = activity.getWindow().getDecorView();
        mDecorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取当前界面可视部分
                Rect rect = new Rect();
                SoftKeyBoardListener.this.mDecorView.getWindowVisibleDisplayFrame(rect);
                int visibleHeight = rect.height();
                System.out.println(visibleHeight + "");
                // The first measurement only sets the baseline, and no callback fires.
                if (SoftKeyBoardListener.this.mLastVisibleHeight == 0) {
                    SoftKeyBoardListener.this.mLastVisibleHeight = visibleHeight;
                } else if (SoftKeyBoardListener.this.mLastVisibleHeight != visibleHeight) {
                    // Changes of 200 pixels or less leave the baseline untouched, so small shifts
                    // are always compared against the last recorded height. Example: a baseline of
                    // 1800 and a new height of 1000 report 800 as shown, and returning to 1800
                    // reports 800 as hidden.
                    if (SoftKeyBoardListener.this.mLastVisibleHeight - visibleHeight > 200) {
                        if (SoftKeyBoardListener.this.mListener != null) {
                            // A shrinking visible height is reported as keyboard shown and growth
                            // as hidden.
                            SoftKeyBoardListener.this.mListener.onKeyboardShown(SoftKeyBoardListener.this.mLastVisibleHeight - visibleHeight);
                        }
                        // The baseline moves even when no listener is set yet, so a change seen
                        // before the listener is set is not reported later.
                        SoftKeyBoardListener.this.mLastVisibleHeight = visibleHeight;
                    } else if (visibleHeight - SoftKeyBoardListener.this.mLastVisibleHeight > 200) {
                        if (SoftKeyBoardListener.this.mListener != null) {
                            SoftKeyBoardListener.this.mListener.onKeyboardHidden(visibleHeight - SoftKeyBoardListener.this.mLastVisibleHeight);
                        }
                        SoftKeyBoardListener.this.mLastVisibleHeight = visibleHeight;
                    }
                }
            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.mListener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }
}
