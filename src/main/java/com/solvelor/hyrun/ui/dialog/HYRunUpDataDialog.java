/*
 * Shows an update prompt whose text and link come from an entity that must be handed in with
 * setData before the dialog is first shown, because onCreate reads it straight away. onCreate
 * inflates the layout, then initView sizes the card and limits the description lines from the
 * screen size, and initData fills the text and wires the two clicks. The update area passes the
 * entity's update URL to the registered listener. The close icon is offered only when the entity's
 * update flag is 1. The constructor's context is cast to Activity, so it must be one.
 */
package com.solvelor.hyrun.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.entity.HYUpdataEntity;
import com.solvelor.hyrun.tools.HYDisplayUtils;

public class HYRunUpDataDialog extends Dialog {
    public TextView tvTitle, tvContent;
    public ImageView ivClose;
    public RelativeLayout rlUpdata;
    public LinearLayout rlView, llContent;
    public HYUpdataEntity updataEntity;
    public Context context;

    public HYRunUpDataDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hyrun_updata);
        initView();
        initData();

    }

    private void initData() {
        tvContent.setText(updataEntity.getVersionDesc());
        // A flag of 1 shows the close icon; any other value removes it from the layout, so this
        // view offers no way to dismiss the dialog.
        if (updataEntity.getUpdate() == 1) {
            ivClose.setVisibility(View.VISIBLE);
        } else {
            ivClose.setVisibility(View.GONE);
        }
        rlUpdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set the tap does nothing, and the dialog is never dismissed
                // from here either way.
                if (listener != null) {
                    listener.updata(updataEntity.getUpdateUrl());
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        rlUpdata = findViewById(R.id.rl_updata);
        rlView = findViewById(R.id.rl_view);
        llContent = findViewById(R.id.ll_content);
        ivClose = findViewById(R.id.iv_close);
        // Integer math runs left to right, for example width 1080 gives 1080*3/4 = 810, then
        // 810*1223/911 = 1087 pixels.
        int height = HYDisplayUtils.getScreenWidthPixels((Activity) context) * 3 / 4 * 1223 / 911;
        rlView.getLayoutParams().height = height;

        // If dp2px(240) returns 720, this gives 720*911/1223 = 536 pixels of top margin.
        int topHeight = HYDisplayUtils.dp2px(context, 240) * 911 / 1223;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llContent.getLayoutParams();
        layoutParams.topMargin = topHeight;
        llContent.setLayoutParams(layoutParams);

        // The space left after the top margin and fixed offsets is divided by one line's height,
        // minus one line. With density 3 for both dp and sp: (1087-536-306-48)/(42+6) = 197/48 =
        // 4, then 4-1 = 3 lines.
        int count = (height - topHeight - HYDisplayUtils.dp2px(context, 102) - HYDisplayUtils.sp2px(context, 16)) / (HYDisplayUtils.sp2px(context, 14) + HYDisplayUtils.dp2px(context, 2)) - 1;
        tvContent.setMaxLines(count);
    }

    public void setData(HYUpdataEntity entity) {
        this.updataEntity = entity;
    }

    public HYUpdataListener listener;

    public void setListener(HYUpdataListener listener) {
        this.listener = listener;
    }

    public interface HYUpdataListener {
        void updata(String url);
    }
}
