/*
 * Holds two lists and a frame of an already inflated root, each found once by its own id; the two
 * lists are distinct views with distinct ids.
 */
package com.normerix.original.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.normerix.original.R;

/**
 * Binding of layout fra_main_two: the views that the code reads.
 */
public final class FraMainTwoBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView recycler;
    public final RecyclerView recyclerTwo;
    public final FrameLayout container;

    private FraMainTwoBinding(View rootView) {
        this.rootView = rootView;
        // Both lists are looked up here, before any caller runs, and one missing from the layout
        // leaves its field null.
        recycler = rootView.findViewById(R.id.recycler);
        recyclerTwo = rootView.findViewById(R.id.recycler_two);
        container = rootView.findViewById(R.id.container);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FraMainTwoBinding bind(View rootView) {
        return new FraMainTwoBinding(rootView);
    }
}
