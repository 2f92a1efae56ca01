/*
 * Finds four linear layouts in an already inflated root once, by id, and keeps them as final
 * fields for callers.
 */
package com.normerix.original.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.normerix.original.R;

/**
 * Binding of layout fra_main_my: the views that the code reads.
 */
public final class FraMainMyBinding implements ViewBinding {
    private final View rootView;
    public final LinearLayout llMineMessage;
    public final LinearLayout llMineAboutUs;
    public final LinearLayout llMineYinsi;
    public final LinearLayout llMineTiaokuan;

    private FraMainMyBinding(View rootView) {
        this.rootView = rootView;
        // The four lookups are independent: a layout without one of these ids leaves just that
        // field null, and bind still succeeds.
        llMineMessage = rootView.findViewById(R.id.ll_mine_message);
        llMineAboutUs = rootView.findViewById(R.id.ll_mine_about_us);
        llMineYinsi = rootView.findViewById(R.id.ll_mine_yinsi);
        llMineTiaokuan = rootView.findViewById(R.id.ll_mine_tiaokuan);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The root given becomes getRoot's result as it is.
     */
    public static FraMainMyBinding bind(View rootView) {
        return new FraMainMyBinding(rootView);
    }
}
