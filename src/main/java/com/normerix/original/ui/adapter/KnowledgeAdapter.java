/*
 * Binds knowledge entries to rows showing title, publish time, a number taken from the id, and a
 * thumbnail. The thumbnail comes from the first content item of type "1" whose text starts with
 * "http". That image is center-cropped and given rounded corners. Rows without such an item show
 * icon_error. Each branch sets the image explicitly, so a recycled row never keeps another entry's
 * picture.
 */
package com.normerix.original.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.normerix.original.R;
import com.normerix.original.entitys.DBKnowledgeEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class KnowledgeAdapter extends BaseRecylerAdapter<DBKnowledgeEntity> {
    private Context context;
    public KnowledgeAdapter(Context context, List<DBKnowledgeEntity> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getTitle());
        // A null or empty publish time is shown as an empty string instead of being passed to
        // setText.
        holder.setText(R.id.tv_time, StringUtils.isEmpty(mDatas.get(position).getPublish_time()) ? "" : mDatas.get(position).getPublish_time());
        // Every "c" in the id is removed, so an id of "c12" shows as "12".
        holder.setText(R.id.tv_count, mDatas.get(position).getId().replace("c", ""));

        if (mDatas.get(position).getContent() != null && mDatas.get(position).getContent().size() > 0) {
            String imageUrl = "";
            // Scans content in list order and stops at the first match; imageUrl stays empty when
            // no item matches.
            for (int i = 0; i < mDatas.get(position).getContent().size(); i++) {
                if ("1".equals(mDatas.get(position).getContent().get(i).getType()) && !StringUtils.isEmpty(mDatas.get(position).getContent().get(i).getCt()) && mDatas.get(position).getContent().get(i).getCt().startsWith("http")) {
                    imageUrl = mDatas.get(position).getContent().get(i).getCt();
                    break;
                }
            }
            if (!StringUtils.isEmpty(imageUrl)) {
                // The radius is 20 pixels. CenterCrop comes before the rounding in transform, so
                // the corners are cut from the already cropped image.
                RoundedCorners roundedCorners = new RoundedCorners(20);
                RequestOptions picOptions = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.icon_error)
                        .error(R.drawable.icon_error)
                        .priority(Priority.HIGH)
                        .transform(new CenterCrop(), roundedCorners)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).load(imageUrl).apply(picOptions).into(holder.getImageView( R.id.iv_title));
            } else {
                holder.setImageResource(R.id.iv_title, R.drawable.icon_error);
            }
        } else {
            holder.setImageResource(R.id.iv_title, R.drawable.icon_error);
        }
    }
}
