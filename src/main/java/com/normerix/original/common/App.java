package com.normerix.original.common;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Lets utilcode keep track of the open activities, which exit finishes.
        Utils.init(this);
    }

    /**
     * Starts the third-party SDKs once the user has agreed. The only one the app uses is the ad
     * service, and its stand-in in stubs/ needs no start.
     */
    public void initThirdSdk() {
    }

    /**
     * Ends the app by finishing every open activity.
     */
    public void exit() {
        ActivityUtils.finishAllActivities();
    }
}
