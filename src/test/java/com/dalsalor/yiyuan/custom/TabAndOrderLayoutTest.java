/*
 * Builds custom layouts in a Robolectric activity and checks their results. OrderLayout gets a
 * hand-run measure and layout to show its tag views wrap onto lower rows. The tab strip is linked
 * to a three-page ViewPager, and the test checks that tab clicks move the pager and that pager
 * moves select tabs, with a listener recording each selection. A last test reads a CustomTabLayout
 * tab's title through the data binding stored as its custom view's tag.
 */
package com.dalsalor.yiyuan.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.databinding.LayoutCustomTabBinding;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Tag rows wrap inside OrderLayout; the tab strip follows its pager and reports the switches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabAndOrderLayoutTest {

    @Test
    public void orderLayoutWrapsTagsIntoRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OrderLayout tags = new OrderLayout(activity);
        // Each tag is fixed at 80 pixels wide, so the 200-pixel width below holds at most two per
        // row, even with no gaps, and six tags need at least three rows.
        for (int i = 0; i < 6; i++) {
            TextView tag = new TextView(activity);
            tag.setText("tag" + i);
            tag.setWidth(80);
            tags.addView(tag);
        }
        // The width is EXACTLY 200 so the wrap point is known, and the height is UNSPECIFIED so
        // the layout picks its own height from its rows.
        int width = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tags.measure(width, height);
        // The view is never attached to a window, so it is laid out by hand; until then getTop and
        // getWidth stay zero.
        tags.layout(0, 0, 200, tags.getMeasuredHeight());

        View first = tags.getChildAt(0);
        View last = tags.getChildAt(5);
        assertTrue(first.getWidth() > 0);
        // With at least three rows, the sixth tag's top must be below the first tag's top.
        assertTrue("the last tag goes on a lower row", last.getTop() > first.getTop());
    }

    @Test
    public void tabLayoutFollowsPagerAndReportsSelection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        // There are three pages titled page0 to page2, and setupWithViewPager turns these titles
        // into the tab texts.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(android.view.ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(android.view.ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "page" + position;
            }
        });
        TabLayout tabs = new TabLayout(activity);
        root.addView(tabs);
        root.addView(pager);
        // The tabs are built from the adapter and the first is selected here, before the listener
        // below is added.
        tabs.setupWithViewPager(pager);

        List<String> selected = new ArrayList<>();
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selected.add(String.valueOf(tab.getText()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The checks read the inner tabView and its textView, so they depend on those fields of
        // TabLayout.Tab.
        assertEquals(3, tabs.getTabCount());
        assertEquals("page1", tabs.getTabAt(1).tabView.textView.getText().toString());
        assertEquals(0, tabs.getSelectedTabPosition());

        // Clicking a tab view must drive the pager to that page, and the strip must then report
        // the same position.
        tabs.getTabAt(2).tabView.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabs.getSelectedTabPosition());

        // Moving the pager directly must move the strip back, which tests the link in the other
        // direction.
        pager.setCurrentItem(1);
        assertEquals(1, tabs.getSelectedTabPosition());
        assertTrue(tabs.getTabAt(1).tabView.isSelected());
        // The first tab was selected before the listener was added, so page0 is absent; page2 then
        // page1 matches the tab click and then the pager move.
        assertEquals(List.of("page2", "page1"), selected);
    }

    /** A CustomTabLayout tab shows its text in the tab's title view. */
    @Test
    public void customTabShowsItsTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // CustomTabLayout is built on a MaterialComponents Light theme wrapped around the activity
        // rather than the plain activity theme.
        CustomTabLayout tabs = new CustomTabLayout(new ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light), null);
        tabs.addTab(tabs.newTab().setText("热门"));
        // The test relies on each tab's custom view keeping its LayoutCustomTabBinding as the view
        // tag; if that tag changes, the cast fails.
        LayoutCustomTabBinding binding = (LayoutCustomTabBinding) tabs.getTabAt(0).getCustomView().getTag();
        assertEquals("热门", binding.tabTitle.getText().toString());
    }
}
