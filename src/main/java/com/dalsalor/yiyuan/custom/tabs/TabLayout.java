package com.dalsalor.yiyuan.custom.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mixiyou.xunwang7.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal tab strip in the manner of the Material TabLayout. Each tab's view ({@link TabView})
 * is a plain LinearLayout holding an icon and a title that callers may restyle, pad and resize
 * directly; a custom view set on a tab replaces both. The selected tab is underlined.
 */
public class TabLayout extends HorizontalScrollView {

    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** One tab: its title, icon, optional custom view and the view that stands in the strip. */
    public static class Tab {
        /** The tab's view in the strip. */
        public TabView tabView;
        /** Same view as {@link #tabView}, under the Material name. */
        public TabView view;
        TabLayout parent;
        private CharSequence text;
        private Drawable icon;
        private Object tag;
        private int position = -1;

        /** The tab's view in the strip; a custom view, when set, is its only child. */
        public TabView getCustomView() {
            return tabView;
        }

        public Tab setCustomView(@Nullable View custom) {
            tabView.setCustomView(custom);
            return this;
        }

        public Tab setText(@Nullable CharSequence text) {
            this.text = text;
            tabView.textView.setText(text);
            return this;
        }

        @Nullable
        public CharSequence getText() {
            return text;
        }

        public Tab setIcon(@Nullable Drawable icon) {
            this.icon = icon;
            tabView.iconView.setImageDrawable(icon);
            tabView.iconView.setVisibility(icon == null || tabView.customView != null ? GONE : VISIBLE);
            return this;
        }

        @Nullable
        public Drawable getIcon() {
            return icon;
        }

        public Tab setTag(@Nullable Object tag) {
            this.tag = tag;
            return this;
        }

        @Nullable
        public Object getTag() {
            return tag;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            if (parent != null) {
                parent.selectTab(this);
            }
        }

        public boolean isSelected() {
            return parent != null && parent.getSelectedTabPosition() == position;
        }
    }

    /** View of one tab: icon and title side by side, or a custom view in their place. */
    public static class TabView extends LinearLayout {
        public final ImageView iconView;
        public final TextView textView;
        @Nullable
        public View customView;

        public TabView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setOrientation(HORIZONTAL);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            setPadding(pad, 0, pad, 0);
            iconView = new ImageView(context);
            iconView.setVisibility(GONE);
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            addView(iconView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            addView(textView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void setCustomView(@Nullable View custom) {
            if (customView != null) {
                removeView(customView);
            }
            customView = custom;
            iconView.setVisibility(custom == null && iconView.getDrawable() != null ? VISIBLE : GONE);
            textView.setVisibility(custom == null ? VISIBLE : GONE);
            // the binding of a data-bound custom view is found from this view too
            setTag(androidx.databinding.library.R.id.dataBinding,
                    custom == null ? null : custom.getTag(androidx.databinding.library.R.id.dataBinding));
            if (custom != null) {
                if (custom.getParent() instanceof ViewGroup) {
                    ((ViewGroup) custom.getParent()).removeView(custom);
                }
                addView(custom, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        /** The view that shows the title: the custom view when there is one. */
        View getContentView() {
            return customView != null ? customView : textView;
        }
    }

    /** The row of tab views; it draws the indicator under the selected one. */
    private final class Strip extends LinearLayout {
        Strip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (selectedPosition < 0 || selectedPosition >= getChildCount() || indicatorHeight <= 0) {
                return;
            }
            View child = getChildAt(selectedPosition);
            canvas.drawRect(child.getLeft(), getHeight() - indicatorHeight, child.getRight(), getHeight(), indicatorPaint);
        }
    }

    private final Strip strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int indicatorHeight;
    private int selectedPosition = -1;
    private int mode = MODE_FIXED;
    private ColorStateList textColors;

    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private ViewPager.OnPageChangeListener pageListener;
    private OnTabSelectedListener pagerSelector;
    private DataSetObserver adapterObserver;
    private ViewPager.OnAdapterChangeListener adapterChangeListener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new Strip(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.appColor));
        textColors = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[0]},
                new int[]{0xFF333333, 0xFF999999});
    }

    @NonNull
    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        TabView view = new TabView(getContext());
        view.textView.setTextColor(textColors);
        view.setOnClickListener(v -> tab.select());
        tab.tabView = view;
        tab.view = view;
        return tab;
    }

    public void addTab(@NonNull Tab tab) {
        addTab(tab, tabs.size(), tabs.isEmpty());
    }

    public void addTab(@NonNull Tab tab, boolean setSelected) {
        addTab(tab, tabs.size(), setSelected);
    }

    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        tab.parent = this;
        tabs.add(position, tab);
        for (int i = position; i < tabs.size(); i++) {
            tabs.get(i).position = i;
        }
        strip.addView(tab.tabView, position, tabLayoutParams());
        if (selectedPosition >= position) {
            selectedPosition++;
        }
        if (setSelected) {
            selectTab(tab);
        }
    }

    public void removeAllTabs() {
        strip.removeAllViews();
        for (Tab tab : tabs) {
            tab.position = -1;
        }
        tabs.clear();
        selectedPosition = -1;
    }

    @Nullable
    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selectedPosition;
    }

    public void addOnTabSelectedListener(@NonNull OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(@NonNull OnTabSelectedListener listener) {
        listeners.remove(listener);
    }

    public void clearOnTabSelectedListeners() {
        listeners.clear();
    }

    public void selectTab(@Nullable Tab tab) {
        int newPosition = tab == null ? -1 : tab.position;
        Tab old = getTabAt(selectedPosition);
        if (old != null && old == tab) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabReselected(tab);
            }
            return;
        }
        selectedPosition = newPosition;
        for (int i = 0; i < strip.getChildCount(); i++) {
            strip.getChildAt(i).setSelected(i == newPosition);
        }
        strip.invalidate();
        if (tab != null) {
            scrollToTab(tab);
        }
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            if (old != null) {
                l.onTabUnselected(old);
            }
            if (tab != null) {
                l.onTabSelected(tab);
            }
        }
    }

    /** MODE_SCROLLABLE: tabs keep their own width and the strip scrolls; MODE_FIXED: tabs share the width. */
    public void setTabMode(int mode) {
        this.mode = mode;
        for (Tab tab : tabs) {
            tab.tabView.setLayoutParams(tabLayoutParams());
        }
    }

    public int getTabMode() {
        return mode;
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        setTabTextColors(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[0]},
                new int[]{selectedColor, normalColor}));
    }

    public void setTabTextColors(@NonNull ColorStateList colors) {
        textColors = colors;
        for (Tab tab : tabs) {
            tab.tabView.textView.setTextColor(colors);
        }
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        strip.invalidate();
    }

    public void setSelectedTabIndicatorHeight(int height) {
        indicatorHeight = height;
        strip.invalidate();
    }

    /**
     * Builds the tabs from the pager's page titles and keeps tabs and pages in step both ways;
     * null detaches.
     */
    public void setupWithViewPager(@Nullable ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.removeOnAdapterChangeListener(adapterChangeListener);
            removeOnTabSelectedListener(pagerSelector);
            if (pagerAdapter != null) {
                pagerAdapter.unregisterDataSetObserver(adapterObserver);
            }
        }
        viewPager = pager;
        pagerAdapter = null;
        if (pager == null) {
            return;
        }
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != selectedPosition) {
                    selectTab(getTabAt(position));
                }
            }
        };
        pager.addOnPageChangeListener(pageListener);
        pagerSelector = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (viewPager != null && viewPager.getCurrentItem() != tab.position) {
                    viewPager.setCurrentItem(tab.position);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
        addOnTabSelectedListener(pagerSelector);
        adapterObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                refreshTabs();
            }
        };
        // An adapter set on the pager later takes the place of the first one.
        adapterChangeListener = (vp, oldAdapter, newAdapter) -> {
            if (pagerAdapter != null) {
                pagerAdapter.unregisterDataSetObserver(adapterObserver);
            }
            pagerAdapter = newAdapter;
            if (pagerAdapter != null) {
                pagerAdapter.registerDataSetObserver(adapterObserver);
            }
            refreshTabs();
        };
        pager.addOnAdapterChangeListener(adapterChangeListener);
        pagerAdapter = pager.getAdapter();
        if (pagerAdapter != null) {
            pagerAdapter.registerDataSetObserver(adapterObserver);
        }
        refreshTabs();
    }

    /** Rebuilds the tabs from the attached pager's page titles, keeping its current page selected. */
    public void refreshTabs() {
        removeAllTabs();
        if (pagerAdapter == null) {
            return;
        }
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            addTab(newTab().setText(pagerAdapter.getPageTitle(i)), false);
        }
        Tab current = getTabAt(viewPager.getCurrentItem());
        if (current != null) {
            selectTab(current);
        }
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        if (mode == MODE_FIXED) {
            return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        }
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void scrollToTab(Tab tab) {
        View v = tab.tabView;
        if (v.getWidth() == 0) {
            return;
        }
        smoothScrollTo(v.getLeft() + v.getWidth() / 2 - getWidth() / 2, 0);
    }

    /** The title of a tab: its custom view's first TextView, or the tab's own text. */
    @Nullable
    private static TextView titleOf(Tab tab) {
        View content = tab.tabView.getContentView();
        if (content instanceof TextView) {
            return (TextView) content;
        }
        if (content instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) content;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof TextView) {
                    return (TextView) group.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** Bold, selected-state title for the selected tab; normal weight otherwise. */
    public static void setTabSelectedStyle(@NonNull Tab tab, boolean selected) {
        TextView title = titleOf(tab);
        if (title != null) {
            title.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
            title.setSelected(selected);
        }
    }

    public static void setTabSelected(@NonNull Tab tab, boolean selected) {
        setTabSelectedStyle(tab, selected);
    }

    /** Grows the tab's title to {@code scale} (or back to 1) over {@code duration} ms. */
    public static void animateScale(@NonNull Tab tab, boolean enlarge, float scale, int duration) {
        View content = tab.tabView.getContentView();
        float target = enlarge ? scale : 1f;
        content.animate().scaleX(target).scaleY(target).setDuration(duration).start();
    }

    public static void animateTabScale(@NonNull Tab tab, boolean enlarge, float scale, int duration) {
        animateScale(tab, enlarge, scale, duration);
    }
}
