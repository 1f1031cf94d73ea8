// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served): the "second floor" header. It wraps
// an inner refresh header; pulled past floorRage it offers the second floor, and released there it opens to the
// layout's full height until finishTwoLevel().
package com.scwang.smartrefresh.layout.header;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class TwoLevelHeader extends InternalAbstract {
    protected float mFloorRage = 1.9f;
    protected float mRefreshRage = 1f;
    protected boolean mEnableTwoLevel = true;
    protected boolean mEnablePullToClose = true;
    protected RefreshKernel mRefreshKernel;
    protected RefreshHeader mRefreshHeader;
    protected OnTwoLevelListener mTwoLevelListener;

    public interface OnTwoLevelListener {
        /** Returns true to open the second floor. */
        boolean onTwoLevel(RefreshLayout refreshLayout);
    }

    public TwoLevelHeader(Context context) {
        this(context, null);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount() && mRefreshHeader == null; i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mRefreshHeader = (RefreshHeader) child;
            }
        }
    }

    public TwoLevelHeader setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        addView(header.getView(), 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public TwoLevelHeader setFloorRage(float rage) {
        mFloorRage = rage;
        return this;
    }

    public TwoLevelHeader setRefreshRage(float rage) {
        mRefreshRage = rage;
        return this;
    }

    public TwoLevelHeader setEnableTwoLevel(boolean enabled) {
        mEnableTwoLevel = enabled;
        return this;
    }

    public TwoLevelHeader setEnablePullToClose(boolean enabled) {
        mEnablePullToClose = enabled;
        return this;
    }

    public TwoLevelHeader setOnTwoLevelListener(OnTwoLevelListener listener) {
        mTwoLevelListener = listener;
        return this;
    }

    /** Opens the second floor as if the user had released there. */
    public TwoLevelHeader openTwoLevel(boolean widthOnTwoLevelListener) {
        if (mRefreshKernel != null) {
            RefreshLayout layout = mRefreshKernel.getRefreshLayout();
            boolean open = !widthOnTwoLevelListener || mTwoLevelListener == null || mTwoLevelListener.onTwoLevel(layout);
            if (open) {
                mRefreshKernel.setState(RefreshState.TwoLevelReleased);
            }
        }
        return this;
    }

    /** Closes the second floor back to the normal list. */
    public TwoLevelHeader finishTwoLevel() {
        if (mRefreshKernel != null) {
            mRefreshKernel.setState(RefreshState.TwoLevelFinish);
            ValueAnimator animator = mRefreshKernel.animSpinner(0);
            if (animator != null) {
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mRefreshKernel.setState(RefreshState.None);
                    }
                });
            } else {
                mRefreshKernel.setState(RefreshState.None);
            }
        }
        return this;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        mRefreshKernel = kernel;
        if (mRefreshHeader != null) {
            mRefreshHeader.onInitialized(kernel, height, maxDragHeight);
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (mRefreshHeader != null) {
            mRefreshHeader.onMoving(isDragging, percent, offset, height, maxDragHeight);
        }
        if (isDragging && mEnableTwoLevel && mRefreshKernel != null) {
            RefreshState state = mRefreshKernel.getRefreshLayout().getState();
            if (percent >= mFloorRage && (state == RefreshState.PullDownToRefresh || state == RefreshState.ReleaseToRefresh)) {
                mRefreshKernel.setState(RefreshState.ReleaseToTwoLevel);
            } else if (percent < mFloorRage && state == RefreshState.ReleaseToTwoLevel) {
                mRefreshKernel.setState(percent >= mRefreshRage ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            }
        }
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return mRefreshHeader != null ? mRefreshHeader.onFinish(refreshLayout, success) : 0;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(colors);
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(refreshLayout, oldState, newState);
        }
        if (newState == RefreshState.TwoLevelReleased && mRefreshKernel != null) {
            if (mTwoLevelListener != null && !mTwoLevelListener.onTwoLevel(refreshLayout)) {
                mRefreshKernel.setState(RefreshState.None);
                mRefreshKernel.animSpinner(0);
                return;
            }
            ValueAnimator animator = mRefreshKernel.animSpinner(refreshLayout.getLayout().getHeight());
            if (animator != null) {
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mRefreshKernel.setState(RefreshState.TwoLevel);
                    }
                });
            } else {
                mRefreshKernel.setState(RefreshState.TwoLevel);
            }
        }
    }
}
