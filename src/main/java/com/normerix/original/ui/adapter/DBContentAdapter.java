/*
 * Binds content entries to rows that show either an image or text, chosen by the entry's type.
 * Type "1" treats getCt as an image URL and loads it through the holder's image helper. Any other
 * type, null included, shows getCt as plain text. Both branches set the visibility of both views
 * because rows are recycled and would otherwise keep the previous item's layout.
 */
package com.normerix.original.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.normerix.original.R;
import com.normerix.original.entitys.DBContentEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class DBContentAdapter extends BaseRecylerAdapter<DBContentEntity> {
    private Context context;

    public DBContentAdapter(Context context, List<DBContentEntity> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        if ("1".equals(mDatas.get(position).getType())) {
            holder.getImageView(R.id.iv_img).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_con).setVisibility(View.GONE);
            // SIZE_ORIGINAL decodes the image at its full pixel size. PREFER_RGB_565 uses two
            // bytes per pixel instead of four, but it drops transparency. DiskCacheStrategy.ALL
            // stores both the source and the decoded result on disk.
            RequestOptions picOptions = new RequestOptions()
                    .placeholder(R.drawable.icon_error)
                    .error(R.drawable.icon_error)
                    .priority(Priority.HIGH)
                    .fitCenter()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            holder.setImageByUrlHasTag(context, R.id.iv_img, mDatas.get(position).getCt(), picOptions);
        }else {
            holder.getImageView(R.id.iv_img).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_con).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_con, mDatas.get(position).getCt());
        }
    }
}
