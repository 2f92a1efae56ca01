/*
 * Stand-in for the maker's ad service (com.viterbi.basecore): an ad service is not rebuilt here, so
 * this shows no ad. What an ad guards goes on at once: a splash goes straight on, and a reward
 * video reports that it could not load.
 */
package com.viterbi.basecore.ad;

import android.app.Activity;
import android.view.ViewGroup;

public class AdShowUtils {
    private static final AdShowUtils INSTANCE = new AdShowUtils();

    public interface SplashAdListener {
        void jumpToMainScene();
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onAdLoadError();
    }

    public static AdShowUtils getInstance() {
        return INSTANCE;
    }

    public void loadBannerAd(Activity activity, String key, ViewGroup container) {
    }

    public void loadInterstitialAD(Activity activity, String key) {
    }

    public String getInterstitialAdKey(String screen) {
        return screen;
    }

    public void destoryInterstitalAd(String key) {
    }

    public void loadRewardVideoAd(Activity activity, RewardAdInteractionListener listener) {
        listener.onAdLoadError();
    }

    public void loadSplashAd(Activity activity, ViewGroup container, SplashAdListener listener) {
        listener.jumpToMainScene();
    }
}
