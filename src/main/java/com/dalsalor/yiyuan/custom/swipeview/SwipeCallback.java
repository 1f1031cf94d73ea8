/*
 * Extends ItemTouchCallback so the top card cannot be swiped away while it sits within 50 dp of
 * its resting spot; near that spot the distance threshold and both fling velocities are raised to
 * Float.MAX_VALUE. It also fades the cards beneath the top card, tilts the top card with vertical
 * movement, and records the horizontal drag direction in movingLeft. AppConstants.swipeFinished is
 * set to true both when a swipe completes and when a card's interaction ends.
 */
package com.dalsalor.yiyuan.custom.swipeview;

import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppConstants;

public class SwipeCallback extends ItemTouchCallback {
    public int centerTolerance;
    public boolean movingLeft; // 顶部卡片是否被向左拖动

    public SwipeCallback(RecyclerView recyclerView, SwipeAdapter adapter) {
        super(recyclerView, adapter);
        // 50 dp converted to pixels for the current screen; at density 3 this is 150 px.
        this.centerTolerance = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 50, recyclerView.getResources().getDisplayMetrics() // 中心位置的容限范围
        );
    }

    // 判断item是否接近中心位置
    public boolean isCentered(View view) {
        // Both centres hold the same value, so the distance reduces to the absolute value of
        // view.getX(), the view's left position plus its translation. With a 150 px tolerance, a
        // card at x -120 counts as centred and one at -200 does not.
        float recyclerViewCenter = recyclerView.getWidth() / 2;
        float itemViewCenter = recyclerView.getWidth() / 2;
        float distance = Math.abs(itemViewCenter - view.getX() - recyclerViewCenter);
        return distance < centerTolerance;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // 重置标志变量
        AppConstants.swipeFinished = true;
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        if (isCentered(viewHolder.itemView)) {//接近中心时不允许滑出
            return Float.MAX_VALUE;
        }
        // Away from centre, a swipe completes once the card has moved a tenth of its width.
        return 0.1f;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // The last child is the top card, so the fling limits follow its position.
        final View view = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
        if (isCentered(view)) {
            return Float.MAX_VALUE;
        }
        return super.getSwipeEscapeVelocity(defaultValue);
    }

    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
        final View view = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
        if (isCentered(view)) {//限制滚动速度
            return Float.MAX_VALUE;
        }
        return super.getSwipeVelocityThreshold(defaultValue);
    }

    /**
     * 堆叠卡片随拖动距离缩放、位移、改变透明度，顶部卡片随竖向拖动旋转
     */
    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The parent call already applies the same scale and offset; this pass sets them again,
        // then adds alpha per depth and the top card's rotation.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // 计算移动距离与最大滑动距离的比例
        float maxSwipeDistance = getMaxSwipeDistance(viewHolder);
        double moveDistance = Math.sqrt(dX * dX + dY * dY);
        double scaleCardRatio = moveDistance / maxSwipeDistance;

        // 限制移动比例最大为1
        scaleCardRatio = (scaleCardRatio > 1.0) ? 1.0 : scaleCardRatio;

        // 获取可见的子 View 数量
        int childCount = recyclerView.getChildCount();
        SwipeConfig.getInstance(viewHolder.itemView.getContext()).getMarginPx();
        // 遍历可见的子 View
        for (int i = 0; i < childCount; i++) {
            // 获取当前子View
            View childView = recyclerView.getChildAt(i);
            int j = (childCount - i) - 1;
            if (j > 0) {
                if (childCount == 2 && (j == 1)) {
                    float scaleY = (float) (1.0f - j * SwipeConfig.scaleStep + (SwipeConfig.scaleStep * scaleCardRatio) + 0.01);
                    scaleY = (scaleY >=1.0f)?1.0f:scaleY;
                    childView.setScaleY(scaleY);
                }else {
                    float scaleY = (float) (1.0f - j * SwipeConfig.scaleStep + (SwipeConfig.scaleStep * scaleCardRatio) - 0.03f);
                    scaleY = (scaleY >=1.0f)?1.0f:scaleY;
                    childView.setScaleY(scaleY);
                }
                if (j < SwipeConfig.visibleCount - 1) {
                    if (childCount == 2 && j == 1) {
                        childView.setScaleX((float) (1.0f - (j + 1) * SwipeConfig.scaleStep + (SwipeConfig.scaleStep * scaleCardRatio) + 0.1f));
                    }else {
                        childView.setScaleX((float) (1.0f - (j + 1) * SwipeConfig.scaleStep + (SwipeConfig.scaleStep * scaleCardRatio) + 0.065f));
                    }
                    childView.setTranslationX(-(float) ((childView.getWidth()*(SwipeConfig.scaleStep - 0.02)) * scaleCardRatio));
                    //第二层：比例不超过高阈值时透明度为高阈值，超过后随比例增加，比例达到1时为0.9
                    float alpha = 0.0f;
                    if (j == 1 && scaleCardRatio > SwipeConfig.highThreshold) {
                        if (scaleCardRatio >= 1) {
                            alpha = 0.9f;
                        }else {
                            alpha = (float) scaleCardRatio;
                        }
                    }else if (j == 1) {
                        alpha = SwipeConfig.highThreshold;
                    }
                    //第三层：比例在两个阈值之间时透明度随比例变化，低于低阈值时为低阈值，其余为高阈值
                    else if (j == 2 && scaleCardRatio > SwipeConfig.lowThreshold && scaleCardRatio <= SwipeConfig.highThreshold) {
                        alpha = (float) scaleCardRatio;
                    }else if (j == 2 && scaleCardRatio < SwipeConfig.lowThreshold){
                        alpha = SwipeConfig.lowThreshold;
                    }else if (j == 2) {
                        // Catches a ratio exactly equal to lowThreshold as well as any ratio above
                        // highThreshold, giving 0.5 in both cases.
                        alpha = SwipeConfig.highThreshold;
                    }
                    else {
                        // Only depths beyond 2 reach here, and with visibleCount 4 those never
                        // enter this block, so this value applies only when visibleCount is
                        // raised.
                        alpha = 1.0f;
                    }
                    childView.setAlpha(alpha);
                }else {
                    // Cards at depth visibleCount - 1 or deeper, which is 3 and beyond with the
                    // default of 4, are fully transparent.
                    childView.setAlpha(0);
                }
            }else {
                // The top card tilts by up to 15 degrees: dY 150 against a 300 px maximum gives
                // 0.5 × 15 = 7.5 degrees, and any larger |dY| is clamped to ±15.
                float swipeProgress = dY / getMaxSwipeDistance(viewHolder);
                if (swipeProgress > 1f) {
                    swipeProgress = 1f;
                } else if (swipeProgress < -1f) {
                    swipeProgress = -1f;
                }
                // 计算旋转角度
                float rotationAngle = swipeProgress * 15f;

                childView.setRotation(rotationAngle);
            }
        }

        // 判断移动方向
        float recyclerViewCenter = this.recyclerView.getWidth() / 2;
        float itemViewCenterX = this.recyclerView.getWidth() / 2;
        // This reduces to -getX(): a card left of x 0 sets movingLeft true, one right of it sets
        // false, and at exactly 0 the previous value is kept.
        float distance = itemViewCenterX - viewHolder.itemView.getX() - recyclerViewCenter;
        if (distance > 0) {
            movingLeft = true;
        } else if (distance < 0){
            movingLeft = false;
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // The parent moves the item to the front through the adapter; the tilt applied in
        // onChildDraw is then cleared so the view does not keep it.
        super.onSwiped(viewHolder, i);
        viewHolder.itemView.setRotation(0f);
        //滑动结束恢复状态
        AppConstants.swipeFinished = true;
    }
}
