package unnamed;

import com.module.basis.util.sp.SPCacheUtil;

/**
 * 新手提示的开关（SharedPreferences）：提示在键为 true 时显示，点过之后记为已显示（false）。
 */
public class TipPrefs {

    public static boolean getBoolean(String key, boolean defValue) {
        return SPCacheUtil.getBoolean(key, defValue);
    }

    public static void markShown(String key) {
        SPCacheUtil.putBoolean(key, false);
    }
}
