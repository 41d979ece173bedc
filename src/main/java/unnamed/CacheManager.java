package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belnevia.solrifen.campus.mvp.model.bean.HomeDisplay;
import com.module.basis.util.sp.SPCacheUtil;

/**
 * 客服（KF5）的本地缓存，保存在 SharedPreferences "kf5_cache"：登录客服成功后清空，
 * 上一个用户留下的内容不再给新用户看到。
 * 另存首页等接口返回的 JSON（按缓存路径作键），下次启动先显示缓存。
 */
public class CacheManager {

    public static final String HOME_DISPLAY = "customcache/v3/circles/homeDisplay";

    public static void reset(Context context) {
        context.getSharedPreferences("kf5_cache", Context.MODE_PRIVATE).edit().clear().apply();
    }

    public static void saveCache(String key, String json) {
        SPCacheUtil.putString(key, json);
    }

    public static HomeDisplay getHomeDisplay() {
        String json = SPCacheUtil.getString(HOME_DISPLAY, null);
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, HomeDisplay.class);
    }
}
