package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.module.basis.system.boot.BasisApplication;
import com.module.basis.util.net.NetWorkUtil;

/**
 * 客服（KF5）账户设置：帮助中心地址（manifest meta-data "kf5_help_address"）、当前用户 id 和
 * token，以及每个用户是否已登录客服，保存在 SharedPreferences "kf5_account"。
 */
public class AccountConfig {

    public static AccountConfig instance;
    public final Context context;

    private AccountConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AccountConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AccountConfig(context);
        }
        return instance;
    }

    private static Context context() {
        return instance != null ? instance.context : BasisApplication.getApplication();
    }

    private static SharedPreferences prefs() {
        return context().getSharedPreferences("kf5_account", Context.MODE_PRIVATE);
    }

    /** 帮助中心的地址 */
    public static String getHelpAddress() {
        return AppMetaUtils.getMetaStringOrDefault(context(), "kf5_help_address", "127.0.0.1");
    }

    public static String getUserAgent() {
        return NetWorkUtil.getDefaultConfigUserAgent();
    }

    public static String getUserToken() {
        return prefs().getString("user_token", "");
    }

    public static void setUserToken(String token) {
        prefs().edit().putString("user_token", token).apply();
    }

    public static void setUserId(String id) {
        prefs().edit().putString("user_id", id).apply();
    }

    public static void setUserId(int id) {
        setUserId(String.valueOf(id));
    }

    /** 记下用户 uid 是否已登录客服 */
    public static void saveLoginState(String uid, boolean loggedIn) {
        prefs().edit().putBoolean("login_" + uid, loggedIn).apply();
    }

    /** 用户 uid 已登录客服 */
    public static boolean checkUserId(String uid) {
        return prefs().getBoolean("login_" + uid, false);
    }
}
