/*
 * Asks the server for update info and shows an update dialog when one is offered. The updata flag
 * marks a user-started check: only then is a progress dialog shown and a "already the latest
 * version" toast given. An update value of 1 gives a dismissable dialog; any other non-zero value
 * gives one that cannot be cancelled.
 */
package com.solvelor.hyrun.tools;

import android.os.Build;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.entity.HYUpdataEntity;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;
import com.solvelor.hyrun.ui.HYRunBaseActivity;
import com.solvelor.hyrun.ui.dialog.HYRunUpDataDialog;

/**
 * 更新工具类
 */
public class HYRunUpdateUtils {

    public static void checkUpdate(final HYRunBaseActivity context, final boolean updata) {
        if (updata) context.showProgressDialog();
        HYRunHttpRequest.checkUpdate(new HYRunHttpCallback<HYUpdataEntity>(context) {
            @Override
            public void onSuccess(HYRunBaseResponse bizResponse, HYUpdataEntity data) {
                // isDestroyed needs API 17 and up; on older devices the result is handled even if
                // the activity has gone.
                if (Build.VERSION.SDK_INT >= 17 && context.isDestroyed()) {
                    return;
                }
                // A missing body and an update value of 0 are both treated as "no update".
                if (data == null || data.getUpdate() == 0) {
                    if (updata) context.showToast("您已是最新版本");
                    return;
                }
                showUpdateConfirmDialog(context, data, updata);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public static void showUpdateConfirmDialog(HYRunBaseActivity context, HYUpdataEntity updateInfo, boolean updata) {
        HYRunUpDataDialog dialog = new HYRunUpDataDialog(context, R.style.HYRUN_Dialog_Fullscreen);
        // Value 1 may be closed by touching outside; other values also block the back key, so the
        // dialog stays until the user acts.
        if (updateInfo.getUpdate() == 1) {
            dialog.setCanceledOnTouchOutside(true);
        } else {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
        dialog.setData(updateInfo);
        dialog.setListener(new HYRunUpDataDialog.HYUpdataListener() {
            @Override
            public void updata(String url) {
                HYAppUtil.startBrowser(context, url);
                // The dialog is dismissed only for value 1, so any other value keeps it open after
                // the browser starts.
                if (updateInfo.getUpdate() == 1) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }
}
