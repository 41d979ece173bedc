/*
 * Offers a full-screen popup for editing the user's height and weight and saving them to the
 * server. The constructor inflates the layout and calls initView, which configures the popup,
 * wires three click handlers and then calls initData to pre-fill the fields from the shared user
 * or from defaults. Tapping a field opens an HYRunItemSelectDialog list, and the chosen row is
 * written back into that field as a bare number. Submit parses both fields and sends them. On
 * success it updates the shared user object, notifies the listener and dismisses the popup.
 */
package com.solvelor.hyrun.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.constants.HYRunConstant;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;
import com.solvelor.hyrun.tools.HYToastUtils;
import com.solvelor.hyrun.tools.HYTouchUtils;

import java.util.ArrayList;

public class HYRunUserInfoEditDialog extends PopupWindow {
    public Activity context;
    public View rootView;
    public TextView tv_height, tv_weight;
    public HYRunUserInfoEditDialog(Activity context) {
        super(context);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.popup_hyrun_userinfo_edit,null);
        rootView.setFocusable(true);
        initView();
        setContentView(rootView);
    }

    private void initData() {
        // A missing user or a stored height of 0 counts as unset and falls back to 175; weight
        // below falls back to 70 the same way.
        if (HYRunConstant.getHYUser()!=null&& HYRunConstant.getHYUser().getHeight()!=0){
            tv_height.setText(""+ HYRunConstant.getHYUser().getHeight());
        }else{
            tv_height.setText("175");
        }
        if (HYRunConstant.getHYUser()!=null&& HYRunConstant.getHYUser().getWeight()!=0){
            tv_weight.setText(""+ HYRunConstant.getHYUser().getWeight());
        }else{
            tv_weight.setText("70");
        }
        // When outside touches are disabled, every event is forwarded to the content view and
        // consumed if the popup is focusable. With the settings made in initView, outside touch is
        // enabled, so nothing is forwarded and false lets PopupWindow handle the event normally.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isOutsideTouchable()) {
                    View contentView = getContentView();
                    if (contentView != null) {
                        contentView.dispatchTouchEvent(event);
                    }
                }
                return isFocusable() && !isOutsideTouchable();
            }
        });
    }

    private void initView() {
        setFocusable(true);
        // PopupWindow needs a background set for outside touches to dismiss it on older platform
        // versions, so an empty bitmap drawable is supplied.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        // With clipping off, the MATCH_PARENT size may extend past the screen bounds.
        setClippingEnabled(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        tv_height = rootView.findViewById(R.id.tv_height);
        tv_weight = rootView.findViewById(R.id.tv_weight);
        rootView.findViewById(R.id.tv_height).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click goes ahead only when HYTouchUtils.fastclick() returns true; otherwise
                // it is dropped.
                if (!HYTouchUtils.fastclick()){
                    return;
                }
                showHeightItemDialog();
            }
        });
        rootView.findViewById(R.id.tv_weight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!HYTouchUtils.fastclick()){
                    return;
                }
                showWeightItemDialog();
            }
        });
        rootView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!HYTouchUtils.fastclick()){
                    return;
                }
                submit();
            }
        });
        // Must run after the TextViews are looked up above, since initData writes into them.
        initData();
    }


    /**
     * The values are copied into the shared user only after the server reports success, so a later
     * initData shows them. The popup stays open unless the request succeeds.
     */
    private void setUserInfo(final int height, final int weight){
        HYRunHttpRequest.setUserInfo(height, weight, new HYRunHttpCallback<String>(context) {
            @Override
            public void onSuccess(HYRunBaseResponse response, String data) {
                HYToastUtils.showShortToast(context,"设置成功");
                if (HYRunConstant.getHYUser()!=null){
                    HYRunConstant.getHYUser().setWeight(weight);
                    HYRunConstant.getHYUser().setHeight(height);
                }
                if (listener!=null){
                    listener.onSetSuccess();
                }
                dismiss();
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void showHeightItemDialog() {
        ArrayList<String> list= new ArrayList<>();
        // Builds 191 rows from 60cm to 250cm, so row index i means i+60 cm.
        for (int i = 0; i < 191; i++) {
            list.add((i + 60) + "cm");
        }
        HYRunItemSelectDialog dialog = new HYRunItemSelectDialog(context, list);
        dialog.registerListener(new HYRunItemSelectDialog.ItemSelectListener() {
            @Override
            public void onItemSelect(int item) {
                // Index 115 is written back as "175".
                tv_height.setText((item + 60) + "");
            }
        });
        String text = tv_height.getText().toString();
        dialog.showAtLocation(context.getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
        // The field must hold a plain integer, which initData and the selection callback
        // guarantee. For example "175" positions the list at 115, and "0" maps to row 0.
        if (Integer.valueOf(text) == 0) {
            dialog.setPosition(0);
        } else {
            dialog.setPosition(Integer.valueOf(text) - 60);
        }
    }
    private void showWeightItemDialog() {
        ArrayList<String> list= new ArrayList<>();
        // Builds 221 rows from 30kg to 250kg, so row index i means i+30 kg, and "70" maps to row
        // 40.
        for (int i = 0; i < 221; i++) {
            list.add((i + 30) + "kg");
        }
        HYRunItemSelectDialog dialog = new HYRunItemSelectDialog(context, list);
        dialog.registerListener(new HYRunItemSelectDialog.ItemSelectListener() {
            @Override
            public void onItemSelect(int item) {
                tv_weight.setText((item + 30) + "");
            }
        });
        String text = tv_weight.getText().toString();
        dialog.showAtLocation(context.getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
        if (Integer.valueOf(text) == 0) {
            dialog.setPosition(0);
        } else {
            dialog.setPosition(Integer.valueOf(text) - 30);
        }
    }

    /**
     * Both fields always hold numbers written by initData or a selection, so the parse below
     * succeeds once the empty checks pass.
     */
    private void submit() {
        String height = tv_height.getText().toString();
        String weight = tv_weight.getText().toString();
        if (TextUtils.isEmpty(height)) {
            HYToastUtils.showShortToast(context, "身高不能为空");
            return;
        }
        if (TextUtils.isEmpty(weight)) {
            HYToastUtils.showShortToast(context, "体重不能为空");
            return;
        }
        setUserInfo(Integer.valueOf(height), Integer.valueOf(weight));
    }

    /**
     * Called only from the success callback of setUserInfo, just before the popup is dismissed.
     */
    public UserInfoListener listener;
    public void registerListener(UserInfoListener listener){
        this.listener = listener;
    }
    public interface UserInfoListener{
        void onSetSuccess();
    }
}
