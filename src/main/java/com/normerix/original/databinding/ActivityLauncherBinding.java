/*
 * Wraps an already inflated root and holds the one frame inside it, found by id, for callers that
 * need only that container.
 */
package com.normerix.original.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.normerix.original.R;

/**
 * Binding of layout activity_launcher: the views that the code reads.
 */
public final class ActivityLauncherBinding implements ViewBinding {
    private final View rootView;
    public final FrameLayout container;

    private ActivityLauncherBinding(View rootView) {
        this.rootView = rootView;
        // Null when the root's subtree has no view with this id.
        container = rootView.findViewById(R.id.container);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityLauncherBinding bind(View rootView) {
        return new ActivityLauncherBinding(rootView);
    }
}
