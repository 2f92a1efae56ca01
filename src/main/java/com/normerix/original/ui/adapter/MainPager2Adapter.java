package com.normerix.original.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * The main screen's pages: the given fragments, in order. context is the hosting activity.
 */
public class MainPager2Adapter extends Viewpager2Adapter {

    public MainPager2Adapter(Context context, List<Fragment> fragments) {
        super((FragmentActivity) context);
        for (Fragment fragment : fragments) {
            addFragment(fragment);
        }
    }
}
