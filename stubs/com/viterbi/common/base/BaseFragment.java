/*
 * Stand-in for the maker's base library (com.viterbi.common), which no registry serves: only what
 * this app calls.
 */
package com.viterbi.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * A page whose layout, onSetLayoutId, is bound to B; initView and bindEvent run once its view
 * exists. mContext is the host activity.
 */
public abstract class BaseFragment<B extends ViewBinding, P extends BasePresenter> extends Fragment implements View.OnClickListener {
    protected B binding;
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(onSetLayoutId(), container, false);
        binding = BaseActivity.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void showLoadingDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?, ?>) getActivity()).showLoadingDialog();
        }
    }

    public void hideLoadingDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?, ?>) getActivity()).hideLoadingDialog();
        }
    }

    protected void skipAct(Class<?> activity) {
        startActivity(new Intent(mContext, activity));
    }

    /**
     * The bundle arrives as the started activity's intent extras.
     */
    protected void skipAct(Class<?> activity, Bundle bundle) {
        startActivity(new Intent(mContext, activity).putExtras(bundle));
    }
}
