/*
 * Running-permission dialog that widens its content to the screen width minus 72dp and offers
 * close and settings actions. Both actions dismiss the dialog. If the checkbox is ticked, both
 * first call HYRunJurisdictionUtil.closeJur. The settings action also opens HYRunWebActivity with
 * HYRunApis.webGuide and 1. initData casts the context to Activity, so the dialog must be built
 * with an Activity.
 */
package com.solvelor.hyrun.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.http.HYRunApis;
import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.solvelor.hyrun.tools.hyrun.HYRunJurisdictionUtil;
import com.solvelor.hyrun.ui.main.activity.HYRunWebActivity;

/**
 * 跑步权限弹框
 */

public class HYRunJurisdictionDialog extends Dialog {
    public Context context;
    public RelativeLayout llClose;
    public RelativeLayout llSet;
    public CheckBox cbCheck;
    public RelativeLayout rlView;

    public HYRunJurisdictionDialog(@NonNull Context context,int themeResId) {
        super(context,themeResId);
        this.context=context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hyrun_jurisdiction);
        // initView must run first, because initData uses the views it looks up.
        initView();
        initData();
    }

    private void initView()
    {
        cbCheck=(CheckBox)findViewById(R.id.cb_check);
        llClose = (RelativeLayout)findViewById(R.id.ll_close);
        llSet = (RelativeLayout)findViewById(R.id.ll_set);
        rlView = (RelativeLayout)findViewById(R.id.rl_view);
    }
    private void initData(){
        //宽度为屏幕宽度减去72dp
        final int width = HYDisplayUtils.getScreenWidthPixels((Activity) context) - HYDisplayUtils.dp2px(context,72);
        // The width is changed on the existing layout params before the dialog is first laid out,
        // so no extra request to redo the layout is made.
        rlView.getLayoutParams().width = width;
        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(cbCheck.isChecked()){
                    HYRunJurisdictionUtil.closeJur();
                }
                dismiss();
            }
        });
        llSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(cbCheck.isChecked()){
                    HYRunJurisdictionUtil.closeJur();
                }
                // The page is started before dismiss, using the context that was passed to the
                // constructor.
                HYRunWebActivity.start(context,HYRunApis.webGuide,1);
                dismiss();
            }
        });
    }
}
