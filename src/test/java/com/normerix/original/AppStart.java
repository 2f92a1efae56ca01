/*
 * Boots the app through the launcher entry that the package manager reports, accepts the consent
 * dialog by clicking its 同意 text, waits for MainActivity to open and prints every visible
 * non-empty text in its view tree. The launcher class is resolved from the intent rather than
 * named, so the start follows whatever activity the manifest marks as launcher.
 */
package com.normerix.original;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normerix.original.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start: opens the app from its launcher entry as Android would, agrees on the
 * consent dialog and prints what the main screen then shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's launcher entry, and its component
        // names the activity class built on the next line.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The dialog only appears after the launcher starts, so the click waits until
        // getLatestDialog returns one.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog());
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        MainActivity main = AppRun.next(launcher, MainActivity.class);
        System.out.println("\n== " + main.getClass().getSimpleName() + " shows:");
        print(main.getWindow().getDecorView());
    }

    static void print(View view) {
        // A hidden view, or one with no area on screen, is skipped together with its whole
        // subtree, so only text a user could see is printed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
