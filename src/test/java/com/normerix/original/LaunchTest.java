/*
 * Drives LauncherActivity through its consent dialog. Agreeing closes the dialog, finishes the
 * launcher and opens MainActivity, and a second launch goes straight to MainActivity. The policy
 * links open UserPrivacyOrAgreementActivity with a "type" extra while the dialog stays up, and
 * refusing finishes the launcher without starting anything. Leaving before the countdown ends
 * shows no dialog and starts nothing.
 */
package com.normerix.original;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.normerix.original.ui.mime.launcher.LauncherActivity;
import com.normerix.original.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Launch and consent. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private static Dialog consentDialog() {
        // Waits for a PermissionsDialog in particular, since at first the latest dialog may be
        // none or another kind.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PermissionsDialog);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void agreeingOpensMainAndLaterStartsSkipTheDialog() {
        LauncherActivity launcher = AppRun.launch();
        Dialog dialog = consentDialog();
        AppRun.click(dialog.getWindow().getDecorView(), "同意");
        assertFalse(dialog.isShowing());
        assertTrue(launcher.isFinishing());
        AppRun.next(launcher, MainActivity.class);

        // This launch follows an earlier agreement, so it is expected to start MainActivity on its
        // own; the test waits for that intent instead of clicking.
        LauncherActivity second = AppRun.launch();
        Intent main = AppRun.waitFor(() -> shadowOf(second).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The first launch's PermissionsDialog may still be the latest dialog, so the check fails
        // only if one is showing.
        assertFalse(ShadowDialog.getLatestDialog() instanceof PermissionsDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void disagreeingEndsTheAppAndLinksOpenTheDocuments() {
        LauncherActivity launcher = AppRun.launch();
        Dialog dialog = consentDialog();
        AppRun.click(dialog.getWindow().getDecorView(), "《隐私政策》");
        // getNextStartedActivity removes the intent it returns, so each link's intent is read
        // right after its click, and the null check at the end sees only what refusing starts.
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        AppRun.click(dialog.getWindow().getDecorView(), "《用户协议》");
        Intent agreement = shadowOf(launcher).getNextStartedActivity();
        assertTrue(dialog.isShowing());
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertEquals("示例科技", agreement.getStringExtra("replayCompanyName"));
        assertEquals("智慧中小学掌上学", agreement.getStringExtra("replayAppName"));

        AppRun.click(dialog.getWindow().getDecorView(), "不同意");
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void leavingBeforeTheCountdownEndsOpensNothing() throws InterruptedException {
        // The launcher is torn down right after setup. The sleep and the constant waitFor then let
        // time pass and queued work run, and still neither a dialog nor a started activity may
        // appear.
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        launcher.pause().stop().destroy();
        Thread.sleep(2500);
        AppRun.waitFor(() -> true);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(launcher.get()).getNextStartedActivity());
    }
}
