/*
 * Finds nine views of an already inflated root once, by id, and keeps them as final fields: two
 * image views, three text views, an edit text, a linear layout, a list and one more text view.
 */
package com.normerix.original.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.normerix.original.R;

/**
 * Binding of layout activity_search: the views that the code reads.
 */
public final class ActivitySearchBinding implements ViewBinding {
    private final View rootView;
    public final ImageView ivSearch;
    public final ImageView ivBack;
    public final TextView tvNextPage;
    public final TextView tvHomePage;
    public final TextView tvPreviousPage;
    public final EditText etSearch;
    public final LinearLayout llOffset;
    public final RecyclerView recycler;
    public final TextView tvWarn;

    /**
     * Each field is assigned once here from findViewById, which searches the root and everything
     * below it; an id absent from the layout gives null, which callers would meet only when they
     * use that field.
     */
    private ActivitySearchBinding(View rootView) {
        this.rootView = rootView;
        ivSearch = rootView.findViewById(R.id.iv_search);
        ivBack = rootView.findViewById(R.id.iv_back);
        tvNextPage = rootView.findViewById(R.id.tv_next_page);
        tvHomePage = rootView.findViewById(R.id.tv_home_page);
        tvPreviousPage = rootView.findViewById(R.id.tv_previous_page);
        etSearch = rootView.findViewById(R.id.et_search);
        llOffset = rootView.findViewById(R.id.ll_offset);
        recycler = rootView.findViewById(R.id.recycler);
        tvWarn = rootView.findViewById(R.id.tv_warn);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivitySearchBinding bind(View rootView) {
        return new ActivitySearchBinding(rootView);
    }
}
