/*
 * A view that paints `coverColor` over the outer part of each corner, leaving a rounded-corner
 * opening above whatever lies beneath. Each draw builds two bitmaps of the view's size: a
 * quarter-circle per corner and a square per corner. Inside an offscreen layer it draws the arcs,
 * then draws the squares with `SRC_OUT`, so only the parts of each square outside its
 * quarter-circle remain, in the cover color. The radii default to 30 px on the top corners and 0
 * on the bottom, and attributes can override them.
 */
package com.dalsalor.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.dalsalor.yiyuan.R;

public class CircularCoverView extends View {
  public int coverColor;
  public int radiusBottomLeft;
  public int radiusBottomRight;
  public int radiusTopLeft;
  public int radiusTopRight;

  public CircularCoverView(Context context) {
    this(context, null, 0);
  }

  public CircularCoverView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public CircularCoverView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    this.radiusTopLeft = 30;
    this.radiusBottomLeft = 0;
    this.radiusTopRight = 30;
    this.radiusBottomRight = 0;
    this.coverColor = -1381654;
    TypedArray obtainStyledAttributes =
        context.obtainStyledAttributes(attributeSet, R.styleable.CircularCoverView);
    // Styleable indices 2, 1, 4 and 3 give the top-left, bottom-left, top-right and bottom-right
    // radii, and index 0 gives the color. An attribute that is not set keeps the default assigned
    // above.
    this.radiusTopLeft = obtainStyledAttributes.getDimensionPixelSize(2, this.radiusTopLeft);
    this.radiusBottomLeft = obtainStyledAttributes.getDimensionPixelSize(1, this.radiusBottomLeft);
    this.radiusTopRight = obtainStyledAttributes.getDimensionPixelSize(4, this.radiusTopRight);
    this.radiusBottomRight =
        obtainStyledAttributes.getDimensionPixelSize(3, this.radiusBottomRight);
    this.coverColor = obtainStyledAttributes.getColor(0, this.coverColor);
    obtainStyledAttributes.recycle();
  }

  public final Bitmap createRoundCornerMask(int width, int height) {
    Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(createBitmap);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // The arc color never shows. `SRC_OUT` keeps only the source color where the arcs are absent,
    // so the arcs act purely as coverage.
    paint.setColor(-13244);
    // Each arc's bounds are a 2r square in its corner, so a 90° sweep traces a quarter-circle of
    // radius r. For example, r = 30 gives bounds 0..60, and the sweep from 180° to 270° covers the
    // top-left quarter. A radius of 0 gives an empty rectangle, so that corner is left uncovered.
    RectF rectF = new RectF(0.0f, 0.0f, this.radiusTopLeft * 2, 2 * this.radiusTopLeft);
    // The corner positions use `getWidth()` and `getHeight()` rather than the parameters. `onDraw`
    // passes those same values, so the mask matches the bitmap.
    RectF rectF2 = new RectF(0.0f, getHeight() - (this.radiusBottomLeft * 2), this.radiusBottomLeft * 2, getHeight());
    RectF rectF3 = new RectF(getWidth() - (this.radiusTopRight * 2), 0.0f, getWidth(), this.radiusTopRight * 2);
    RectF rectF4 = new RectF(getWidth() - (this.radiusBottomRight * 2), getHeight() - (this.radiusBottomRight * 2), getWidth(), getHeight());
    canvas.drawArc(rectF, 180.0f, 90.0f, true, paint);
    canvas.drawArc(rectF2, 90.0f, 90.0f, true, paint);
    canvas.drawArc(rectF3, 270.0f, 90.0f, true, paint);
    canvas.drawArc(rectF4, 0.0f, 90.0f, true, paint);
    return createBitmap;
  }

  public final Bitmap createSquareCornerMask(int width, int height) {
    Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(createBitmap);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(this.coverColor);
    // Each square has side r in its corner. The part of it outside the quarter-circle of the same
    // radius becomes the visible cover.
    RectF rectF = new RectF(0.0f, 0.0f, this.radiusTopLeft, this.radiusTopLeft);
    RectF rectF2 = new RectF(0.0f, getHeight() - this.radiusBottomLeft, this.radiusBottomLeft, getHeight());
    RectF rectF3 = new RectF(getWidth() - this.radiusTopRight, 0.0f, getWidth(), this.radiusTopRight);
    RectF rectF4 = new RectF(getWidth() - this.radiusBottomRight, getHeight() - this.radiusBottomRight, getWidth(), getHeight());
    canvas.drawRect(rectF, paint);
    canvas.drawRect(rectF2, paint);
    canvas.drawRect(rectF3, paint);
    canvas.drawRect(rectF4, paint);
    return createBitmap;
  }

  @Override // android.view.View
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    Paint paint = new Paint();
    paint.setFilterBitmap(false);
    paint.setStyle(Paint.Style.FILL);
    // The offscreen layer makes `SRC_OUT` combine only with the arc mask and not with content
    // already drawn under this view. `restoreToCount` then composites the result onto the canvas.
    int saveLayer = canvas.saveLayer(0.0f, 0.0f, getWidth(), getHeight(), null, 31);
    canvas.drawBitmap(createRoundCornerMask(getWidth(), getHeight()), 0.0f, 0.0f, paint);
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
    canvas.drawBitmap(createSquareCornerMask(getWidth(), getHeight()), 0.0f, 0.0f, paint);
    // The transfer mode is cleared after use.
    paint.setXfermode(null);
    canvas.restoreToCount(saveLayer);
  }

  /**
   * The color is only stored, not redrawn here. It takes effect on the next draw.
   */
  public void setCoverColor(@ColorInt int i) {
    this.coverColor = i;
  }
}
