package com.dalsalor.yiyuan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Drawable/bitmap conversion and short number formats (one decimal for "w" counts, two for money).
 */
public class BitmapUtil {

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Drawable bitmapToDrawable(Context context, Bitmap bitmap) {
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /** One decimal at most, trailing zero dropped: 2.5 -> "2.5", 3.0 -> "3". */
    public static String formatFloat(float value) {
        return new BigDecimal(Float.toString(value)).setScale(1, RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString();
    }

    public static String formatDecimal(float value) {
        return formatFloat(value);
    }

    /** Two decimals at most, trailing zeros dropped: 6.00 -> "6", 6.50 -> "6.5". */
    public static String formatMoney(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
