/*
 * Builds the home tab, a non-scrolling list of knowledge entries drawn at random from the ids
 * linked to titles matching one column name. Only entries that have an image-type content item
 * with an http URL are kept. Loading runs on an IO thread and hands one list to the main thread,
 * which refills the shared adapter list in place. Banner and interstitial ads load when the view
 * is built, the interstitial under this fragment's key, which onDestroy releases. Tapping an item
 * opens its details, but taps at positions divisible by four first play a reward video ad.
 */
package com.normerix.original.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.normerix.original.R;
import com.normerix.original.databinding.FraMainOneBinding;
import com.normerix.original.entitys.DBKnowledgeEntity;
import com.normerix.original.entitys.DBTitlteEntity;
import com.normerix.original.greendao.daoUtils.DBKnowledgeDaoUtil;
import com.normerix.original.ui.adapter.KnowledgeAdapter;
import com.normerix.original.ui.mime.details.KnowledgeDetailsActivity;
import com.normerix.original.ui.mime.search.SearchActivity;
import com.viterbi.basecore.ad.AdShowUtils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    private DBKnowledgeDaoUtil daoUtil;

    /**
     * Shared with the adapter; it is cleared and refilled in place rather than replaced, so the
     * adapter keeps pointing at the same list.
     */
    private List<DBKnowledgeEntity> listAda;

    private KnowledgeAdapter adapter;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void initView() {
        daoUtil = new DBKnowledgeDaoUtil(mContext);
        listAda = new ArrayList<>();
        // canScrollVertically returns false, so this list never scrolls itself.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(6));

        adapter = new KnowledgeAdapter(mContext, listAda, R.layout.item_knowledge);
        binding.recycler.setAdapter(adapter);

        // Must run after the adapter is set, because the result callback calls
        // adapter.notifyDataSetChanged.
        show();
        // The interstitial key is looked up under "OneMainFragment", the same name onDestroy
        // passes to destoryInterstitalAd.
        AdShowUtils.getInstance().loadBannerAd(getActivity(), "OneMainFragment", binding.container);
        AdShowUtils.getInstance().loadInterstitialAD(getActivity(), AdShowUtils.getInstance().getInterstitialAdKey("OneMainFragment"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdShowUtils.getInstance().destoryInterstitalAd("OneMainFragment");
    }

    private void show() {
        // Stays up until the subscriber receives the list and hides it.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<DBKnowledgeEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DBKnowledgeEntity>> emitter) throws Exception {
                // Collects ids from every matching title, skipping titles whose id list is null;
                // repeated ids stay in the list.
                List<DBTitlteEntity> titles = daoUtil.getDBTitlteOnTitle("原创作品专栏");
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < titles.size(); i++) {
                    if (titles.get(i).getHot_new_id() != null) {
                        ids.addAll(titles.get(i).getHot_new_id());
                    }
                }

                List<DBKnowledgeEntity> listData = new ArrayList<>();

                // Makes at most ids.size() random draws, with replacement, so one entry can appear
                // twice. The size check comes first, so at most 31 entries are added. With 10 ids,
                // there are at most 10 draws and 10 entries; with no ids, the loop never calls
                // nextInt.
                for (int i = 0; i < ids.size(); i++) {
                    if (listData.size() > 30) {
                        break;
                    }
                    DBKnowledgeEntity data = null;
                    try {
                        // A failed lookup leaves data null, and that draw is simply skipped.
                        data = daoUtil.getDBKnowledge(ids.get(new Random().nextInt(ids.size())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (data != null) {
                        if (data.getContent() != null) {
                            if (data.getContent().size() > 0) {
                                // keep only entries that contain an image content item with an http url
                                String url = "";
                                // Stops at the first content item of type "1" whose text starts
                                // with "http"; an entry with none is dropped.
                                for (int j = 0; j < data.getContent().size(); j++) {
                                    if ("1".equals(data.getContent().get(j).getType()) && !StringUtils.isEmpty(data.getContent().get(j).getCt())
                                            && data.getContent().get(j).getCt().startsWith("http")) {
                                        url = data.getContent().get(j).getCt();
                                        break;
                                    }
                                }
                                if (!StringUtils.isEmpty(url)) {
                                    listData.add(data);
                                }
                            }
                        }
                    }
                }
                // One list is emitted; the subscriber handles only onNext.
                emitter.onNext(listData);

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<DBKnowledgeEntity>>() {
                    @Override
                    public void accept(List<DBKnowledgeEntity> list) throws Exception {
                        // Runs on the main thread because of observeOn, so touching the dialog and
                        // adapter here is on the UI thread.
                        hideLoadingDialog();
                        listAda.clear();
                        listAda.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.conTitleSearch.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int i) {
                // Positions 0, 4, 8 and so on show a reward video first. The details screen then
                // opens when the ad closes or fails to load; other positions open it directly.
                if (i % 4 == 0) {
                    AdShowUtils.getInstance().loadRewardVideoAd(getActivity(), new AdShowUtils.RewardAdInteractionListener() {
                        @Override
                        public void onAdClose() {
                            // The entry is read from listAda when the ad closes, not when the item
                            // was tapped.
                            KnowledgeDetailsActivity.start(mContext, listAda.get(i));
                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onAdLoadError() {
                            KnowledgeDetailsActivity.start(mContext, listAda.get(i));
                        }

                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdVideoBarClick() {

                        }

                        @Override
                        public void onSkippedVideo() {

                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                        }
                    });
                }else{
                    KnowledgeDetailsActivity.start(mContext, listAda.get(i));
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // The title bar's search area opens the search screen.
            case R.id.con_title_search: {
                skipAct(SearchActivity.class);
            }
            break;

        }
    }
}
