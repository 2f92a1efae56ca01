package com.normerix.original.utils;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.KeyboardUtils;

public class VTBStringUtils {

    /**
     * Hides the soft keyboard of the activity that context is.
     */
    public static void closeSoftKeyboard(Context context) {
        KeyboardUtils.hideSoftInput((Activity) context);
    }
}
