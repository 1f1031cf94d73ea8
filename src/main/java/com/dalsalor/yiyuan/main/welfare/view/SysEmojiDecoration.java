/*
 * Spreads a row of system emoji across a fixed width by giving each item a left offset only. The
 * constructor fixes the width and total spacing. getItemOffsets splits the rest into an item width
 * and a per-column step, then sets the left offset from the item's column.
 */
package com.dalsalor.yiyuan.main.welfare.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.utils.DensityUtils;

/**
 * 系统表情等宽排列
 */
public class SysEmojiDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;
    public int spacingDp;
    public int width = 0;
    /**
     * spacingDp converted to pixels and multiplied by spanCount.
     */
    public int totalSpacing = 0;
    /**
     * Column of the item being offset, taken from its position on each call.
     */
    public int columnIndex = 0;

    public SysEmojiDecoration(Context context, int spanCount, int spacingDp, int width) {
        this.spanCount = spanCount;
        this.spacingDp = spacingDp;
        // A width under 50 falls back to the screen width minus 20dp on each side.
        if (width < 50) {
            this.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(20, context) * 2;
        } else {
            this.width = width;
        }
        totalSpacing = DensityUtils.dp2px(this.spacingDp, context) * this.spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view); // 当前item对应的位置
        int left, right;


        int contentWidth = width - totalSpacing;
        int itemWidth = contentWidth / spanCount;
        // spanCount must be at least 2, since the step divides by spanCount - 1.
        int itemSpacing = itemWidth / (spanCount - 1);

        // Example: width 1000, totalSpacing 200 and spanCount 4 give itemWidth 200 and step 66.
        // Positions 0, 1, 2 and 3 then get left 0, 66, 132 and 198.
        if (position % spanCount == 0) {
            left = 0;
            columnIndex = 0;
            outRect.set(left, 0, 0, 0);
        } else if (position % spanCount == spanCount - 1) {
            columnIndex = spanCount - 2;
            right = itemSpacing;
            left = right + itemWidth - (itemWidth - itemSpacing * columnIndex);
            outRect.set(left, 0, 0, 0);
        } else {

            columnIndex = position % spanCount;
            left = columnIndex * itemSpacing;
            outRect.set(left, 0, 0, 0);
        }


    }
}
