/*
 * Shows the HYRunJurisdictionDialog on demand, or only while the "jur" flag in the shared "hyrun"
 * preferences is still true.
 */
package com.solvelor.hyrun.tools.hyrun;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvelor.hyrun.HYRunInitManager;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.ui.HYRunJurisdictionDialog;

public class HYRunJurisdictionUtil {

    public static SharedPreferences sp = HYRunInitManager.application.getSharedPreferences("hyrun", Context.MODE_PRIVATE);

    public static boolean getJur() {
        // Defaults to true, so the dialog counts as not closed until closeJur stores false.
        return sp.getBoolean("jur", true);
    }

    public static void closeJur() {
        sp.edit().putBoolean("jur", false).commit();
    }

    /**
     * 显示HYRunJurisdictionDialog弹框，needCheck为true时仅在未关闭过时显示
     *
     * @param context
     * @param needCheck
     */
    public static void checkToShowJur(Context context, boolean needCheck) {
        // With needCheck false the dialog is shown regardless of the stored flag.
        if (needCheck && !getJur()) {
            return;
        }
        new HYRunJurisdictionDialog(context, R.style.HYRUN_Dialog_Fullscreen).show();
    }
}
