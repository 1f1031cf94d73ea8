/*
 * Lays out a single child turned by a whole-degree angle, sizing itself to fit the turned child,
 * drawing through a rotated canvas and remapping touches through a rotation matrix. The angle
 * comes from the angle XML attribute and later from onOrientationChange, which sets 0 in portrait
 * and 90 otherwise. setAngle marks the matrix dirty and requests layout, so onMeasure resizes for
 * the new angle and onLayout rebuilds the matrix before touches use it. The widget registers with
 * WidgetManager on construction and on attach, and leaves it on detach.
 */
package com.sq.sdk.cloudgame.widget.nav;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.sq.sdk.cloudgame.Log;
import com.sq.sdk.cloudgame.R;
import com.sq.sdk.cloudgame.widget.ClickListenerBinder;
import com.sq.sdk.cloudgame.widget.ControlWidget;
import com.sq.sdk.cloudgame.widget.WidgetManager;

/**
 * 通用旋转角度layout。<p>
 */
public class RotationWidget extends ViewGroup implements ControlWidget {

    /**
     * Rotation in degrees; only the first child is measured and laid out against it.
     */
    public int angle;

    public final Matrix matrix = new Matrix();

    public final Rect clipRect = new Rect();

    public final RectF srcRect = new RectF();

    public final RectF dstRect = new RectF();

    public final float[] touchPoint = new float[2];

    public final float[] mappedPoint = new float[2];

    /**
     * Starts true so the first onLayout builds the matrix even when the layout has not changed.
     */
    public boolean matrixDirty = true;

    public RotationWidget(Context context) {
        this(context, null);
    }

    public RotationWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotationWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.RotationWidget);
        this.angle = t.getInt(R.styleable.RotationWidget_angle, 0);
        t.recycle();
        // Clears the ViewGroup default that skips this view's own drawing.
        setWillNotDraw(false);

        // Registered here and removed from the manager on detach; re-attaching registers it again.
        WidgetManager.getInstance().register(this);
    }

    /**
     * 设置旋转角度。
     *
     * @param angle 旋转角度
     */
    private void setAngle(int angle) {
        Log.i("RotationLayout", "setAngle = " + angle);
        // The same angle returns early, so repeated orientation callbacks cause no relayout.
        if (this.angle != angle) {
            this.angle = angle;

            matrixDirty = true;
            requestLayout();
            invalidate();
        }
    }

    public final Double getRadians() {
        // Degrees to radians, so 90 gives π/2; onMeasure uses this for angles that are not
        // multiples of 90.
        return 2 * Math.PI * angle / 360;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        canvas.save();
        // Rotates by the negative angle around the widget centre, so children drawn at their
        // laid-out place appear turned on screen.
        canvas.rotate(-angle, getWidth() / 2.0f, getHeight() / 2.0f);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        touchPoint[0] = ev.getX();
        touchPoint[1] = ev.getY();

        matrix.mapPoints(mappedPoint, touchPoint);
        // The touch point goes through the layout matrix before the children see it, and the
        // original point is put back after dispatch so callers further up see the event unchanged.
        ev.setLocation(mappedPoint[0], mappedPoint[1]);

        boolean result = super.dispatchTouchEvent(ev);
        ev.setLocation(touchPoint[0], touchPoint[1]);
        return result;
    }

    /**
     * @return 当前角度值
     */
    public int getAngle() {
        return angle;
    }

    /**
     * 获取第一个子控件。
     *
     * @return 子控件，没有子控件时为 null
     */
    public View getView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    // 复写刷新方法：先整体重绘，再交由父类处理
    @Override
    public ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // Children draw through a rotated canvas, so their dirty rectangle does not cover where
        // they show on screen; the whole widget is redrawn first.
        invalidate();
        return super.invalidateChildInParent(location, dirty);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        WidgetManager manager = WidgetManager.getInstance();
        if (!manager.widgets.contains(this)) {
            manager.register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        WidgetManager manager = WidgetManager.Holder.INSTANCE;
        if (manager.widgets.contains(this)) {
            manager.widgets.remove(this);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (matrixDirty || changed) {
            // 计算旋转矩阵及旋转后的外接矩形
            RectF src = srcRect;
            src.set(0, 0, width, height);
            RectF dst = dstRect;
            matrix.setRotate(angle, src.centerX(), src.centerY());
            matrix.mapRect(dst, src);
            // clipRect holds the bounding box of the rotated area, with each edge rounded to whole
            // pixels.
            dst.round(clipRect);

            matrixDirty = false;
        }

        View view = getView();
        if (view != null) {
            // Centres the child: width 200 and a child of 120 give dx 40, and a child larger than
            // the widget gets a negative offset and overhangs evenly on both sides.
            int dx = (width - view.getMeasuredWidth()) / 2;
            int dy = (height - view.getMeasuredHeight()) / 2;
            view.layout(dx, dy, dx + view.getMeasuredWidth(), dy + view.getMeasuredHeight());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = getView();
        if (view != null) {
            // Math.abs covers negative angles, since -90 % 180 is -90.
            if (Math.abs(angle % 180) == 90) {
                // 角度为90度时，宽高互换测量
                measureChild(view, heightMeasureSpec, widthMeasureSpec);
                setMeasuredDimension(resolveSize(view.getMeasuredHeight(), widthMeasureSpec),
                        resolveSize(view.getMeasuredWidth(), heightMeasureSpec));
            } else if (Math.abs(angle % 180) == 0) {
                // 角度为0度时，原样铺在父容器中
                measureChild(view, widthMeasureSpec, heightMeasureSpec);
                setMeasuredDimension(resolveSize(view.getMeasuredWidth(), widthMeasureSpec),
                        resolveSize(view.getMeasuredHeight(), heightMeasureSpec));
            } else {
                // 其他角度存在四个角裁剪的情况，因此当作最大叠加矩形计算
                measureChild(view, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int width = (int) Math.ceil(view.getMeasuredWidth() * Math.abs(StrictMath.cos(getRadians()))
                        + view.getMeasuredHeight() * Math.abs(Math.sin(getRadians())));
                int height = (int) Math.ceil(view.getMeasuredWidth() * Math.abs(Math.sin(getRadians()))
                        + view.getMeasuredHeight() * Math.abs(StrictMath.cos(getRadians())));
                setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                        resolveSize(height, heightMeasureSpec));
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onOrientationChange(int orientation) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) { // 竖屏
            setAngle(0);
        } else {
            setAngle(90);
        }
    }

    @Override
    public void setClickedListener(OnClickListener listener) {
        ClickListenerBinder.bindClickListener(this, listener);
    }

}
