/*
 * Binds knowledge entries to rows showing title, publish time and a number taken from the id.
 * These are the same text fields KnowledgeAdapter fills, but there is no thumbnail.
 */
package com.normerix.original.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.normerix.original.R;
import com.normerix.original.entitys.DBKnowledgeEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class SearchAdapter extends BaseRecylerAdapter<DBKnowledgeEntity> {
    public SearchAdapter(Context context, List<DBKnowledgeEntity> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getTitle());
        // Null or empty publish times display as blank text.
        holder.setText(R.id.tv_time, StringUtils.isEmpty(mDatas.get(position).getPublish_time()) ? "" : mDatas.get(position).getPublish_time());
        // Every "c" in the id is stripped, so "c7" shows as "7".
        holder.setText(R.id.tv_count, mDatas.get(position).getId().replace("c", ""));
    }
}
