/*
 * Lists knowledge entries by title only, one text view per row, read by position from the base
 * adapter's mDatas.
 */
package com.normerix.original.ui.adapter;

import android.content.Context;

import com.normerix.original.R;
import com.normerix.original.entitys.DBKnowledgeEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class KnowledgeTitleAdapter extends BaseRecylerAdapter<DBKnowledgeEntity> {
    public KnowledgeTitleAdapter(Context context, List<DBKnowledgeEntity> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_title, mDatas.get(position).getTitle());
    }
}
