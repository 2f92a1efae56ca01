/*
 * Holds a list and a text view found by id in an already inflated root, the pair that callers of
 * bind read.
 */
package com.normerix.original.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.normerix.original.R;

/**
 * Binding of layout fra_knowledge: the views that the code reads.
 */
public final class FraKnowledgeBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView recycler;
    public final TextView tvWarn;

    private FraKnowledgeBinding(View rootView) {
        this.rootView = rootView;
        recycler = rootView.findViewById(R.id.recycler);
        tvWarn = rootView.findViewById(R.id.tv_warn);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Builds a new wrapper on each call; the lookups are done once, in the private constructor.
     */
    public static FraKnowledgeBinding bind(View rootView) {
        return new FraKnowledgeBinding(rootView);
    }
}
