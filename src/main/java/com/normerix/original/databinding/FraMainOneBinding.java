/*
 * Finds a linear layout, a list and a frame in an already inflated root once, by id, and holds
 * them as final fields.
 */
package com.normerix.original.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.normerix.original.R;

/**
 * Binding of layout fra_main_one: the views that the code reads.
 */
public final class FraMainOneBinding implements ViewBinding {
    private final View rootView;
    public final LinearLayout conTitleSearch;
    public final RecyclerView recycler;
    public final FrameLayout container;

    private FraMainOneBinding(View rootView) {
        this.rootView = rootView;
        // findViewById searches the root and all its descendants and gives null for an id it
        // doesn't find, so such a field is null with no error here.
        conTitleSearch = rootView.findViewById(R.id.con_title_search);
        recycler = rootView.findViewById(R.id.recycler);
        container = rootView.findViewById(R.id.container);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FraMainOneBinding bind(View rootView) {
        return new FraMainOneBinding(rootView);
    }
}
