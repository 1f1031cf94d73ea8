/*
 * A vertical-list RecyclerView that asks an OnLoadListener for more items once per load, until
 * resetLoading clears the loading flag. The scroll listener is attached only after the first
 * global layout: the layout listener sends message 0 to the handler and removes itself, and the
 * handler then calls bindScrollListener. Mode 0 loads when scrolling goes idle at the last item
 * after a rightward drag tracked in onTouchEvent. Mode 1 loads during downward scrolling once the
 * last visible item is within accuracy items of the end. Both paths forward scroll events to an
 * optional CustomScrollListener first.
 */
package com.dalsalor.yiyuan.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dalsalor.yiyuan.main.home.view.MessVelocityRecyclerView;

/**
 * description:加载更多
 */
public class LoadRecyclerView extends MessVelocityRecyclerView {

    /**
     * Set when a load fires, even with no listener registered, and it blocks further loads until
     * resetLoading.
     */
    public boolean loading;

    public OnLoadListener loadListener;

    public CustomScrollListener customScrollListener = null;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                bindScrollListener();
            }
        }
    };

    //0 自动，1手动
    public int mode = 0;
    /**
     * One-shot: reacts to the first global layout only, then unregisters itself.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            handler.sendEmptyMessage(0);
            removeLayoutListener(LoadRecyclerView.this, layoutListener);
        }
    };

    //预加载卡位
    public int accuracy = 4;

    /**
     * Touch X at ACTION_DOWN, used to tell the overall direction of the drag.
     */
    public float downX;
    /**
     * X of the previous ACTION_MOVE; 0 means no move has been recorded.
     */
    public float lastX = 0;
    /**
     * Direction of the most recent move step only.
     */
    public boolean lastMoveRight = false;
    /**
     * True when the current drag has ended up to the right of its starting point.
     */
    public boolean swipedRight = false;

    public LoadRecyclerView(Context context) {
        this(context, null);
    }

    public LoadRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Set here so that bindScrollListener's check passes, unless a caller swaps the layout
        // manager before the first layout.
        setLayoutManager(new LinearLayoutManager(context));
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 绑定滚动监听
     */
    private void bindScrollListener() {
        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            throw new IllegalStateException("LoadRecyclerView 的布局管理器只能为 LinearLayoutManager");
        }

       ((SimpleItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
        addOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (customScrollListener != null) {
                    customScrollListener.onScrollStateChanged2(recyclerView, newState);
                }

                // 手动模式下不自动加载
                if (mode != 0) {
                    return;
                }

                if ( newState == RecyclerView.SCROLL_STATE_IDLE ) {
                    int itemCount = linearManager.getItemCount();
                    // 最后一个可见的 item 不是最后一个条目
                    boolean notOnTheBottom = itemCount > linearManager.findLastVisibleItemPosition() + 1;
                    // For example, with 10 items and position 9 last visible, 10 > 10 is false, so
                    // the list is at the bottom; lists with fewer than 2 items never auto-load.
                    boolean mayTriLoad = itemCount >= 2;
                    // Auto-loading also needs both the last move step and the whole drag to have
                    // gone right.
                    if (!loading && !notOnTheBottom && mayTriLoad&& lastMoveRight && swipedRight) {
                        loading = true;
                        if (loadListener != null) {
                            loadListener.onLoadMore();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (customScrollListener != null) {
                    customScrollListener.onScrolled2(recyclerView, dx, dy);
                }

                // 自动模式下不在滚动过程中加载
                if (mode != 1) {
                    return;
                }

                // 最后一个可见的 item 已进入预加载卡位范围
                if (linearManager.findLastVisibleItemPosition() >= linearManager.getItemCount() - accuracy) {
                    if (dy > 0) {
                        if (loading) {
                            return;
                        }
                        loading = true;

                        if (loadListener != null) {
                            loadListener.onLoadMore();
                        }
                    }
                }
            }
        });
    }

    public final void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        // removeOnGlobalLayoutListener throws IllegalStateException on an observer that is no
        // longer alive, so such an observer is skipped.
        if (!observer.isAlive()) {
            return;
        }
        observer.removeOnGlobalLayoutListener(listener);
    }

    /**
     * 加载监听
     */
    public interface OnLoadListener {
        /**
         * 加载回调
         */
        void onLoadMore();
    }

    /**
     * 设置加载监听事件
     */
    public void setOnLoadListener(OnLoadListener listener) {
        this.loadListener = listener;
    }

    /**
     * 重置状态
     */
    public void resetLoading() {
        // Has to be called after each load finishes, or no further load is triggered in either
        // mode.
        loading = false;
    }

    /**
     * 设置预加载卡位
     *
     * @param accuracy {integer} 默认为 4
     */
    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * 设置加载模式
     *
     * @param mode int 默认为 0
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setCustomScrollListener(CustomScrollListener customScrollListener) {
        this.customScrollListener = customScrollListener;
    }

    public interface CustomScrollListener {
        /**
         * RecyclerView滚动状态的回调
         */
        void onScrollStateChanged2(RecyclerView recyclerView, int newState);

        /**
         * 滑动过程中的回调
         */
        void onScrolled2(RecyclerView recyclerView, int dx, int dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // swipedRight is measured from this start point, while lastMoveRight compares each
                // move with the previous one.
                downX = e.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = e.getX() - downX;
                if (deltaX < 0) {// moved to left
                    swipedRight = false;
                }
                if (deltaX > 0) {// moved to right
                    swipedRight = true;
                }

                // Skipped while lastX is 0, that is, before any move has been recorded.
                if (lastX != 0) {
                    float s2 = e.getX() - lastX;
                    if (s2 > 0) {// moved to right
                        lastMoveRight = true;
                    }
                    if (s2 < 0) {// moved to left
                        lastMoveRight = false;
                    }
                }
                lastX = e.getX();

                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // Always passes the event on, so the tracking never consumes touches.
        return super.onTouchEvent(e);
    }
}
