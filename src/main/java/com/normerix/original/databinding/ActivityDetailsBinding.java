/*
 * Finds four views of an already inflated root once: two text views, a list and a frame. It holds
 * them as final fields and neither inflates nor attaches the layout.
 */
package com.normerix.original.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.normerix.original.R;

/**
 * Binding of layout activity_details: the views that the code reads.
 */
public final class ActivityDetailsBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvTitleName;
    public final TextView tvTime;
    public final RecyclerView recycler;
    public final FrameLayout container;

    private ActivityDetailsBinding(View rootView) {
        this.rootView = rootView;
        tvTitleName = rootView.findViewById(R.id.tv_title_name);
        tvTime = rootView.findViewById(R.id.tv_time);
        recycler = rootView.findViewById(R.id.recycler);
        container = rootView.findViewById(R.id.container);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The only way to build one, since the constructor is private; the root passed in becomes
     * getRoot's result unchanged.
     */
    public static ActivityDetailsBinding bind(View rootView) {
        return new ActivityDetailsBinding(rootView);
    }
}
