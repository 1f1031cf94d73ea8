/*
 * Measures the whole display in pixels and places a rectangle of a given size centered on the top
 * edge in portrait or on the left edge in landscape. HuaweiNotchImpl uses it to turn a notch size
 * into bounds.
 */
package com.zallevan.client.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenUtils {
    public static int[] getScreenSize(Context context){
        int[] size = new int[2];
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);

        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        // getRealSize is reached by reflection on API 17 and later. Any failure keeps the
        // getMetrics values, which may leave out system bar areas.
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            try {
                Point point = new Point();
                defaultDisplay.getClass().getMethod("getRealSize",Point.class).invoke(defaultDisplay, point);

                screenWidth = point.x;
                screenHeight = point.y;
            } catch (Throwable e) {
            }
        }

        size[0] = screenWidth;
        size[1] = screenHeight;
        return size;
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static Rect getCenteredRect(Context context, int width, int height) {
        int[] screenSize = getScreenSize(context);
        int screenWidth = screenSize[0];
        int screenHeight = screenSize[1];

        int left, top, right, bottom;
        // Portrait example: a 1080x2340 screen with width 200 and height 80 gives left 440, top 0,
        // right 640, bottom 80.
        if (isPortrait(context)) {
            left = (screenWidth - width) / 2;
            top = 0;
            right = left + width;
            bottom = height;
        } else {
            // landscape: the notch lies along the left edge, so width and height swap
            left = 0;
            // Landscape example: a 2340x1080 screen with width 200 and height 80 gives top
            // (1080-200)/2 = 440, so Rect(0, 440, 80, 640).
            top = (screenHeight - width) / 2;
            right = height;
            bottom = top + width;
        }

        return new Rect(left, top, right, bottom);
    }
}
