/*
 * Turns a drawable resource into a bitmap. Bitmap resources are decoded directly, and any other
 * drawable is drawn onto a new canvas.
 */
package com.sq.sdk.cloudgame.ui.help;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class UIHelper {
    /**
     * The resource as a bitmap; vector and other non-bitmap drawables are drawn at their size.
     */
    public static Bitmap getBitmapFromResId(Context context, int resId) {
        // decodeResource returns null for resources that are not bitmaps, such as vector
        // drawables, which sends them to the drawing path.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap != null) {
            return bitmap;
        }
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        // getIntrinsicWidth and getIntrinsicHeight return -1 for drawables without a size, so each
        // is raised to at least 1 to keep createBitmap from failing.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
