package com.normerix.original.ui.mime.launcher;

/**
 * Runs the launcher's setup once the user has agreed, then moves the view on to main.
 */
public class LauncherPresenter implements LauncherContract.Presenter {
    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    @Override
    public void initWithPermissions() {
        view.toMain();
    }
}
