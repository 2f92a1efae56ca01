/*
 * Shows the knowledge items of one title entity in two swipeable tabs, and loads a banner and an
 * interstitial ad. initView reads the DBTitlteEntity from the launching intent, puts its title on
 * the toolbar, then builds the tabs. Each tab is a KnowledgeFragment that later asks this activity
 * for the same entity through getDBTitlte. The mediator creates each tab label as a custom
 * TextView, and the selection listener recolours it.
 */
package com.normerix.original.ui.mime.classification;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.normerix.original.R;
import com.normerix.original.databinding.ActivityClassificationBinding;
import com.normerix.original.entitys.DBTitlteEntity;
import com.normerix.original.ui.adapter.Viewpager2Adapter;
import com.viterbi.basecore.ad.AdShowUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ClassificationActivity extends WrapperBaseActivity<ActivityClassificationBinding, BasePresenter> {
    private DBTitlteEntity en;
    private Viewpager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;
    /**
     * These hold the fragments built by the latest initTabs call; each call replaces both.
     */
    private KnowledgeFragment fraOne, fraTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_classification);
    }

    @Override
    public void initView() {
        // The starter must put a DBTitlteEntity under "DBTitlte". It must be set before initTabs,
        // because the fragments read it back through getDBTitlte().
        en = (DBTitlteEntity) getIntent().getSerializableExtra("DBTitlte");
        initToolBar(en.getTitle());
        initTabs();
        AdShowUtils.getInstance().loadBannerAd(this, "ClassificationActivity", binding.container);
        AdShowUtils.getInstance().loadInterstitialAD(this,AdShowUtils.getInstance().getInterstitialAdKey("ClassificationActivity"));
    }

    private void initTabs() {
        // The adapter, offscreen limit, selection listener and adapter hookup are set up only on
        // the first call. Later calls reuse them and rebuild only the fragment list and the
        // mediator.
        if (v2Adapter == null) {
            v2Adapter = new Viewpager2Adapter(this);
            // With a limit of 3 and only two pages, both pages stay created next to the visible
            // one instead of being torn down on a swipe.
            binding.viewpager.setOffscreenPageLimit(3);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast works because onConfigureTab below gives every tab a TextView
                    // custom view. Selecting a tab tints its label with colorMaster, and
                    // unselecting it sets the label back to black.
                    TextView child = (TextView) tab.getCustomView();
                    child.setTextColor(getResources().getColor(R.color.colorMaster, null));
                    child.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView child = (TextView) tab.getCustomView();
                    child.setTextColor(getResources().getColor(R.color.black, null));
                    child.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            binding.viewpager.setAdapter(v2Adapter);
        }

        // Clearing first stops repeated calls from stacking duplicate pages. The title list and
        // the fragment order must match: index 0 is the "new" fragment and index 1 the "hot"
        // fragment.
        v2Adapter.clearAllFragment();
        final List<String> mTitle = new ArrayList<>();
        mTitle.add("最新");
        mTitle.add("热点");
        fraOne = KnowledgeFragment.newInstance("new");
        fraTwo = KnowledgeFragment.newInstance("hot");
        v2Adapter.addFragment(fraOne);
        v2Adapter.addFragment(fraTwo);

        //重新关联TabLayout与ViewPager2
        if (mMediator != null) {
            // The previous mediator is detached before a new one binds the same TabLayout and
            // ViewPager2, so only the latest mediator builds the tabs.
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // position indexes mTitle, so the adapter must hold exactly as many pages as there
                // are titles, two here. Every tab starts black, the same colour as the unselected
                // state.
                String title = mTitle.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(title);
                textView.setTextColor(getResources().getColor(R.color.black, null));
                textView.setGravity(Gravity.CENTER);
                tab.setCustomView(textView);
            }
        });
        mMediator.attach();
        // This makes the ViewPager2 pick up the refilled fragment list after the mediator is
        // attached.
        v2Adapter.notifyDataSetChanged();
    }

    /**
     * Each KnowledgeFragment calls this during its initView. It returns null if called before this
     * activity's initView has run.
     */
    public DBTitlteEntity getDBTitlte() {
        return en;
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }
}
