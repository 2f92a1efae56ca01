/*
 * Shows a splash screen that waits through a short countdown and then takes one of two paths. On
 * the first path, the privacy-and-permissions dialog asks the user to accept, and accepting
 * initializes third-party SDKs and the presenter. On the other path, once acceptance is already
 * stored, the presenter is initialized straight away. toMain, the view contract's step toward the
 * main screen, loads a splash ad into the layout container; the ad's jump callback opens
 * MainActivity and closes this screen. The countdown subscription is kept in a field so onDestroy
 * can cancel it.
 */
package com.normerix.original.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.normerix.original.R;
import com.normerix.original.common.App;
import com.normerix.original.databinding.ActivityLauncherBinding;
import com.normerix.original.ui.mime.main.MainActivity;
import com.viterbi.basecore.ad.AdShowUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {
    /**
     * Holds the countdown subscription from onSubscribe so onDestroy can cancel it before it
     * completes.
     */
    private Disposable disposable;

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));
        // interval emits 0, 1 and 2 at 0 s, 1 s and 2 s, and take(3) then completes, so
        // permissionsCheck runs about two seconds after creation. observeOn puts onComplete on the
        // main thread, which showing a dialog and starting activities need.
        Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        // Turns the tick count into seconds remaining: ticks 0, 1, 2 become 2, 1,
                        // 0.
                        return (int) (2 - increaseTime);
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Saved as soon as subscription starts, so even an early onDestroy has
                        // something to dispose.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    // Reached only when all three ticks have passed without disposal.
                    permissionsCheck();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A launcher left before the countdown ends shows no dialog and opens no main screen.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onClickCallback(android.view.View v) {

    }

    /**
     * finish removes the launcher from the back stack, so Back from the main screen does not
     * return to the splash.
     */
    private void start() {
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }


    /**
     * 权限检查
     */

    private void permissionsCheck() {
        // Once onYes has stored the agreement flag, later launches skip the dialog and go directly
        // to presenter initialization.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.initWithPermissions();
        }
    }

    /**
     * 权限弹框
     */
    private void showPermissionsDialog() {
        // The dialog reports four outcomes: accept, decline, view privacy policy and view user
        // agreement.
        new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // SDKs are initialized only after the user accepts, then the presenter. The flag
                // is saved last, so it is stored only after both calls return.
                App.getInstance().initThirdSdk();
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining closes the whole app rather than continuing without consent.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // The privacy and agreement links open the same screen; only the type extra
                // differs, which selects the document shown.
                Intent intent=new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例科技");
                intent.putExtra("replayAppName", "智慧中小学掌上学");
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent=new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例科技");
                intent.putExtra("replayAppName", "智慧中小学掌上学");
                startActivity(intent);
            }
        }).show();
    }


    @Override
    public void toMain() {
        // Control reaches MainActivity only through this listener's jumpToMainScene, so the splash
        // ad flow decides when the main screen opens.
        AdShowUtils.getInstance().loadSplashAd(this, binding.container, new AdShowUtils.SplashAdListener() {
            @Override
            public void jumpToMainScene() {
                LauncherActivity.this.start();
            }
        });
    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


}
