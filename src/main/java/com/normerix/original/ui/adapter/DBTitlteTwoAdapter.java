/*
 * Lists title entities by getTitle, one text view per row, with no selection state, unlike
 * DBTitlteAdapter, which shows getThd_kind.
 */
package com.normerix.original.ui.adapter;

import android.content.Context;

import com.normerix.original.R;
import com.normerix.original.entitys.DBTitlteEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class DBTitlteTwoAdapter extends BaseRecylerAdapter<DBTitlteEntity> {
    public DBTitlteTwoAdapter(Context context, List<DBTitlteEntity> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_title, mDatas.get(position).getTitle());
    }
}
