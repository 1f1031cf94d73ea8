/*
 * Draws an image span with its drawable vertically centered on the text's glyph box instead of
 * resting on the baseline; only draw is overridden, so the span's size still comes from ImageSpan.
 */
package com.dalsalor.yiyuan.custom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * 自定义图片居中的ImageSpan
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable b, String verticalAlignment) {
        super(b, verticalAlignment);
    }

    public CenteredImageSpan(Drawable b) {
        super(b);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The midpoint of the baseline-relative ascent and descent, minus half the drawable's
        // height. For example, y=100, ascent=-40 and descent=10 give a midpoint of 85, so a
        // drawable 30 tall starts at 70.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
