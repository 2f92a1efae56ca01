/*
 * Builds a two-pane category browser: entries stored under one fixed title are reduced to one per
 * non-empty third-level kind and listed on the left, and the right pane lists every entry of the
 * kind picked on the left. initView loads both lists and fills the right pane from the first left
 * entry, bindEvent wires the clicks, and showRightList is the one path that refreshes the right
 * pane. Tapping a right-hand entry opens ClassificationActivity with that entry, sometimes after a
 * reward video ad.
 */
package com.normerix.original.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.normerix.original.R;
import com.normerix.original.databinding.FraMainTwoBinding;
import com.normerix.original.entitys.DBTitlteEntity;
import com.normerix.original.greendao.daoUtils.DBKnowledgeDaoUtil;
import com.normerix.original.ui.adapter.DBTitlteAdapter;
import com.normerix.original.ui.adapter.DBTitlteTwoAdapter;
import com.normerix.original.ui.mime.classification.ClassificationActivity;
import com.viterbi.basecore.ad.AdShowUtils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {


    /**
     * Created in initView and reused by showRightList for every lookup by kind.
     */
    private DBKnowledgeDaoUtil daoUtil;
    private DBTitlteAdapter adapter;
    /**
     * Left-pane rows, filled once in initView and indexed by the position the left adapter reports
     * on click.
     */
    private List<DBTitlteEntity> listAda;

    private DBTitlteTwoAdapter adapterTwo;
    /**
     * Right-pane rows; showRightList clears and refills this same list object, and showDetailInfo
     * reads the tapped row from it.
     */
    private List<DBTitlteEntity> listTwo;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {
        daoUtil=new DBKnowledgeDaoUtil(mContext);
        listAda = new ArrayList<>();

        // Fetches every entry stored under a fixed title string; the left pane is built only from
        // this result.
        List<DBTitlteEntity> dbTitlteOnTitle = daoUtil.getDBTitlteOnTitle("\u539f\u521b\u4f5c\u54c1\u4e13\u680f");
        // keep the first entry of each distinct third-level kind
        Map<String, DBTitlteEntity> map = new HashMap<>();
        for (int i = 0; i < dbTitlteOnTitle.size(); i++) {
            // Entries with an empty kind are dropped, and the map serves only as a seen-set, so
            // kinds A, B, A in that order give a left pane of the first A and then B.
            if (!StringUtils.isEmpty(dbTitlteOnTitle.get(i).getThd_kind()) && map.get(dbTitlteOnTitle.get(i).getThd_kind()) == null) {
                map.put(dbTitlteOnTitle.get(i).getThd_kind(), dbTitlteOnTitle.get(i));
                listAda.add(dbTitlteOnTitle.get(i));
            }
        }

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);

        adapter = new DBTitlteAdapter(mContext, listAda, R.layout.item_title);
        binding.recycler.setAdapter(adapter);

        listTwo = new ArrayList<>();
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerTwo.setLayoutManager(manager1);
        binding.recyclerTwo.addItemDecoration(new ItemDecorationPading(6));
        adapterTwo = new DBTitlteTwoAdapter(mContext, listTwo, R.layout.item_title_two);
        binding.recyclerTwo.setAdapter(adapterTwo);
        // Seeds the right pane from the first left-hand entry so it is not blank when the fragment
        // opens.
        showRightList(listAda.get(0));
        AdShowUtils.getInstance().loadBannerAd(getActivity(),"TwoMainFragment",binding.container);
    }

    @Override
    public void bindEvent() {

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, final int i) {

                // Tapping the row that is already selected does nothing, so the right pane is
                // re-queried only when the kind changes.
                if (adapter.getSelectedPosition() != i) {
                    adapter.setSelectedPosition(i);
                    showRightList(listAda.get(i));
                }
            }
        });

        adapterTwo.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int i) {

                // Positions 0, 4, 8 and so on put a reward video before the detail screen;
                // position 5, for example, opens it directly.
                if (i % 4 == 0) {
                    AdShowUtils.getInstance().loadRewardVideoAd(getActivity(), new AdShowUtils.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdVideoBarClick() {

                        }

                        @Override
                        public void onAdClose() {
                            // Details open when the ad closes, and the load-error callback below
                            // does the same, so a failed ad still leads to the detail screen.
                            showDetailInfo(i);

                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onSkippedVideo() {

                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                        }

                        @Override
                        public void onAdLoadError() {
                            showDetailInfo(i);
                        }
                    });
                } else {
                    showDetailInfo(i);
                }


            }
        });

    }

    //    展示详情
    private void showDetailInfo(int i) {
        Bundle bundle = new Bundle();
        // ClassificationActivity receives the tapped right-hand entry as a Serializable under the
        // key DBTitlte.
        bundle.putSerializable("DBTitlte", listTwo.get(i));
        skipAct(ClassificationActivity.class, bundle);
    }

    @Override
    public void onClickCallback(View view) {

    }


    private void showRightList(DBTitlteEntity title) {
        // Clears and refills the list object that was handed to the adapter instead of assigning a
        // new list, then tells the adapter to redraw.
        listTwo.clear();
        listTwo.addAll(daoUtil.getDBTitlteOnThd(title.getThd_kind()));
        adapterTwo.notifyDataSetChanged();

    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

}
