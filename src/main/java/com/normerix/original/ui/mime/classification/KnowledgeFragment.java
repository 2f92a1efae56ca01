/*
 * Lists the knowledge entries of one tab for the title entity held by the hosting
 * ClassificationActivity. The fragment's type, "new" or "hot", chooses which id list of that
 * entity is looked up through DBKnowledgeDaoUtil on an io thread. The results replace the
 * adapter's list on the main thread and switch an empty-state warning on or off. Tapping an entry
 * opens KnowledgeDetailsActivity; every fourth position, starting at 0, first goes through a
 * reward video ad.
 */
package com.normerix.original.ui.mime.classification;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.normerix.original.R;
import com.normerix.original.databinding.FraKnowledgeBinding;
import com.normerix.original.entitys.DBKnowledgeEntity;
import com.normerix.original.entitys.DBTitlteEntity;
import com.normerix.original.greendao.daoUtils.DBKnowledgeDaoUtil;
import com.normerix.original.ui.adapter.KnowledgeTitleAdapter;
import com.normerix.original.ui.mime.details.KnowledgeDetailsActivity;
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

public class KnowledgeFragment extends BaseFragment<FraKnowledgeBinding, BasePresenter> {
    private KnowledgeTitleAdapter adapter;
    /**
     * This is the adapter's backing list. After initView it is cleared and refilled in place, not
     * replaced, so the adapter keeps seeing the same instance.
     */
    private List<DBKnowledgeEntity> listAda;
    private DBKnowledgeDaoUtil daoUtil;
    private String type;

    /**
     * Stores the type both in the field and in the arguments bundle. initView reads it back from
     * the arguments, so the bundle decides which query the tab runs.
     */
    public KnowledgeFragment(String type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    /**
     * Used when the page is restored; its type comes back from the arguments.
     */
    public KnowledgeFragment() {
    }

    public static KnowledgeFragment newInstance(String type) {
        return new KnowledgeFragment(type);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_knowledge;
    }

    @Override
    public void initView() {
        // This overwrites the field from the arguments. getArguments() must not be null here,
        // which holds for instances built with the type constructor.
        type = getArguments().getString("type");
        daoUtil = new DBKnowledgeDaoUtil(mContext);
        listAda = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(6));
        adapter = new KnowledgeTitleAdapter(mContext, listAda, R.layout.item_knowledge_title);
        binding.recycler.setAdapter(adapter);

        // The cast requires the fragment to be hosted by ClassificationActivity. The query starts
        // as soon as the list view is set up.
        showList(((ClassificationActivity) mContext).getDBTitlte());
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 0, 4, 8 and so on show a reward video first. For example, position 5
                // gives 5 % 4 = 1 and opens the details directly.
                if (position % 4 == 0) {
                    AdShowUtils.getInstance().loadRewardVideoAd(getActivity(), new AdShowUtils.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdVideoBarClick() {
                        }

                        // Both a failed load and a closed ad open the same entry, using the
                        // position captured from the click, so the details open either way.
                        @Override
                        public void onAdLoadError() {
                            KnowledgeDetailsActivity.start(mContext, listAda.get(position));
                        }

                        @Override
                        public void onAdClose() {
                            KnowledgeDetailsActivity.start(mContext, listAda.get(position));
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                        }

                        @Override
                        public void onSkippedVideo() {
                        }

                        @Override
                        public void onVideoComplete() {
                        }
                    });
                } else {
                    KnowledgeDetailsActivity.start(mContext, listAda.get(position));
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * Shows the loading dialog, runs the lookup off the main thread, then hands the list back to
     * the main thread, where the dialog is hidden.
     */
    public void showList(DBTitlteEntity en) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<DBKnowledgeEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DBKnowledgeEntity>> emitter) throws Exception {
                List<DBKnowledgeEntity> list = new ArrayList<>();
                // A type other than "new" or "hot", or a null or empty id list, leaves the list
                // empty.
                if ("new".equals(type)) {
                    if (en.getHot_new_id() != null && en.getHot_new_id().size() > 0)
                        list.addAll(daoUtil.getDBKnowledgeOnLong(en.getHot_new_id()));
                } else if ("hot".equals(type)) {
                    if (en.getHot_bd_id() != null && en.getHot_bd_id().size() > 0)
                        list.addAll(daoUtil.getDBKnowledgeOnLong(en.getHot_bd_id()));
                }
                // An empty list is still emitted, so the loading dialog is hidden and the warning
                // can be shown.
                emitter.onNext(list);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<DBKnowledgeEntity>>() {
                    @Override
                    public void accept(List<DBKnowledgeEntity> list) throws Exception {
                        hideLoadingDialog();
                        listAda.clear();
                        listAda.addAll(list);
                        adapter.notifyDataSetChanged();

                        // tvWarn is visible only while the list is empty, and gone as soon as a
                        // query returns entries.
                        if (listAda.size() == 0) {
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvWarn.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
