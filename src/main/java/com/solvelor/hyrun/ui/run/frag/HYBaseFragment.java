/*
 * A base fragment that, in onCreate, captures the host activity, opens the private "hyrun"
 * preferences and builds a progress dialog. It then offers helpers for a sync flag, the progress
 * dialog and toasts. mContext, sp and progressDialog are null until onCreate runs, so subclasses
 * must call super.onCreate before using any helper.
 */
package com.solvelor.hyrun.ui.run.frag;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.solvelor.hyrun.tools.HYDialogUtils;
import com.solvelor.hyrun.tools.HYToastUtils;

public abstract class HYBaseFragment extends Fragment {

    public Activity mContext;

    public View rootView = null;

    /**
     * 进度圈
     */
    public Dialog progressDialog;

    public SharedPreferences sp;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this.getActivity();

        sp = mContext.getSharedPreferences("hyrun",
                Context.MODE_PRIVATE);

        progressDialog = HYDialogUtils.createProgressDialog(mContext);
    }

    /**
     * 是否需要同步
     */
    public boolean getIsNeedUpData() {
        // Defaults to true when the key has never been written, so a fresh install counts as
        // needing a sync.
        return sp.getBoolean("isNeed", true);
    }


    /**
     * 设置是否需要更新
     */
    public void setNeedUpdata(boolean isNeed) {
        // commit writes to disk synchronously on the calling thread before returning.
        sp.edit().putBoolean("isNeed", isNeed).commit();
    }

    /**
     * 显示进度圈
     */
    public void showProgressDialog() {
        // Any exception from show is printed and swallowed, so this never throws to the caller;
        // the same pattern guards dismiss and the toast helpers.
        try {
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏进度圈
     */
    public void dismissProgressDialog() {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toast展示
     */
    public void showToast(String showText) {
        try {
            HYToastUtils.showToast(mContext, showText, Toast.LENGTH_SHORT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toast展示
     */
    public void showToastLong(String showText) {
        try {
            HYToastUtils.showToast(mContext, showText, Toast.LENGTH_LONG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
