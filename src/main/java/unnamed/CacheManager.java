package unnamed;

import android.content.Context;

/**
 * 客服（KF5）的本地缓存，保存在 SharedPreferences "kf5_cache"：登录客服成功后清空，
 * 上一个用户留下的内容不再给新用户看到。
 */
public class CacheManager {

    public static void reset(Context context) {
        context.getSharedPreferences("kf5_cache", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
