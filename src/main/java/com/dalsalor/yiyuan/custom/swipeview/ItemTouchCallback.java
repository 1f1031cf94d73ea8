/*
 * Swipe-only ItemTouchHelper callback for a stack of cards. Dragging is disabled, and a completed
 * left or right swipe asks SwipeAdapter to move the swiped item to the front. While a card is
 * dragged, the cards below it grow back toward full size in step with how far it has moved. The
 * RecyclerView is kept so the swipe distance can be sized from its width.
 */
package com.dalsalor.yiyuan.custom.swipeview;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchCallback extends ItemTouchHelper.SimpleCallback {
    public SwipeAdapter adapter;
    public RecyclerView recyclerView;

    public ItemTouchCallback(RecyclerView recyclerView, SwipeAdapter adapter) {
        // Drag directions of 0 disable reordering; only horizontal swipes are accepted.
        this(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, recyclerView, adapter);
    }

    public ItemTouchCallback(int dragDirs, int swipeDirs, RecyclerView recyclerView, SwipeAdapter adapter) {
        super(dragDirs, swipeDirs);
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int layoutPosition = viewHolder.getLayoutPosition();
        // A holder with no layout position, such as one already being removed, is ignored.
        if (layoutPosition == RecyclerView.NO_POSITION) {
            return;
        }
        adapter.moveItemToFront(viewHolder.getLayoutPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // 计算移动距离与最大滑动距离的比例
        float maxSwipeDistance = getMaxSwipeDistance(viewHolder);
        double moveDistance = Math.sqrt(dX * dX + dY * dY);
        // Example: a list 1000 px wide gives a maximum of 300 px, so a drag of dX 150, dY 0 yields
        // a ratio of 0.5, and anything past 300 px caps at 1.
        double scaleCardRatio = moveDistance / maxSwipeDistance;
        // 限制移动比例最大为100%
        scaleCardRatio = (scaleCardRatio > 1.0) ? 1.0 : scaleCardRatio;

        // 获取可见的子 View 数量
        int childCount = recyclerView.getChildCount();
        SwipeConfig.getInstance(viewHolder.itemView.getContext()).getMarginPx();
        // 遍历可见的子 View
        for (int i = 0; i < childCount; i++) {
            // 获取当前子View
            View childView = recyclerView.getChildAt(i);
            // j is the depth below the top card, which is the last child; j 0 is the top card and
            // is left alone. With scaleStep 0.1, three children and ratio 0.5, the card at j 1
            // gets scaleY 1 - 0.1 + 0.05 - 0.03 = 0.92.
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
                // With visibleCount 4, only depths 1 and 2 are also shifted left and rescaled
                // horizontally; a 900 px card at ratio 0.5 moves 900 × 0.08 × 0.5 = 36 px.
                if (j < SwipeConfig.visibleCount - 1) {
                    childView.setTranslationX(-(float) ((childView.getWidth()*(SwipeConfig.scaleStep - 0.02)) * scaleCardRatio));
                    if (childCount == 2 && j == 1) {
                        childView.setScaleX((float) (1.0f - (j + 1) * SwipeConfig.scaleStep + (SwipeConfig.scaleStep * scaleCardRatio) + 0.1f));
                    }else {
                        childView.setScaleX((float) (1.0f - (j + 1) * SwipeConfig.scaleStep + (SwipeConfig.scaleStep * scaleCardRatio) + 0.065f));
                    }
                }
            }
        }


    }

    /**
     * The holder is not consulted; the limit is 30% of the list width.
     */
    public float getMaxSwipeDistance(RecyclerView.ViewHolder viewHolder) {
        return recyclerView.getWidth() * 0.3f;
    }
}
