// Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview, not served): a vertical wheel of
// items that scrolls with the finger and with flings, settles on an item and reports it.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    public enum DividerType { FILL, WRAP, CIRCLE }

    private static final int ITEMS_VISIBLE = 7;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private ValueAnimator scrollAnimator;
    private float lineSpacingMultiplier = 1.6f;
    private float totalScrollY;
    private float previousY;
    private int initPosition;
    private boolean isLoop = true;
    private boolean isCenterLabel = true;
    private String label;
    private int gravity = Gravity.CENTER;
    private int textXOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
        paintOuterText.setColor(0xFFa8a8a8);
        paintOuterText.setTextSize(textSize);
        paintCenterText.setColor(0xFF2a2a2a);
        paintCenterText.setTextSize(textSize);
        paintIndicator.setColor(0xFFd5d5d5);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scrollBy(velocityY);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintOuterText.setTextSize(px);
        paintCenterText.setTextSize(px);
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Any non-zero multiplier is kept as given here. The library clamps it to between 1.0 and
        // 4.0.
        if (multiplier != 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
        }
    }

    public void setDividerColor(int color) {
        paintIndicator.setColor(color);
    }

    /**
     * This stub ignores the divider type and always draws two full-width lines. The library draws
     * full, wrapped or circular dividers according to the type.
     */
    public void setDividerType(DividerType type) {
    }

    public void setTextColorOut(int color) {
        paintOuterText.setColor(color);
    }

    public void setTextColorCenter(int color) {
        paintCenterText.setColor(color);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void isCenterLabel(boolean isCenterLabel) {
        this.isCenterLabel = isCenterLabel;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
    }

    public void setCurrentItem(int currentItem) {
        initPosition = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = initPosition + Math.round(totalScrollY / itemHeight());
        return isLoop ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paintCenterText.getFontMetrics();
        return Math.max(1f, (fm.descent - fm.ascent) * lineSpacingMultiplier);
    }

    private float clampScroll(float scroll) {
        if (isLoop || getItemsCount() == 0) {
            return scroll;
        }
        float h = itemHeight();
        return Math.max(-initPosition * h, Math.min((getItemsCount() - 1 - initPosition) * h, scroll));
    }

    /** Flings the wheel with the given vertical velocity (px/s), then settles on an item. */
    public void scrollBy(float velocityY) {
        cancelAnimation();
        float target = clampScroll(totalScrollY - velocityY * 0.3f);
        float h = itemHeight();
        animateTo(Math.round(target / h) * h, (long) Math.min(1200, 200 + Math.abs(velocityY) / 5));
    }

    private void smoothScrollToItem() {
        float h = itemHeight();
        animateTo(clampScroll(Math.round(totalScrollY / h) * h), 200);
    }

    private void animateTo(float target, long duration) {
        cancelAnimation();
        scrollAnimator = ValueAnimator.ofFloat(totalScrollY, target);
        scrollAnimator.setDuration(duration);
        scrollAnimator.setInterpolator(new DecelerateInterpolator());
        scrollAnimator.addUpdateListener(a -> {
            totalScrollY = (Float) a.getAnimatedValue();
            invalidate();
        });
        scrollAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!canceled && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
            }
        });
        scrollAnimator.start();
    }

    private void cancelAnimation() {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
            scrollAnimator = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelAnimation();
                previousY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                totalScrollY = clampScroll(totalScrollY + dy);
                invalidate();
                break;
            default:
                // A tap without a fling only re-centres the current item here. The library scrolls
                // to the item that was tapped.
                if (!flung) {
                    smoothScrollToItem();
                }
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * ITEMS_VISIBLE);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private String textAt(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        int change = (int) Math.floor(totalScrollY / h);
        float offset = totalScrollY - change * h;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paintIndicator);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paintIndicator);
        for (int i = -ITEMS_VISIBLE / 2 - 1; i <= ITEMS_VISIBLE / 2 + 1; i++) {
            int index = initPosition + change + i;
            if (isLoop) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * h - offset;
            boolean center = Math.abs(y - centerY) < h / 2;
            Paint paint = center ? paintCenterText : paintOuterText;
            String text = textAt(index);
            if (label != null && !isCenterLabel) {
                text = text + label;
            }
            float textWidth = paint.measureText(text);
            float x;
            if (gravity == Gravity.LEFT || gravity == Gravity.START) {
                x = 0;
            } else if (gravity == Gravity.RIGHT || gravity == Gravity.END) {
                x = getWidth() - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2;
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, x + textXOffset, y - (fm.ascent + fm.descent) / 2, paint);
        }
        if (label != null && isCenterLabel) {
            Paint.FontMetrics fm = paintCenterText.getFontMetrics();
            float x = (getWidth() + paintCenterText.measureText(textAt(getCurrentItem()))) / 2 + 6;
            canvas.drawText(label, x + textXOffset, centerY - (fm.ascent + fm.descent) / 2, paintCenterText);
        }
    }
}
