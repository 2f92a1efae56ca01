/*
 * Stand-in for the maker's base library (com.viterbi.common), which no registry serves: only what
 * this app calls.
 */
package com.viterbi.common.baseUi;

import android.content.Intent;

/**
 * Names the document that the "type" extra asks for, with the app and company of the
 * "replayAppName" and "replayCompanyName" extras.
 */
public class UserPrivacyOrAgreementActivity extends PlainScreenActivity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    CharSequence screenText() {
        Intent intent = getIntent();
        String document = PRIVACY.agreement.name().equals(intent.getStringExtra("type")) ? "用户协议" : "隐私政策";
        return document + "\n" + intent.getStringExtra("replayAppName") + "\n" + intent.getStringExtra("replayCompanyName");
    }
}
