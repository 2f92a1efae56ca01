/*
 * Runs a paged keyword search over knowledge entries: the trimmed text from the search box is
 * queried on an io thread one page at a time, and the rows replace the shown list on the main
 * thread. The offset field is the shared paging state; the editor action and the pager buttons
 * reset it or call search, search moves it, and the result handler reads it to decide whether the
 * pager bar shows. A new search resets offset to 0 and hides the bar, which reappears only when
 * the first page returns rows. Tapping a row opens its detail screen.
 */
package com.normerix.original.ui.mime.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.normerix.original.R;
import com.normerix.original.databinding.ActivitySearchBinding;
import com.normerix.original.entitys.DBKnowledgeEntity;
import com.normerix.original.greendao.daoUtils.DBKnowledgeDaoUtil;
import com.normerix.original.ui.adapter.SearchAdapter;
import com.normerix.original.ui.mime.details.KnowledgeDetailsActivity;
import com.normerix.original.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

//搜索
public class SearchActivity extends BaseActivity<ActivitySearchBinding, BasePresenter> {


    private DBKnowledgeDaoUtil daoUtil;
    private SearchAdapter adapter;
    /**
     * Rows on screen; each search clears and refills this same list, and both the next-page check
     * and row clicks read it.
     */
    private List<DBKnowledgeEntity> listAda;
    /**
     * Page index for the next forward query. search(true) queries at the current value and then
     * adds one, so after a new search it is 1 and page 0 is on screen. Three forward loads query
     * 0, 1 and 2 and leave it at 3.
     */
    private int offset = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
    }

    @Override
    public void initView() {

        daoUtil = new DBKnowledgeDaoUtil(mContext);
        listAda = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(5));

        adapter = new SearchAdapter(mContext, listAda, R.layout.item_search);
        binding.recycler.setAdapter(adapter);

    }

    @Override
    public void bindEvent() {
        binding.ivSearch.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvNextPage.setOnClickListener(this);
        binding.tvHomePage.setOnClickListener(this);
        binding.tvPreviousPage.setOnClickListener(this);

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Either action id starts a fresh search from page 0, the same as tapping the
                // search icon.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_FLAG_NO_ENTER_ACTION) {

                    offset = 0;
                    // The pager bar stays hidden until the result handler sees a non-empty first
                    // page.
                    binding.llOffset.setVisibility(View.GONE);
                    search(true);
                    //搜索其他控件完成后，在关闭输入法
                    VTBStringUtils.closeSoftKeyboard(mContext);
                    // Both branches return false, so the system still handles the key event after
                    // the search starts.
                    return false;
                }
                //返回false让系统处理
                return false;
            }
        });

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, final int i) {
                // Opens the row at the tapped position in the list currently shown.
                KnowledgeDetailsActivity.start(mContext,listAda.get(i));
            }
        });

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                binding.llOffset.setVisibility(View.GONE);
                offset = 0;
                search(true);
                break;
            case R.id.tv_home_page:
                // Returns to page 0 for the current text but, unlike a new search, does not hide
                // the pager bar first.
                offset = 0;
                search(true);
                break;
            case R.id.tv_previous_page:
                // Offset 1 means page 0 is on screen and 0 means nothing has been searched, so
                // neither has a page before it; with offset 3, showing page 2, going back queries
                // page 1 and leaves offset at 2.
                if (offset <= 1) {
                    ToastUtils.showShort("没有上一页了");
                    return;
                }
                search(false);
                break;
            case R.id.tv_next_page:
                // Only a full page of rows allows a next page; a shorter page is
                // treated as the last one.
                if (listAda.size() == DBKnowledgeDaoUtil.PAGE_SIZE) {
                    search(true);
                } else {
                    ToastUtils.showShort("没有下一页了");
                }
                break;
        }
    }

    private void search(boolean isNext) {

        // Every page request re-reads the box, so editing the text and then paging queries the new
        // text at the current offset.
        String et = binding.etSearch.getText().toString().trim();
        // Empty or blank input stops here, before the loading dialog and before offset is touched.
        if (TextUtils.isEmpty(et)) {
            ToastUtils.showShort("请先输入内容");
            return;
        }
        showLoadingDialog();

        Observable.create(new ObservableOnSubscribe<List<DBKnowledgeEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DBKnowledgeEntity>> emitter) throws Exception {
                // Forward queries the page in offset, then moves offset on; back first moves offset
                // to the page on screen, then queries the one before it. The change runs on the io
                // thread when the work starts.
                emitter.onNext(daoUtil.getDBKnowledgeOnLike(et, isNext ? offset++ : --offset - 1));
            }
        })
                .subscribeOn(Schedulers.io())//事件产生的线程
                .observeOn(AndroidSchedulers.mainThread())//事件消费的线程
                .subscribe(new Consumer<List<DBKnowledgeEntity>>() {
                    // Runs on the main thread after the io work has already moved offset, so
                    // offset 1 here means page 0 was just loaded.
                    @Override
                    public void accept(List<DBKnowledgeEntity> list) throws Exception {
                        hideLoadingDialog();
                        listAda.clear();
                        listAda.addAll(list);
                        adapter.notifyDataSetChanged();
                        // An empty first page hides the pager bar, while an empty later page
                        // leaves it as it was so the user can still go back; the warning text
                        // shows in both cases.
                        if (listAda.size() == 0) {
                            if(offset==1){
                                binding.llOffset.setVisibility(View.GONE);
                            }
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvWarn.setVisibility(View.GONE);
                            if (offset == 1) {
                                binding.llOffset.setVisibility(View.VISIBLE);
                            }
                        }


                    }
                });

    }


}
