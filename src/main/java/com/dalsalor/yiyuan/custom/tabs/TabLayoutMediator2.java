/*
 * Keeps a tab strip and a ViewPager2 in step in both directions and rebuilds the tabs from the
 * pager's adapter. attach must run once, after the pager has an adapter. It captures that adapter,
 * adds one page callback and one tab listener, and also adds a data observer when autoRefresh is
 * true. Every rebuild goes through populateTabs, which lets the strategy set up each new tab and
 * then reselects the pager's current page.
 */
package com.dalsalor.yiyuan.custom.tabs;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Links a {@link TabLayout} to a ViewPager2: one tab per page, configured by the strategy, and
 * selecting a tab or a page moves the other. With autoRefresh the tabs are rebuilt whenever the
 * adapter's data changes.
 */
public final class TabLayoutMediator2 {

    /**
     * Called for positions 0 to count-1 in order, each time on a fresh tab that has not yet been
     * added to the strip.
     */
    public interface TabConfigurationStrategy {
        void onConfigureTab(@NonNull TabLayout.Tab tab, int position);
    }

    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    /**
     * When false, no observer is registered, so the tabs keep the item count seen at attach time.
     */
    private final boolean autoRefresh;
    private final TabConfigurationStrategy strategy;
    /**
     * Captured once in attach, so a later adapter set on the pager is not followed.
     */
    private RecyclerView.Adapter<?> adapter;
    private boolean attached;

    public TabLayoutMediator2(@NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
                              @NonNull TabConfigurationStrategy strategy) {
        this(tabLayout, viewPager, true, strategy);
    }

    public TabLayoutMediator2(@NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
                              boolean autoRefresh, @NonNull TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.autoRefresh = autoRefresh;
        this.strategy = strategy;
    }

    public void attach() {
        // A second attach would register a second set of listeners, so it is refused.
        if (attached) {
            throw new IllegalStateException("TabLayoutMediator2 is already attached");
        }
        adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("TabLayoutMediator2 attached before ViewPager2 has an adapter");
        }
        // Set only after the adapter check passes, so a failed attach can be retried once the
        // pager has an adapter.
        attached = true;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The comparison skips the call when tab and page already agree, so a change made
                // from one side does not drive the other again.
                if (tabLayout.getSelectedTabPosition() != position) {
                    tabLayout.selectTab(tabLayout.getTabAt(position));
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (viewPager.getCurrentItem() != tab.getPosition()) {
                    viewPager.setCurrentItem(tab.getPosition(), true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (autoRefresh) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    populateTabs();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    populateTabs();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    populateTabs();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    populateTabs();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    populateTabs();
                }
            });
        }
        populateTabs();
    }

    private void populateTabs() {
        // Each rebuild starts from an empty strip, so tab index always equals adapter position;
        // with zero items the strip stays empty and nothing is selected.
        tabLayout.removeAllTabs();
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            // false keeps the new tab unselected; the single selection is made after the loop.
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            // Clamps the pager's page to the last tab: current item 5 with 3 items selects index
            // 2, while current item 1 with 3 items selects index 1.
            int current = Math.min(viewPager.getCurrentItem(), count - 1);
            tabLayout.selectTab(tabLayout.getTabAt(current));
        }
    }
}
