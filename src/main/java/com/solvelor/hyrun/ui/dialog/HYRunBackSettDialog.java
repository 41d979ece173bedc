/*
 * Builds a fixed 300 × 160 dp popup with cancel and confirm actions. Cancel only dismisses the
 * popup. Confirm dismisses it and then calls the listener registered through `registerListener`.
 * The popup is focusable and closes on outside touches, and the caller has to show it.
 */
package com.solvelor.hyrun.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.tools.HYDisplayUtils;

public class HYRunBackSettDialog extends PopupWindow {
    public Context context;
    public View rootView;

    public BackSetListener listener;

    public interface BackSetListener{
        void onConfirm();
    }

    /**
     * `rootView` must be inflated before `initView`, because `initView` looks up the buttons
     * inside it.
     */
    public HYRunBackSettDialog(Activity context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.popup_hyrun_back_set_select, null);

        initView();

        setContentView(rootView);
    }

    private void initView(){
        setFocusable(true);
        setBackgroundDrawable(null);
        setOutsideTouchable(true);

        setAnimationStyle(R.style.my_popupWindow_anim_style);

        setWidth(HYDisplayUtils.dp2px(context,300));
        setHeight(HYDisplayUtils.dp2px(context,160));

        rootView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    /**
     * The popup is dismissed before the listener runs, so the listener is free to open other UI.
     */
    private void confirm(){
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public void registerListener(BackSetListener listener) {
        this.listener = listener;
    }
}
