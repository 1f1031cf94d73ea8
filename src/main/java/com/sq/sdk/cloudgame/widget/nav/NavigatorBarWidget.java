/*
 * Shows the three system navigation buttons (back, home, recent tasks) from an inflated layout and
 * keeps itself in the shared WidgetManager widget list while it exists. Each constructor ends in
 * initView, which inflates the layout and registers the widget once, and onDetachedFromWindow
 * removes it again. setClickedListener relies on the inflated layout, and updateVisibility either
 * sets a given visibility or toggles it.
 */
package com.sq.sdk.cloudgame.widget.nav;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sq.sdk.cloudgame.Log;
import com.sq.sdk.cloudgame.R;
import com.sq.sdk.cloudgame.widget.ControlWidget;
import com.sq.sdk.cloudgame.widget.WidgetManager;

/**
 * Description : 系统底部导航控件。<p>
 */
public class NavigatorBarWidget extends LinearLayout implements ControlWidget {

    public View rootView;

    public NavigatorBarWidget(Context context) {
        this(context, null);
    }

    public NavigatorBarWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigatorBarWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        Log.i("NavigatorBarWidget", "create ...");
        // View.inflate attaches the layout to this widget and returns this widget, so rootView is
        // the bar itself.
        rootView = inflate(context, R.layout.unisdk_view_sys_nav_bar, this);
        WidgetManager manager = WidgetManager.Holder.INSTANCE;
        // The contains check keeps the widget from being listed twice.
        if (!manager.widgets.contains(this)) {
            manager.widgets.add(this);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d("NavigatorBarWidget", "onAttachedToWindow");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d("NavigatorBarWidget", "onDetachedFromWindow");
        WidgetManager manager = WidgetManager.Holder.INSTANCE;
        // Only construction adds the widget, so after a detach it stays off the list even if it is
        // attached again.
        if (manager.widgets.contains(this)) {
            manager.widgets.remove(this);
        }
    }

    @Override
    public void onOrientationChange(int orientation) {

    }

    @Override
    public void setClickedListener(final OnClickListener listener) {
        Log.i("NavigatorBarWidget", "setClickedListener entry");
        ImageView back = rootView.findViewById(R.id.sq_cloudplay_ctrl_sys_nav_bar_back);
        ImageView home = rootView.findViewById(R.id.sq_cloudplay_ctrl_sys_nav_bar_home);
        ImageView recentTasks = rootView.findViewById(R.id.sq_cloudplay_ctrl_sys_nav_bar_tasks);
        // The same listener is set on all three buttons, so it has to tell them apart by the
        // clicked view.
        back.setOnClickListener(listener);
        home.setOnClickListener(listener);
        recentTasks.setOnClickListener(listener);
    }

    /**
     * 设置可见性；传入 -1 时在显示与隐藏之间切换。
     *
     * @param visibility 可见性，或 -1
     */
    public void updateVisibility(int visibility) {
        if (visibility != -1) {
            setVisibility(visibility);
            VdsAgent.onSetViewVisibility(this, visibility);
        } else if (isShown()) {
            setVisibility(GONE);
            VdsAgent.onSetViewVisibility(this, GONE);
        } else {
            setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(this, VISIBLE);
        }
    }
}
