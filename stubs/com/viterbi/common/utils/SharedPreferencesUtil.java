/*
 * Stand-in for the maker's base library (com.viterbi.common), which no registry serves: only what
 * this app calls.
 */
package com.viterbi.common.utils;

import android.content.Context;

/**
 * Stored flags of the app.
 */
public class SharedPreferencesUtil {
    private static final String FILE = "viterbi_common";
    private static final String ARGEE_PRIVACY = "argee_privacy";

    /**
     * Whether the user has agreed to the privacy policy; false until set.
     */
    public static boolean getArgeePrivacy(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(ARGEE_PRIVACY, false);
    }

    public static void setArgeePrivacy(Context context, boolean argee) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(ARGEE_PRIVACY, argee).apply();
    }
}
