/*
 * Supplies ViewPager tabs from parallel lists of titles and fragments, paired by index. The map
 * constructor builds both lists in the map's iteration order, so tab order depends on the Map type
 * passed in.
 */
package com.dalsalor.yiyuan.main.game.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TabAdapter extends FragmentStatePagerAdapter {

    public List<String> titles;
    public List<Fragment> fragments;

    public TabAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The count comes from titles, while getItem indexes fragments, so both lists need the
        // same length.
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo wraps positions; for example, position 4 with 3 titles returns titles[1].
        return titles.get(position % titles.size());
    }

    public TabAdapter(FragmentManager fm, Map<String, Fragment> fragmentMap) {
        super(fm);
        Iterator iterator = fragmentMap.entrySet().iterator();

        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry<String, Fragment> item = (Map.Entry) iterator.next();
            titles.add(item.getKey());
            fragments.add(item.getValue());
        }
    }
}
