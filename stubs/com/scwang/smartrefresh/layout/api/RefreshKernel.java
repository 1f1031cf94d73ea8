// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served): what headers may do to the layout.
package com.scwang.smartrefresh.layout.api;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();

    RefreshKernel setState(RefreshState state);

    RefreshKernel moveSpinner(int spinner, boolean isDragging);

    ValueAnimator animSpinner(int endSpinner);
}
