/*
 * Stand-in for the maker's base library (com.viterbi.common), which no registry serves: only what
 * this app calls.
 */
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The consent dialog: agree closes it and calls onYes, disagree closes it and calls onNo; the
 * privacy and agreement links call onYinsi and onXieyi and leave it open.
 */
public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, final Callback callback) {
        super(context);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(context);
        message.setText("请阅读并同意以下隐私政策和用户协议后开始使用");
        layout.addView(message);
        layout.addView(link(context, "《隐私政策》", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onYinsi();
            }
        }));
        layout.addView(link(context, "《用户协议》", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onXieyi();
            }
        }));
        Button yes = new Button(context);
        yes.setText("同意");
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.onYes();
            }
        });
        layout.addView(yes);
        Button no = new Button(context);
        no.setText("不同意");
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.onNo();
            }
        });
        layout.addView(no);
        setContentView(layout);
    }

    private static TextView link(Context context, String text, View.OnClickListener listener) {
        TextView link = new TextView(context);
        link.setText(text);
        link.setTextColor(Color.rgb(0x1E, 0x88, 0xE5));
        link.setPadding(0, 24, 0, 24);
        link.setOnClickListener(listener);
        return link;
    }
}
