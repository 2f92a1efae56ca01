/*
 * Keeps fragments in an ArrayList and serves them to FragmentStateAdapter by position, so the page
 * count is the list size and page i is the i-th fragment added.
 */
package com.normerix.original.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a ViewPager2 its pages, one fragment each, in the order they were added.
 */
public class Viewpager2Adapter extends FragmentStateAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public Viewpager2Adapter(FragmentActivity activity) {
        super(activity);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public void clearAllFragment() {
        fragments.clear();
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance, not a new one; a position outside 0 to size-1 makes
        // ArrayList.get throw.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
