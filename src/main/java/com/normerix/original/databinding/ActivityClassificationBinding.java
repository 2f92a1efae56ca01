/*
 * Looks up a tab strip, a pager and a frame once from an already inflated root, and keeps them as
 * fields so callers skip repeated searches of the view tree.
 */
package com.normerix.original.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.normerix.original.R;

/**
 * Binding of layout activity_classification: the views that the code reads.
 */
public final class ActivityClassificationBinding implements ViewBinding {
    private final View rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewpager;
    public final FrameLayout container;

    private ActivityClassificationBinding(View rootView) {
        this.rootView = rootView;
        // findViewById searches the root and its descendants and gives null for an id it doesn't
        // find, so such a field stays null with no error here.
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewpager = rootView.findViewById(R.id.viewpager);
        container = rootView.findViewById(R.id.container);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityClassificationBinding bind(View rootView) {
        return new ActivityClassificationBinding(rootView);
    }
}
