/*
 * Static Android helpers for four tasks: building an encrypted device-and-location payload,
 * copying text to the clipboard, starting another app's launcher activity by package name, and
 * opening the dialer. getLocationParams feeds the last known location into buildLocationJson. That
 * method gathers device, app and login data into JSON and encrypts the text with DesCipherUtil.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import com.baidu.location.BDLocation;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.ui.UIUtils;
import com.solrifen.mampshell.LocationUtil;
import com.belnevia.solrifen.campus.manager.SystemManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class AppUtils {

    public static String getLocationParams() {
        // Uses the location cached by LocationUtil rather than asking for a fresh fix. When
        // nothing is cached, latitude and longitude are both sent as 0.
        BDLocation lastLocation = LocationUtil.getInstance().getLastLocation();
        if (lastLocation != null) {
            return buildLocationJson(lastLocation.getLatitude(), lastLocation.getLongitude());
        } else {
            return buildLocationJson(0, 0);
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text);
        // getSystemService may return null, in which case the copy is silently skipped.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * 根据包名打开第三方应用
     */
    public static void launchAppByPackage(Context context, String packageName) {
        Intent intent = null;
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package only prints the stack trace; packageInfo stays null and the
            // method returns without launching anything.
            e.printStackTrace();
        }
        if (packageInfo == null)
            return;
        //通过包信息的数据创建一个意图对象（这里面指定了应用程序的包名以及初始页）
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageInfo.packageName);
        //通过包管理器加载程序的入口类
        List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(resolveIntent, 0);
        // Only the first launcher activity reported is used. A package with no launcher activity
        // is left unopened.
        ResolveInfo ri = apps.isEmpty() ? null : apps.iterator().next();
        if (ri != null) {
            packageName = ri.activityInfo.packageName;
            String className = ri.activityInfo.name;
            intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK is required when context is not an Activity, such as an application
            // context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn = new ComponentName(packageName, className);
            intent.setComponent(cn);
            context.startActivity(intent);
        }
    }


    /**
     * 拨打电话
     */
    public static void dialPhone(Context context, String phoneNum) {
        Intent intent = null;
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String buildLocationJson(double lat, double lon) {
        String encStr = null;
        try {
            String deviceId = AppStyleHelper.loadDeviceId();
            JSONObject jsonObject = new JSONObject();
            // 各个项拼接成json字符串
            jsonObject.put("systemName", "android");
            jsonObject.put("systemVersion", Build.VERSION.RELEASE);
            jsonObject.put("model", Build.MODEL);
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("appVersion", UIUtils.getAppVersionName());
            jsonObject.put("lon", lon);
            jsonObject.put("lat", lat);
            LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
            String userId = "";
            if (loginUserInfo != null) {
                // Without a logged-in user, userId is sent as an empty string rather than being
                // omitted.
                userId = loginUserInfo.studentNo;
            }
            jsonObject.put("userId", userId);
            // The whole JSON text is DES-encrypted with a fixed key string. A JSONException skips
            // this step and the method returns null, so callers must handle null.
            encStr = DesCipherUtil.encryptDes(jsonObject.toString(), "YOUR_DES_KEY");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return encStr;
    }

}
