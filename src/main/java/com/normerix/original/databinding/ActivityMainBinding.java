/*
 * Holds the three radio buttons and the pager of an already inflated root, each found once by id,
 * so callers reach them without searching the tree again.
 */
package com.normerix.original.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.normerix.original.R;

/**
 * Binding of layout activity_main: the views that the code reads.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final View rootView;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbMy;
    public final ViewPager2 mainPage;

    private ActivityMainBinding(View rootView) {
        this.rootView = rootView;
        // All four lookups run in the constructor, so bind costs one tree search per field, and a
        // missing id leaves that field null.
        rbOne = rootView.findViewById(R.id.rb_one);
        rbTwo = rootView.findViewById(R.id.rb_two);
        rbMy = rootView.findViewById(R.id.rb_my);
        mainPage = rootView.findViewById(R.id.main_page);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityMainBinding bind(View rootView) {
        return new ActivityMainBinding(rootView);
    }
}
