/*
 * Stand-in for the maker's base library (com.viterbi.common), which no registry serves: only what
 * this app calls.
 */
package com.viterbi.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * A screen whose layout is bound to B, the first type argument of its class. Clicks on views that
 * have this screen as their listener go to onClickCallback.
 */
public abstract class BaseActivity<B extends ViewBinding, P extends BasePresenter> extends AppCompatActivity implements View.OnClickListener {
    protected B binding;
    protected P presenter;
    protected Context mContext;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * Shows the layout, binds it, then runs initView and bindEvent.
     */
    protected void setDataBindingLayout(int layoutId) {
        View content = getLayoutInflater().inflate(layoutId, null);
        setContentView(wrapContent(content));
        binding = bind(this, content);
        initView();
        bindEvent();
    }

    /**
     * The view that holds the layout on screen: the layout itself here.
     */
    protected View wrapContent(View content) {
        return content;
    }

    /**
     * Calls the static bind(View) of the binding class that owner's class names first in its
     * nearest generic superclass.
     */
    @SuppressWarnings("unchecked")
    static <B> B bind(Object owner, View view) {
        Class<?> type = owner.getClass();
        while (!(type.getGenericSuperclass() instanceof ParameterizedType)) {
            type = type.getSuperclass();
        }
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (B) bindingClass.getMethod("bind", View.class).invoke(null, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot bind " + bindingClass, e);
        }
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /**
     * Told when the network comes or goes; this stand-in watches no network, so it is never told.
     */
    public void networkstateChange(boolean connect) {
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void skipAct(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }
}
