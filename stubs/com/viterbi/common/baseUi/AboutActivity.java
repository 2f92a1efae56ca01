/*
 * Stand-in for the maker's base library (com.viterbi.common), which no registry serves: only what
 * this app calls.
 */
package com.viterbi.common.baseUi;

public class AboutActivity extends PlainScreenActivity {

    @Override
    CharSequence screenText() {
        return "关于我们";
    }
}
