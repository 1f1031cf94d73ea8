// Stand-in for AndroidAutoSize (me.jessyan:autosize, not served): the real screen size in pixels.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** {width, height} of the whole display, in pixels. */
    public static int[] getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            display.getRealSize(size);
        } else {
            size.x = context.getResources().getDisplayMetrics().widthPixels;
            size.y = context.getResources().getDisplayMetrics().heightPixels;
        }
        return new int[]{size.x, size.y};
    }
}
