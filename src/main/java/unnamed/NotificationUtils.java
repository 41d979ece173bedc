/*
 * Notification helpers built on the app-wide context. They cancel every shown notification, open
 * the app's system settings page, check whether notifications are allowed, and show a throttled
 * fullscreen reminder when they are off. showNotificationReminder keeps its last reminder time in
 * the shared-preference cache under push_remind_time and uses areNotificationsEnabled2 for the
 * check.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

import com.module.basis.util.time.DateUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.user.widget.DialogUtils;

/**
 * 权限适配
 */
public class NotificationUtils {

    /**
     * 取消所有notification通知
     */
    public static void cancelAllNotifications() {
        // Uses the application context from UIUtils, so the result does not depend on which screen
        // calls it.
        NotificationManager vNotificationMgr = (NotificationManager) UIUtils.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        vNotificationMgr.cancelAll();
    }

    /**
     * 打开应用详情设置页
     */
    public static void openAppSettings(Activity activity) {
        String pkgName = UIUtils.getContext().getPackageName();
        Intent localIntent = new Intent();
        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        localIntent.setData(Uri.fromParts("package", pkgName, null));
        // NEW_TASK lets the settings screen open as its own task; the package URI is built from
        // the app context, not from the given activity.
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(localIntent);
    }

    /**
     * SDK 19 及以上，通知未开启且距上次提醒满 7 天（或从未提醒）时弹窗提醒
     */
    public static void showNotificationReminder(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                long lastRemindTime = CacheFactory.loadSpCache("push_remind_time", long.class, 0L);
                // A stored value of 0 means no reminder has been shown yet and skips the
                // difference calculation. Otherwise getTimeDiffer turns the elapsed milliseconds
                // into the count compared with 7.
                int times = lastRemindTime == 0 ? 0 : DateUtil.getTimeDiffer(System.currentTimeMillis() - lastRemindTime);
                // If notifications are already enabled, nothing is shown and the stored time stays
                // unchanged, so the check repeats on the next call.
                if ((lastRemindTime == 0 || times >= 7) && !areNotificationsEnabled2(context)) {//已关闭通知，弹窗提醒用户打开
                    Dialog noticeDialog = DialogUtils.createFullscreenDialog(context,
                            R.layout.layout_notification_setting);
                    noticeDialog.findViewById(R.id.notification_close).setOnClickListener(
                            new DismissDialogClickListener7(noticeDialog));
                    noticeDialog.findViewById(R.id.go_to_open)
                            .setOnClickListener(new AppSettingsClickListener(context, noticeDialog));
                    noticeDialog.show();
                    // The time is saved only after the dialog shows, which restarts the wait. Any
                    // exception, including one from the cache or the layout, is swallowed so the
                    // caller never sees it.
                    CacheFactory.refresSpCache("push_remind_time", long.class, System.currentTimeMillis());
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * 判断是否开启通知
     */
    public static boolean areNotificationsEnabled2(Context context) {
        // Reads the app-wide notification switch through NotificationManagerCompat.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
