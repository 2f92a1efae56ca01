/*
 * Shows one knowledge entry passed in through the intent: its title, its publish time, and its
 * content blocks in a non-scrolling vertical list. start() packs the entity under "knowledge",
 * initView reads it back, and show() moves its content list into the adapter. Tapping a block of
 * type "1" opens an image dialog that uses that block's ct value as the URL. Banner and
 * interstitial ads are loaded during setup, and the interstitial is released in onDestroy.
 */
package com.normerix.original.ui.mime.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.normerix.original.R;
import com.normerix.original.databinding.ActivityDetailsBinding;
import com.normerix.original.entitys.DBContentEntity;
import com.normerix.original.entitys.DBKnowledgeEntity;
import com.normerix.original.ui.adapter.DBContentAdapter;
import com.viterbi.basecore.ad.AdShowUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.dialog.ImageExhibitionDialog;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeDetailsActivity extends WrapperBaseActivity<ActivityDetailsBinding, BasePresenter> {
    private List<DBContentEntity> listAda;
    private DBContentAdapter adapterOne;

    /**
     * One builder and one dialog are made in initView and reused. Each image tap sets a new URL on
     * the builder before showing the same dialog.
     */
    private ImageExhibitionDialog.Builder imageBuilder;
    private ImageExhibitionDialog imageDialog;

    /**
     * The entity is read back with getSerializableExtra under the same key, so DBKnowledgeEntity
     * must be Serializable.
     */
    public static void start(Context context, DBKnowledgeEntity entity) {
        Intent starter = new Intent(context, KnowledgeDetailsActivity.class);
        starter.putExtra("knowledge", entity);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_details);
    }

    @Override
    public void initView() {
        imageBuilder = new ImageExhibitionDialog.Builder(mContext);
        imageDialog = imageBuilder.create();
        DBKnowledgeEntity en = (DBKnowledgeEntity) getIntent().getSerializableExtra("knowledge");
        // The toolbar title is left empty because the entry's title goes into tvTitleName instead.
        initToolBar("");
        binding.tvTitleName.setText(en.getTitle());
        // A null or empty publish time is shown as an empty string rather than as null text.
        binding.tvTime.setText(!StringUtils.isEmpty(en.getPublish_time()) ? en.getPublish_time() : "");

        listAda = new ArrayList<>();
        // Vertical scrolling is turned off for this RecyclerView, so it does not scroll its own
        // content.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapterOne =new DBContentAdapter(mContext, listAda, R.layout.item_details);
        binding.recycler.setAdapter(adapterOne);

        show(en);

        AdShowUtils.getInstance().loadBannerAd(this, "KnowledgeDetailsActivity", binding.container);
        AdShowUtils.getInstance().loadInterstitialAD(this,AdShowUtils.getInstance().getInterstitialAdKey("KnowledgeDetailsActivity"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the interstitial that initView loaded under the same key.
        AdShowUtils.getInstance().destoryInterstitalAd("KnowledgeDetailsActivity");
    }

    @Override
    public void bindEvent() {
        adapterOne.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only blocks whose type equals "1" react to a tap, and their ct field is used as
                // the image URL; taps on other types do nothing.
                if ("1".equals(listAda.get(position).getType())) {
                    imageBuilder.setImageUrl(listAda.get(position).getCt());
                    imageDialog.show();
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }

    private void show(DBKnowledgeEntity en) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<DBContentEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DBContentEntity>> emitter) throws Exception {
                // Emits the entity's own content list. That list must not be null, because RxJava
                // turns a null onNext value into an error instead of delivering it.
                emitter.onNext(en.getContent());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<DBContentEntity>>() {
                    @Override
                    public void accept(List<DBContentEntity> list) throws Exception {
                        hideLoadingDialog();
                        listAda.clear();
                        // The items are copied into listAda rather than using the entity's list,
                        // so the adapter's backing list stays the one created in initView.
                        listAda.addAll(list);
                        adapterOne.notifyDataSetChanged();
                    }
                });
    }
}
