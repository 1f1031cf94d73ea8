/*
 * Holds static tuning values for the card stack, which the swipe callbacks read directly.
 * getInstance lazily creates one shared instance and, on every call, recomputes marginPx as 8 dp
 * in pixels, for example 16 at density 2.
 */
package com.dalsalor.yiyuan.custom.swipeview;

import android.content.Context;
import android.util.TypedValue;

public class SwipeConfig {
    public static int visibleCount = 4;
    public static float scaleStep = 0.1f;
    public static int marginPx = 8;
    public static float highThreshold = 0.5f;
    public static float lowThreshold = 0.3f;
    // 单例实例
    public static volatile SwipeConfig instance;

    // 每次获取时按当前屏幕密度更新marginPx
    public static SwipeConfig getInstance(Context context) {
        marginPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics()
        );
        if (instance == null) {
            instance = new SwipeConfig();
        }
        return instance;
    }

    public int getMarginPx() {
        return marginPx;
    }
}
