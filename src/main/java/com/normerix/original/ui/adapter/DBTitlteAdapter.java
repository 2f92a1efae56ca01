/*
 * Shows title entities by their getThd_kind text and highlights one row at a time.
 * selectedPosition decides which row gets the white background and a visible top marker, while
 * every other row gets grey and a hidden marker. It starts at 0, so the first row is highlighted
 * before any selection is made.
 */
package com.normerix.original.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.normerix.original.R;
import com.normerix.original.entitys.DBTitlteEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class DBTitlteAdapter extends BaseRecylerAdapter<DBTitlteEntity> {
    private Context context;
    private int selectedPosition = 0;

    public DBTitlteAdapter(Context context, List<DBTitlteEntity> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_title, mDatas.get(position).getThd_kind());
        if (selectedPosition == position) {
            holder.getView(R.id.con_item).setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhiteFFF));
            holder.getView(R.id.view_top).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.con_item).setBackgroundColor(ContextCompat.getColor(context, R.color.colorGreyF8F));
            holder.getView(R.id.view_top).setVisibility(View.GONE);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old highlight is cleared and the new one is
     * drawn. A position outside the list leaves all rows unhighlighted.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
