/*
 * Stand-in for the maker's base library (com.viterbi.common), which no registry serves: only what
 * this app calls.
 */
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows the image whose url its builder holds at the time it is shown; a tap closes it.
 */
public class ImageExhibitionDialog extends Dialog {
    private final Builder builder;
    private final ImageView image;

    private ImageExhibitionDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        image = new ImageView(builder.context);
        image.setAdjustViewBounds(true);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(image);
    }

    @Override
    public void show() {
        Glide.with(getContext()).load(builder.imageUrl).into(image);
        super.show();
    }

    public static class Builder {
        private final Context context;
        private String imageUrl;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ImageExhibitionDialog create() {
            return new ImageExhibitionDialog(this);
        }
    }
}
