// Stand-in for top.defaults PickerView (top.defaults:view, not served): a vertical wheel of text items that
// scrolls with the finger and flings, settles on an item and reports it.
package top.defaults.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class PickerView extends View {
    public interface PickerItem {
        String getText();
    }

    public interface OnItemSelectedListener<T extends PickerItem> {
        void onItemSelected(T item);
    }

    private static final int ITEMS_VISIBLE = 5;

    private final List<PickerItem> items = new ArrayList<>();
    private OnItemSelectedListener<PickerItem> listener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private ValueAnimator animator;
    private float scrollY;
    private float lastY;
    private int selectedPosition;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Text size is fixed at 18sp and the attrs argument is never read here, whereas the
        // library's PickerView takes its text size, item height and colours from XML attributes.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFE0E0E0);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                settle(clamp(scrollY - velocityY * 0.3f), 600);
                return true;
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <T extends PickerItem> void setItems(List<T> newItems, OnItemSelectedListener<T> onItemSelected) {
        items.clear();
        items.addAll(newItems);
        listener = (OnItemSelectedListener<PickerItem>) onItemSelected;
        selectedPosition = Math.min(selectedPosition, Math.max(items.size() - 1, 0));
        scrollY = selectedPosition * itemHeight();
        requestLayout();
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public void setSelectedItemPosition(int position) {
        selectedPosition = Math.max(0, Math.min(position, items.size() - 1));
        scrollY = selectedPosition * itemHeight();
        invalidate();
    }

    public <T extends PickerItem> T getSelectedItem(Class<T> cls) {
        if (items.isEmpty()) {
            return null;
        }
        PickerItem item = items.get(selectedPosition);
        return cls.isInstance(item) ? cls.cast(item) : null;
    }

    private float itemHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * 2f;
    }

    private float clamp(float y) {
        return Math.max(0, Math.min((items.size() - 1) * itemHeight(), y));
    }

    private void settle(float target, long duration) {
        if (animator != null) {
            animator.cancel();
        }
        float h = itemHeight();
        float end = Math.round(target / h) * h;
        animator = ValueAnimator.ofFloat(scrollY, end);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            scrollY = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled || items.isEmpty()) {
                    return;
                }
                int position = Math.round(scrollY / itemHeight());
                if (position != selectedPosition) {
                    selectedPosition = position;
                    if (listener != null) {
                        listener.onItemSelected(items.get(position));
                    }
                }
            }
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) {
                    animator.cancel();
                }
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollY = clamp(scrollY + lastY - event.getY());
                lastY = event.getY();
                invalidate();
                break;
            default:
                if (!flung) {
                    settle(scrollY, 200);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * ITEMS_VISIBLE), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, dividerPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, dividerPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < items.size(); i++) {
            float y = centerY + i * h - scrollY;
            if (y < -h || y > getHeight() + h) {
                continue;
            }
            float distance = Math.min(1f, Math.abs(y - centerY) / (getHeight() / 2f));
            textPaint.setColor(distance < 0.5f / ITEMS_VISIBLE * 2 ? 0xFF333333 : 0xFFAAAAAA);
            textPaint.setAlpha((int) (255 * (1 - distance * 0.7f)));
            canvas.drawText(items.get(i).getText(), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }
}
