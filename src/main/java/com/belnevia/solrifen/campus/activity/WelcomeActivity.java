/*
 * Entry screen that asks for the storage permission group before handing control to
 * SystemBootManager. A grant calls startShow, which passes 11 to bootGuide. A denial that can
 * still be asked again just finishes the activity. A permanent denial shows a dialog on the top
 * activity, and both of its buttons finish this screen, with confirm also opening the app's
 * settings. The back key passes 8 to bootGuide instead of doing the default back handling.
 */
package com.belnevia.solrifen.campus.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.widget.utils.permission.PermissionUtils;
import com.belnevia.solrifen.campus.config.SolrifenConstants;
import com.belnevia.solrifen.campus.manager.SystemBootManager;
import com.belnevia.solrifen.plus.base.MvpActivity;

import java.util.List;

import unnamed.AppActivityManager;
import unnamed.AlertDialogBuilder;

public class WelcomeActivity extends MvpActivity {

    @Override
    public void onBackPressed() {
        SystemBootManager.getInstance().bootGuide(8, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The translucent-navigation flag is added before super.onCreate and exists only from
        // KITKAT on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        super.onCreate(savedInstanceState);
        PermissionUtils utils = PermissionUtils.createPermissionUtils("android.permission-group.STORAGE");
        utils.setRationaleListener(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                PermissionHelper.showRationaleDialog(shouldRequest, "读写SD卡", null);
            }
        });
        utils.setFullCallback(new PermissionUtils.FullCallback() {

            @Override
            public void onGranted(List<String> permissionGranted) {
                startShow();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                // Only a permanent denial gets the dialog, because the system will no longer
                // prompt for it. A null top activity returns without finishing, leaving this
                // screen open.
                if (!permissionsDeniedForever.isEmpty()) {
                    Activity topActivity = AppActivityManager.getTopActivity();
                    if (null == topActivity) {
                        return;
                    }
                    AlertDialogBuilder builder = new AlertDialogBuilder(topActivity);
                    builder.builder();
                    builder.setTitle("注意");
                    builder.setMsg("您已禁止" + SolrifenConstants.APP_NAME + "调用读写SD卡权限，需在系统设置中重新开启才可正常使用，现在去开启吗？");
                    builder.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The activity finishes before settings open, so coming back from
                            // settings does not return to this screen.
                            WelcomeActivity.this.finish();
                            PermissionUtils.openAppSettings();
                        }
                    });
                    builder.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WelcomeActivity.this.finish();
                        }
                    });
                    builder.setCancelable(false);
                    builder.show();
                } else {
                    WelcomeActivity.this.finish();
                }
            }
        });
        // The request starts only after both listeners are set, so the result reaches them.
        utils.request();
    }

    public void startShow() {
        SystemBootManager.getInstance().bootGuide(11, this);
    }
}
