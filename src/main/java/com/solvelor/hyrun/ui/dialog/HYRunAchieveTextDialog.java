/*
 * Shows a title and a message on a fixed-ratio panel with a confirm button. `setData` supplies the
 * texts and must be called before the dialog is first shown, since `onCreate` copies them into the
 * views. Pressing confirm notifies the optional listener and then dismisses the dialog. Touches
 * outside the dialog do not close it.
 */
package com.solvelor.hyrun.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.tools.HYDisplayUtils;

public class HYRunAchieveTextDialog extends Dialog {
    public TextView tvTitle;
    public TextView tvContent;
    public LinearLayout llView;
    public RelativeLayout rlSure;

    public String title = "";
    public String content = "";

    public Context context;

    public onDialogCloseListener listener;

    public interface onDialogCloseListener{
        void onClose();
    }

    public HYRunAchieveTextDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hyrun_achieve_text);
        initView();
        initData();
    }

    private void initData(){
        setCanceledOnTouchOutside(false);
        tvTitle.setText(title);
        tvContent.setText(content);

        // The panel is as wide as the screen minus 32 dp, and its height keeps a 911:876
        // width-to-height ratio. Multiplying before dividing keeps integer precision: for example,
        // a width of 984 gives 984 * 876 / 911 = 946. The cast requires `context` to be an
        // `Activity`.
        int width = HYDisplayUtils.getScreenWidthPixels((Activity) context) - HYDisplayUtils.dp2px(context, 32);
        int height = width * 876/911;
        // The cast requires `ll_view`'s parent to be a `RelativeLayout`.
        RelativeLayout.LayoutParams rlLp = (RelativeLayout.LayoutParams)llView.getLayoutParams();
        rlLp.width = width;
        rlLp.height = height;
        llView.setLayoutParams(rlLp);

        rlSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before `dismiss`. A back-key cancel bypasses it.
                if (listener != null) {
                    listener.onClose();
                }
                dismiss();
            }
        });
    }

    private void initView(){
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        llView = (LinearLayout) findViewById(R.id.ll_view);
        rlSure = (RelativeLayout) findViewById(R.id.rl_sure);
    }

    public void setData(String title,String content){
        this.title = title;
        this.content = content;
    }

    public void setListener(onDialogCloseListener listener){
        this.listener = listener;
    }
}
