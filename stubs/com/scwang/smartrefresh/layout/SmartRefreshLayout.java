// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, not served): a pull-to-refresh / pull-up-to-load
// layout. It finds its header, content and footer among its children, moves them with the finger (damped),
// walks the RefreshState machine, tells the header/footer and listeners, and springs back with animations.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import listener.RefreshEventListener;

/**
 * Unlike the library, which also implements the nested-scrolling parent and child interfaces and
 * handles flings, this stub reacts only to the touch events that reach this layout, so a nested
 * scrolling child never moves the spinner and a released drag never turns into a fling.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    protected RefreshState mState = RefreshState.None;
    protected int mSpinner;
    protected int mHeaderHeight;
    protected int mFooterHeight;
    protected int mReboundDuration = 300;
    protected Interpolator mReboundInterpolator = new DecelerateInterpolator(2f);
    protected float mDragRate = 0.5f;
    protected float mHeaderMaxDragRate = 2.5f;
    protected float mFooterMaxDragRate = 2.5f;
    protected float mHeaderTriggerRate = 1f;
    protected float mFooterTriggerRate = 1f;
    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    /**
     * Nothing in this stub reads this flag, so a fling that reaches the content's edge never
     * bounces. In the library the flag turns that bounce on.
     */
    protected boolean mEnableOverScrollBounce = true;
    protected boolean mEnablePureScrollMode = false;
    protected boolean mEnableHeaderTranslationContent = true;
    protected boolean mEnableFooterTranslationContent = true;
    protected boolean mEnableFooterFollowWhenNoMoreData = false;
    protected boolean mFooterNoMoreData = false;
    protected RefreshInternal mRefreshHeader;
    protected RefreshInternal mRefreshFooter;
    protected View mRefreshContent;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected RefreshEventListener mEventListener;
    protected int[] mPrimaryColors;
    protected ValueAnimator reboundAnimator;

    private final int mTouchSlop;
    private final int mDefaultHeaderHeight;
    private final int mDefaultFooterHeight;
    private float mDownY;
    private boolean mIsBeingDragged;
    private boolean mPartsFound;
    private boolean mKernelInitialized;

    protected final RefreshKernel mKernel = new RefreshKernel() {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel setState(RefreshState state) {
            notifyStateChanged(state);
            return this;
        }

        @Override
        public RefreshKernel moveSpinner(int spinner, boolean isDragging) {
            SmartRefreshLayout.this.moveSpinner(spinner, isDragging);
            return this;
        }

        @Override
        public ValueAnimator animSpinner(int endSpinner) {
            return SmartRefreshLayout.this.animSpinner(endSpinner, 0, mReboundInterpolator, mReboundDuration);
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToPadding(false);
        float density = context.getResources().getDisplayMetrics().density;
        mDefaultHeaderHeight = (int) (100 * density);
        mDefaultFooterHeight = (int) (60 * density);
        mHeaderHeight = mDefaultHeaderHeight;
        mFooterHeight = mDefaultFooterHeight;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findParts();
    }

    /**
     * Children beyond the first content view, header and footer are measured and laid out by no
     * one here. The library throws when it is given more than three children.
     */
    private void findParts() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isPart(child)) {
                continue;
            }
            if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshInternal) child;
            } else if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshInternal) child;
            } else if (mRefreshContent == null) {
                mRefreshContent = child;
            }
        }
        mPartsFound = true;
        if (mPrimaryColors != null) {
            setPrimaryColors(mPrimaryColors);
        }
    }

    private boolean isPart(View child) {
        return child == mRefreshContent || (mRefreshHeader != null && child == mRefreshHeader.getView())
                || (mRefreshFooter != null && child == mRefreshFooter.getView());
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!mPartsFound || (mRefreshContent == null && getChildCount() > 0)) {
            findParts();
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        if (mRefreshContent != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mRefreshContent.getLayoutParams();
            mRefreshContent.measure(
                    MeasureSpec.makeMeasureSpec(Math.max(0, innerWidth - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, innerHeight - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY));
        }
        mHeaderHeight = measurePart(mRefreshHeader, innerWidth, height, mDefaultHeaderHeight);
        mFooterHeight = measurePart(mRefreshFooter, innerWidth, height, mDefaultFooterHeight);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** Measures a header/footer and returns its trigger height. */
    private int measurePart(RefreshInternal part, int width, int height, int defaultHeight) {
        if (part == null) {
            return defaultHeight;
        }
        View view = part.getView();
        LayoutParams lp = view.getLayoutParams();
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        if (lp != null && lp.height > 0) {
            view.measure(widthSpec, MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY));
            return lp.height;
        }
        if (lp != null && lp.height == LayoutParams.MATCH_PARENT) {
            view.measure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            return defaultHeight;
        }
        view.measure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        return view.getMeasuredHeight() > 0 ? view.getMeasuredHeight() : defaultHeight;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mRefreshContent != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mRefreshContent.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            mRefreshContent.layout(cl, ct, cl + mRefreshContent.getMeasuredWidth(), ct + mRefreshContent.getMeasuredHeight());
        }
        if (mRefreshHeader != null) {
            View v = mRefreshHeader.getView();
            v.layout(left, top - v.getMeasuredHeight(), left + v.getMeasuredWidth(), top);
        }
        if (mRefreshFooter != null) {
            View v = mRefreshFooter.getView();
            int bottom = getMeasuredHeight() - getPaddingBottom();
            v.layout(left, bottom, left + v.getMeasuredWidth(), bottom + v.getMeasuredHeight());
        }
        if (!mKernelInitialized) {
            mKernelInitialized = true;
            if (mRefreshHeader != null) {
                mRefreshHeader.onInitialized(mKernel, mHeaderHeight, headerExtendHeight());
            }
            if (mRefreshFooter != null) {
                mRefreshFooter.onInitialized(mKernel, mFooterHeight, footerExtendHeight());
            }
        }
        applySpinner();
    }

    private int headerExtendHeight() {
        return (int) Math.max(mHeaderMaxDragRate < 10 ? mHeaderHeight * (mHeaderMaxDragRate - 1) : mHeaderMaxDragRate - mHeaderHeight, 0);
    }

    private int footerExtendHeight() {
        return (int) Math.max(mFooterMaxDragRate < 10 ? mFooterHeight * (mFooterMaxDragRate - 1) : mFooterMaxDragRate - mFooterHeight, 0);
    }

    // touch

    private boolean canPullDown() {
        return (mEnableRefresh || mEnablePureScrollMode) && mRefreshContent != null && !mRefreshContent.canScrollVertically(-1);
    }

    /**
     * Loading starts here only from a pulled footer or from autoLoadMore. The library, by default,
     * also starts loading on its own when the content is scrolled to its end.
     */
    private boolean canPullUp() {
        return (mEnableLoadMore || mEnablePureScrollMode) && (!mFooterNoMoreData || mEnableFooterFollowWhenNoMoreData)
                && mRefreshContent != null && !mRefreshContent.canScrollVertically(1);
    }

    private boolean startDragIfNeeded(float y) {
        if (mIsBeingDragged || mState != RefreshState.None) {
            return mIsBeingDragged;
        }
        float dy = y - mDownY;
        if ((dy > mTouchSlop && canPullDown()) || (dy < -mTouchSlop && canPullUp())) {
            mIsBeingDragged = true;
            mDownY += dy > 0 ? mTouchSlop : -mTouchSlop;
            if (reboundAnimator != null) {
                reboundAnimator.cancel();
            }
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the first pointer's Y is read, so a second finger going down or up makes the offset
        // jump. The library averages all pointers and rebases the touch when one is added or
        // lifted.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                return startDragIfNeeded(ev.getY());
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mIsBeingDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfNeeded(ev.getY())) {
                    onDrag(ev.getY() - mDownY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    overSpinner();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** Moves the parts for a finger offset dy, damped by y = M(1-100^(-x/H)). */
    private void onDrag(float dy) {
        double h = Math.max(getResources().getDisplayMetrics().heightPixels / 2.0, getHeight());
        double x = Math.abs(dy) * mDragRate;
        if (dy >= 0) {
            double m = mHeaderMaxDragRate < 10 ? mHeaderHeight * mHeaderMaxDragRate : mHeaderMaxDragRate;
            int spinner = (int) Math.min(m * (1 - Math.pow(100, -x / (h == 0 ? 1 : h))), x);
            if (!mEnablePureScrollMode && mEnableRefresh && mState != RefreshState.ReleaseToTwoLevel) {
                notifyStateChanged(spinner >= mHeaderHeight * mHeaderTriggerRate
                        ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            }
            moveSpinner(spinner, true);
        } else {
            double m = mFooterMaxDragRate < 10 ? mFooterHeight * mFooterMaxDragRate : mFooterMaxDragRate;
            int spinner = (int) Math.min(m * (1 - Math.pow(100, -x / (h == 0 ? 1 : h))), x);
            if (!mEnablePureScrollMode && mEnableLoadMore && !mFooterNoMoreData) {
                notifyStateChanged(spinner >= mFooterHeight * mFooterTriggerRate
                        ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            }
            moveSpinner(-spinner, true);
        }
    }

    /** Finger released: refresh, load, open the second floor or spring back. */
    protected void overSpinner() {
        switch (mState) {
            case ReleaseToTwoLevel:
                notifyStateChanged(RefreshState.TwoLevelReleased);
                break;
            case ReleaseToRefresh:
                setStateRefreshing(true);
                break;
            case ReleaseToLoad:
                setStateLoading(true);
                break;
            case PullDownToRefresh:
                notifyStateChanged(RefreshState.PullDownCanceled);
                animThen(0, () -> notifyStateChanged(RefreshState.None));
                break;
            case PullUpToLoad:
                notifyStateChanged(RefreshState.PullUpCanceled);
                animThen(0, () -> notifyStateChanged(RefreshState.None));
                break;
            default:
                animThen(0, null);
                break;
        }
    }

    protected void setStateRefreshing(boolean notify) {
        notifyStateChanged(RefreshState.RefreshReleased);
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, mHeaderHeight, headerExtendHeight());
        }
        animThen(mHeaderHeight, () -> {
            notifyStateChanged(RefreshState.Refreshing);
            if (mRefreshHeader != null) {
                mRefreshHeader.onStartAnimator(this, mHeaderHeight, headerExtendHeight());
            }
            if (notify && mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        });
    }

    protected void setStateLoading(boolean notify) {
        notifyStateChanged(RefreshState.LoadReleased);
        if (mRefreshFooter != null) {
            mRefreshFooter.onReleased(this, mFooterHeight, footerExtendHeight());
        }
        animThen(-mFooterHeight, () -> {
            notifyStateChanged(RefreshState.Loading);
            if (mRefreshFooter != null) {
                mRefreshFooter.onStartAnimator(this, mFooterHeight, footerExtendHeight());
            }
            if (notify && mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(this);
            }
        });
    }

    // spinner

    protected void moveSpinner(int spinner, boolean isDragging) {
        mSpinner = spinner;
        applySpinner();
        if (mRefreshHeader != null && spinner >= 0) {
            mRefreshHeader.onMoving(isDragging, spinner * 1f / Math.max(mHeaderHeight, 1), spinner, mHeaderHeight, headerExtendHeight());
        }
        if (mEventListener != null && spinner >= 0) {
            mEventListener.onHeaderMoving(getRefreshHeader(), isDragging, spinner * 1f / Math.max(mHeaderHeight, 1), spinner, mHeaderHeight, headerExtendHeight());
        }
        if (mRefreshFooter != null && spinner <= 0) {
            mRefreshFooter.onMoving(isDragging, -spinner * 1f / Math.max(mFooterHeight, 1), -spinner, mFooterHeight, footerExtendHeight());
        }
    }

    /**
     * The header and footer always slide with the spinner here. The library places each one by the
     * spinner style it reports, such as translate, scale or fixed behind, so a header that expects
     * another style is drawn differently in this stub.
     */
    private void applySpinner() {
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().setTranslationY(Math.max(mSpinner, 0));
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().setTranslationY(Math.min(mSpinner, 0));
        }
        if (mRefreshContent != null) {
            boolean move = (mSpinner > 0 && mEnableHeaderTranslationContent) || (mSpinner < 0 && mEnableFooterTranslationContent);
            mRefreshContent.setTranslationY(move ? mSpinner : 0);
        }
    }

    /** Animates the spinner to endSpinner; returns null when it is already there. */
    protected ValueAnimator animSpinner(int endSpinner, int startDelay, Interpolator interpolator, int duration) {
        if (mSpinner == endSpinner) {
            return null;
        }
        if (reboundAnimator != null) {
            reboundAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofInt(mSpinner, endSpinner);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.setStartDelay(startDelay);
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (reboundAnimator == animation) {
                    reboundAnimator = null;
                }
            }
        });
        reboundAnimator = animator;
        animator.start();
        return animator;
    }

    private void animThen(int endSpinner, Runnable then) {
        ValueAnimator animator = animSpinner(endSpinner, 0, mReboundInterpolator, mReboundDuration);
        if (then == null) {
            return;
        }
        if (animator == null) {
            then.run();
            return;
        }
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    then.run();
                }
            }
        });
    }

    protected void notifyStateChanged(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
        if (mEventListener != null) {
            mEventListener.onStateChanged(this, old, state);
        }
    }

    // RefreshLayout

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        mKernelInitialized = false;
        addView(header.getView(), 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (mPrimaryColors != null) {
            header.setPrimaryColors(mPrimaryColors);
        }
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        mKernelInitialized = false;
        addView(footer.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (mPrimaryColors != null) {
            footer.setPrimaryColors(mPrimaryColors);
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        mEnableOverScrollBounce = enabled;
        return this;
    }

    /** Pure scroll mode: the content may be over-pulled both ways but never refreshes or loads. */
    public RefreshLayout setEnablePureScrollMode(boolean enabled) {
        mEnablePureScrollMode = enabled;
        return this;
    }

    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        mEnableHeaderTranslationContent = enabled;
        return this;
    }

    public RefreshLayout setEnableFooterTranslationContent(boolean enabled) {
        mEnableFooterTranslationContent = enabled;
        return this;
    }

    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        mEnableFooterFollowWhenNoMoreData = enabled;
        return this;
    }

    public RefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        mHeaderMaxDragRate = rate;
        mKernelInitialized = false;
        return this;
    }

    /** One listener for refresh start, state changes and header moves; replaces the refresh listener. */
    public RefreshLayout setRefreshEventListener(RefreshEventListener listener) {
        mEventListener = listener;
        mRefreshListener = listener;
        return this;
    }

    /** Shows a glimpse of the second floor: pulls the header to rate x its height, springs back after holdMillis. */
    public void previewTwoLevel(float rate, int holdMillis) {
        if (mState != RefreshState.None) {
            return;
        }
        animSpinner((int) (mHeaderHeight * rate), 0, mReboundInterpolator, mReboundDuration);
        postDelayed(() -> {
            if (mState == RefreshState.None) {
                animSpinner(0, 0, mReboundInterpolator, mReboundDuration);
            }
        }, holdMillis);
    }

    public RefreshLayout setTwoLevelEnabled(boolean enabled) {
        if (mRefreshHeader instanceof TwoLevelHeader) {
            ((TwoLevelHeader) mRefreshHeader).setEnableTwoLevel(enabled);
        }
        return this;
    }

    /** How far the header may be pulled, in header heights. */
    public RefreshLayout setDragHeightRate(float rate) {
        return setHeaderMaxDragRate(rate);
    }

    /** How far the header must be pulled to refresh on release, in header heights. */
    public RefreshLayout setTriggerRate(float rate) {
        return setHeaderTriggerRate(rate);
    }

    /** Damping of the pull: the share of the finger's move that the content follows. */
    public RefreshLayout setOverScrollRatio(float ratio) {
        return setDragRate(ratio);
    }

    public RefreshLayout setFooterMaxDragRate(float rate) {
        mFooterMaxDragRate = rate;
        mKernelInitialized = false;
        return this;
    }

    public RefreshLayout setHeaderTriggerRate(float rate) {
        mHeaderTriggerRate = rate;
        return this;
    }

    public RefreshLayout setReboundDuration(int duration) {
        mReboundDuration = duration;
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            colors[i] = getContext().getColor(primaryColorId[i]);
        }
        return setPrimaryColors(colors);
    }

    @Override
    public RefreshLayout setPrimaryColors(int... primaryColors) {
        mPrimaryColors = primaryColors;
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(primaryColors);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.setPrimaryColors(primaryColors);
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || listener != null;
        return this;
    }

    /**
     * The finish starts at once here. The library's no-argument finishRefresh and finishLoadMore
     * wait until a short minimum time has passed since the refresh or load began, so a quick
     * finish still shows the animation briefly.
     */
    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, boolean success) {
        postDelayed(() -> {
            if (mState != RefreshState.Refreshing && mState != RefreshState.RefreshReleased) {
                return;
            }
            int startDelay = mRefreshHeader != null ? mRefreshHeader.onFinish(this, success) : 0;
            notifyStateChanged(RefreshState.RefreshFinish);
            postDelayed(() -> animThen(0, () -> notifyStateChanged(RefreshState.None)), Math.max(startDelay, 0));
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        postDelayed(() -> {
            if (mState != RefreshState.Loading && mState != RefreshState.LoadReleased) {
                return;
            }
            int startDelay = mRefreshFooter != null ? mRefreshFooter.onFinish(this, success) : 0;
            notifyStateChanged(RefreshState.LoadFinish);
            postDelayed(() -> animThen(0, () -> {
                notifyStateChanged(RefreshState.None);
                setNoMoreData(noMoreData);
            }), Math.max(startDelay, 0));
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter instanceof RefreshFooter) {
            ((RefreshFooter) mRefreshFooter).setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0, mReboundDuration, (mHeaderMaxDragRate + mHeaderTriggerRate) / 2, false);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        return autoRefresh(delayed, mReboundDuration, (mHeaderMaxDragRate + mHeaderTriggerRate) / 2, false);
    }

    /** Pulls the header down by itself (to dragRate x header height) and refreshes; animationOnly skips the listener. */
    @Override
    public boolean autoRefresh(int delayed, int duration, float dragRate, boolean animationOnly) {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        postDelayed(() -> {
            if (mState != RefreshState.None) {
                return;
            }
            notifyStateChanged(RefreshState.PullDownToRefresh);
            ValueAnimator animator = animSpinner((int) (mHeaderHeight * dragRate), 0, mReboundInterpolator, duration);
            Runnable release = () -> {
                notifyStateChanged(RefreshState.ReleaseToRefresh);
                setStateRefreshing(!animationOnly);
            };
            if (animator == null) {
                release.run();
            } else {
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        release.run();
                    }
                });
            }
        }, Math.max(delayed, 0));
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (mState != RefreshState.None || !mEnableLoadMore || mFooterNoMoreData) {
            return false;
        }
        notifyStateChanged(RefreshState.ReleaseToLoad);
        setStateLoading(true);
        return true;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader instanceof RefreshHeader ? (RefreshHeader) mRefreshHeader : null;
    }

    @Override
    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter instanceof RefreshFooter ? (RefreshFooter) mRefreshFooter : null;
    }
}
