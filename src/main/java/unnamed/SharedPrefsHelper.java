/*
 * Static wrappers over four SharedPreferences files. info_read_state holds booleans, tribe_status
 * holds ints and longs, device_state holds strings and Base64-encoded Java-serialized objects, and
 * expand_visit_record holds visit records. The typed getters swallow exceptions and return the
 * default, and writes use commit, so they block and report success. On top of these, the class
 * tracks the jobs history pop-up: whether it is needed, when it last showed and how often it has
 * shown today. Each of these values is cached in a static field after the first read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.module.basis.util.time.DateUtil;
import com.module.basis.util.ui.UIUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class SharedPrefsHelper {
    /**
     * Null means not yet loaded; the first call to isNeedJobsHistoryPop fills it from storage,
     * with true as the default.
     */
    public static Boolean needJobsHistoryPop;
    /**
     * Zero also means "not loaded", so a stored stamp of 0 is read again on each call.
     */
    public static long showJobsHistoryPopStamp;
    /**
     * Today's count cache. 0 means either not loaded or none shown today, and the last show stamp
     * decides which.
     */
    public static int showJobsHistoryPopCount;

    public static long getShowJobsHistoryPopStamp() {
        if (showJobsHistoryPopStamp == 0) {
            showJobsHistoryPopStamp = getLong("show_jobs_history_pop_stamp");
        }
        return showJobsHistoryPopStamp;
    }

    public static SharedPreferences getTribeStatusPreferences() {
        // tribe_status holds every int and long value, including the pop-up count and stamp.
        return UIUtils.getContext().getSharedPreferences("tribe_status", Context.MODE_PRIVATE);
    }

    public static boolean isNeedJobsHistoryPop() {
        // Loaded once; later changes go through setNeedJobsHistoryPop, which also updates this
        // cache.
        if (needJobsHistoryPop == null) {
            needJobsHistoryPop = getBoolean("need_jobs_history_pop", true);
        }

        return needJobsHistoryPop;
    }

    public static void recordShowJobsHistoryPopStamp() {
        // The cache and tribe_status both get the current time, so the next same-day check
        // compares against now.
        showJobsHistoryPopStamp = System.currentTimeMillis();
        putLong("show_jobs_history_pop_stamp", showJobsHistoryPopStamp);
    }

    /**
     * 扩展板块记录
     *
     * @param key          key
     * @param defaultValue 默认值记录
     */
    public static String getVisitRecordString(String key, String defaultValue) {
        // If the read throws, for example because the key holds a non-string value, the default is
        // returned.
        String value = defaultValue;
        try {
            value = getExpandVisitRecordPreferences().getString(key, defaultValue);
        } catch (Exception e) {
        }
        return value;
    }

    public static int getTodayShowJobsHistoryPopCount() {
        int count;
        // The day comes from the last show stamp. For example, a stamp from yesterday makes
        // today's count 0 and resets the cache, while the stored count stays as it was until the
        // next increment overwrites it.
        if (DateUtil.isSameDay(getShowJobsHistoryPopStamp())) {
            // 同一天, 缓存为空才需要查缓存
            if (showJobsHistoryPopCount == 0) {
                showJobsHistoryPopCount = getInt("show_jobs_history_pop_count");
            }
            count = showJobsHistoryPopCount;
        } else {
            // 不同天, 重置计数
            count = 0;
            showJobsHistoryPopCount = 0;
        }
        return count;
    }

    /**
     * 扩展板块记录
     *
     * @param key   key
     * @param value 值记录
     */
    public static boolean putVisitRecordString(String key, String value) {
        // commit writes synchronously, and the boolean reports whether the write succeeded.
        return getExpandVisitRecordPreferences().edit().putString(key, value).commit();
    }

    public static Object getSerializableObject(String key) {
        // Objects are stored by putSerializableObject as Base64 strings in device_state; a missing
        // or empty entry gives null.
        String stringBlob = getString(key, "");
        if (TextUtils.isEmpty(stringBlob)) {
            return null;
        }

        Object serializableObject = null;

        try {
            // Any failure, from invalid Base64 to a stored class that can't be found, is printed
            // and gives null.
            byte[] stringByte = Base64.decode(stringBlob.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream ba = new ByteArrayInputStream(stringByte);
            ObjectInputStream ois = new ObjectInputStream(ba);

            try {
                serializableObject = ois.readObject();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            ois.close();
            ba.close();
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return serializableObject;
    }

    public static SharedPreferences getDeviceStatePreferences() {
        return UIUtils.getContext().getSharedPreferences("device_state", Context.MODE_PRIVATE);
    }

    /**************************
     * 扩展信息读取状态
     *******************************/
    public static SharedPreferences getExpandVisitRecordPreferences() {
        return UIUtils.getContext().getSharedPreferences("expand_visit_record", Context.MODE_PRIVATE);
    }

    public static boolean contains(String key) {
        // Checks only info_read_state, not the other three files.
        return getSharedPreferences().contains(key);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        boolean value = defValue;
        try {
            value = getSharedPreferences().getBoolean(key, defValue);
        } catch (Exception e) {
        }
        return value;
    }

    public static int getInt(String key) {
        // Ints and longs are read from tribe_status and are 0 when absent or unreadable.
        int value = 0;
        try {
            value = getTribeStatusPreferences().getInt(key, 0);
        } catch (Exception e) {
        }
        return value;
    }

    public static long getLong(String key) {
        long value = 0;
        try {
            value = getTribeStatusPreferences().getLong(key, 0);
        } catch (Exception e) {
        }
        return value;
    }

    public static SharedPreferences getSharedPreferences() {
        return UIUtils.getContext().getSharedPreferences("info_read_state", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        String value = defValue;
        try {
            // Strings are read from device_state, the same file that putString and the object
            // storage write.
            value = getDeviceStatePreferences().getString(key, defValue);
        } catch (Exception e) {
        }
        return value;
    }

    public static void putSerializableObject(String key, Object serializableObject) {

        // Null is ignored, so any value stored earlier stays in place.
        if (serializableObject == null) {
            return;
        }

        ObjectOutputStream oos = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            oos = new ObjectOutputStream(baos);
            // A non-serializable object throws NotSerializableException, an IOException; it is
            // printed and nothing is stored.
            oos.writeObject(serializableObject);
            // The DEFAULT flag adds line breaks, which getSerializableObject decodes with the same
            // flag.
            String objectVal = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            putString(key, objectVal);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public static boolean putBoolean(String key, boolean value) {
        // Writes go to info_read_state, the file that getBoolean and contains read.
        return getSharedPreferences().edit().putBoolean(key, value).commit();
    }

    public static boolean putInt(String key, int value) {
        return getTribeStatusPreferences().edit().putInt(key, value).commit();
    }

    public static boolean putLong(String key, long value) {
        return getTribeStatusPreferences().edit().putLong(key, value).commit();
    }

    public static boolean putString(String key, String value) {
        return getDeviceStatePreferences().edit().putString(key, value).commit();
    }

    public static void setNeedJobsHistoryPop(boolean needPop) {
        if (needJobsHistoryPop == null) {
            needJobsHistoryPop = new Boolean(true); // 默认值为true
        }

        // The cache and storage are updated together, so later isNeedJobsHistoryPop calls need no
        // read.
        needJobsHistoryPop = needPop;
        putBoolean("need_jobs_history_pop", needPop);
    }

    public static void incrementShowJobsHistoryPopCount() {
        // The increment starts from the cache, so getTodayShowJobsHistoryPopCount must load it
        // first. A cached count of 2 stores 3, while an unloaded cache of 0 stores 1.
        putInt("show_jobs_history_pop_count", ++showJobsHistoryPopCount);
        // 每次累加一天内显示弹窗次数的时候更新显示弹窗的时间,防止过夜
        recordShowJobsHistoryPopStamp();
    }
}
