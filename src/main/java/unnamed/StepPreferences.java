/*
 * Process-wide access to the step counter's stored values: the last submitted step count and its
 * timestamp, the last live time, a step setting and the daily target. Each value is read with a
 * default when nothing is stored.
 */
package unnamed;

import android.content.Context;

public class StepPreferences {
    public String prefsName = "step_service_info";

    public PreferencesStore prefs;
    public static StepPreferences instance;

    public final String stepSetKey = "setting_step_set";

    public StepPreferences(Context context) {
        prefs = PreferencesStore.open(context, prefsName);
    }

    /**
     * The first call's context opens the store; later calls return the same instance and ignore
     * their context.
     */
    public static StepPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new StepPreferences(context);
        }
        return instance;
    }

    /**
     * 上一次提交的步数
     */
    public int getPreStep() {
        return prefs.getInt("pre_step", 0);
    }

    /**
     * 上一次提交步数的时间戳
     */
    public long getPreStepStamp() {
        return prefs.getLong("pre_step_stamp", 0);
    }

    public long getPreLiveTime() {
        return prefs.getLong("pre_live_time", 0);
    }

    /**
     * The argument serves only as the fallback that is returned when no setting has been stored.
     */
    public int getSettingStepSet(int day) {
        return prefs.getInt(stepSetKey, day);
    }

    public void setSettingStepSet(int day) {
        prefs.putInt(stepSetKey, day);
    }

    // 获取步数目标
    public int getStepTarget() {
        // When no target is stored, 8000 steps is returned.
        return prefs.getInt("step_target", 8000);
    }
}
