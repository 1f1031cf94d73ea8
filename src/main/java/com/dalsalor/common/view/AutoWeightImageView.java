/*
 * An image view that can fit its height to its width and paint a rounded-rectangle background.
 * Both the height ratio and the corner radius come from XML attributes. When the ratio is nonzero,
 * the view waits for its first global layout and then sets its layout height to width times ratio,
 * one time only. `onSizeChanged` keeps a rectangle matching the view bounds, and `onDraw` fills
 * that rectangle with rounded corners before the image is drawn.
 */
package com.dalsalor.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalsalor.yiyuan.R;

public class AutoWeightImageView extends AppCompatImageView {
  public Paint paint;
  public float cornerRadius;
  public float heightRatio;
  public RectF rect;

  public interface OnHeightChangeListener {
  }

  public AutoWeightImageView(Context context) {
    this(context, null);
  }

  public AutoWeightImageView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public void setOnHeightChange(OnHeightChangeListener onHeightChangeListener) {
  }

  public AutoWeightImageView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    TypedArray obtainStyledAttributes =
        context.obtainStyledAttributes(attributeSet, R.styleable.AutoWeightImageView);
    // A ratio of 0 (the default) turns off height adjustment. A radius of -1 (the default) turns
    // off the rounded background.
    this.heightRatio = obtainStyledAttributes.getFloat(1, 0.0f);
    this.cornerRadius = obtainStyledAttributes.getDimension(0, -1.0f);
    obtainStyledAttributes.recycle();
    init();
  }

  public void init() {
    this.paint = new Paint();
    if (this.heightRatio == 0.0f) {
      return;
    }
    // Once laid out, set the height from the width and the configured ratio.
    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // The listener removes itself first. Without this, the relayout triggered by
        // `setLayoutParams` would run it again, so the height is set only once.
        AutoWeightImageView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Despite its name, this value is the new height. Example: width 300 and ratio 0.5 give
        // 150, and the int cast truncates any fraction.
        int width = (int) (AutoWeightImageView.this.getWidth() * AutoWeightImageView.this.heightRatio);
        ViewGroup.LayoutParams layoutParams = AutoWeightImageView.this.getLayoutParams();
        layoutParams.height = width;
        AutoWeightImageView.this.setLayoutParams(layoutParams);
      }
    });
  }

  @Override // android.widget.ImageView, android.view.View
  public void onDraw(Canvas canvas) {
    // `rect` is set in `onSizeChanged`, which runs before the first draw. Drawing before
    // `super.onDraw` keeps the image on top of the rounded fill.
    if (this.cornerRadius != -1.0f) {
      RectF rectF = this.rect;
      float f = this.cornerRadius;
      canvas.drawRoundRect(rectF, f, f, this.paint);
    }
    super.onDraw(canvas);
  }

  @Override // android.view.View
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    this.rect = new RectF(0.0f, 0.0f, w, h);
  }
}
