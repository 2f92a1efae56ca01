/*
 * Hosts three tab fragments in a ViewPager2 and keeps the pager and three radio buttons in step
 * both ways. A button being checked moves the pager to its page, and a page being selected checks
 * its button. That button's listener is detached during the check so it does not fire back.
 * initView fills the fragment list and the button list in the same order, so index i in either
 * list matches pager position i.
 */
package com.normerix.original.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.normerix.original.R;
import com.normerix.original.databinding.ActivityMainBinding;
import com.normerix.original.ui.adapter.MainPager2Adapter;
import com.normerix.original.ui.mime.main.fra.MyMainFragment;
import com.normerix.original.ui.mime.main.fra.OneMainFragment;
import com.normerix.original.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {

    /**
     * Indexed by pager position in onPageSelected, so its order must match mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();

    List<Fragment> mFragmentList = new ArrayList<>();

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private MyMainFragment myFra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }


    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void bindEvent() {

    }


    @Override
    public void networkstateChange(boolean connect) {

    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbMy);
        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);

        // A limit of three keeps every page of this three-page pager alive while switching, so
        // fragments are not recreated.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radiobutton = radiobuttons.get(position);
                // Detaching first stops setChecked from re-entering setCurrentItem. Example:
                // tapping rb_two calls setCurrentItem(1), which calls onPageSelected(1), which
                // checks rbTwo silently.
                radiobutton.setOnCheckedChangeListener(null);
                radiobutton.setChecked(true);
                radiobutton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Radio groups also report the previously checked button as unchecked; only the newly
            // checked one moves the pager.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
