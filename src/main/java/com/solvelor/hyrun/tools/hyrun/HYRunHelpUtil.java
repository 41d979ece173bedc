/*
 * Decides which first-use help images to show on four run screens and shows them in a full-screen
 * HelpPopDialog. Each help topic has a boolean flag in the "hyrun" preferences that starts true
 * and is cleared by the matching set method as soon as its image is queued, so each topic appears
 * once until app data is cleared. checkRunHelp picks images by page and by the optional point,
 * route and photo flags, chooses between two image sets by screen aspect ratio, and calls the
 * callback either at once when nothing is queued or when the dialog is dismissed. The shorter
 * overloads pass false for unused flags and null for the callback.
 */
package com.solvelor.hyrun.tools.hyrun;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.solvelor.hyrun.HYRunInitManager;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.solvelor.hyrun.ui.view.HelpPopDialog;

import java.util.ArrayList;
import java.util.List;

public class HYRunHelpUtil {

    /**
     * Loaded when the class is first used, so HYRunInitManager.application must already be set;
     * the same file also holds the "jur" flag.
     */
    public static SharedPreferences sp = HYRunInitManager.application.getSharedPreferences("hyrun", Context.MODE_PRIVATE);

    /**
     * 帮助说明 1
     *
     * @return
     */
    public static boolean gethelpMain() {
        // true means the main-page help has not been shown yet.
        return sp.getBoolean("helpMain", true);
    }

    public static void sethelpMain() {
        // commit writes synchronously, so the flag is stored before the dialog appears.
        sp.edit().putBoolean("helpMain", false).commit();
    }

    /**
     * 帮助说明 2
     *
     * @return
     */
    public static boolean gethelpTaskList() {
        return sp.getBoolean("helpTaskList", true);
    }

    public static void sethelpTaskList() {
        sp.edit().putBoolean("helpTaskList", false).commit();
    }

    public static boolean gethelpRuningTask() {
        return sp.getBoolean("helpRuningTask", true);
    }

    public static void sethelpRuningTask() {
        sp.edit().putBoolean("helpRuningTask", false).commit();
    }

    public static boolean gethelpRuningRequiredPoint() {
        return sp.getBoolean("helpRuningRequiredPoint", true);
    }

    public static void sethelpRuningRequiredPoint() {
        sp.edit().putBoolean("helpRuningRequiredPoint", false).commit();
    }

    public static boolean gethelpRuningRequiredRoute() {
        return sp.getBoolean("helpRuningRequiredRoute", true);
    }

    public static void sethelpRuningRequiredRoute() {
        sp.edit().putBoolean("helpRuningRequiredRoute", false).commit();
    }

    public static boolean gethelpRunEdEndPhoto() {
        return sp.getBoolean("helpRunEdEndPhoto", true);
    }

    public static void sethelpRunEdEndPhoto() {
        sp.edit().putBoolean("helpRunEdEndPhoto", false).commit();
    }

    public static boolean gethelpRunEdUpload() {
        return sp.getBoolean("helpRunEdUpload", true);
    }

    public static void sethelpRunEdUpload() {
        sp.edit().putBoolean("helpRunEdUpload", false).commit();
    }

    /**
     * 检测显示跑步帮助信息
     *
     * @param context
     * @param page      1-主页|2-任务列表|3-跑步中|4-结束跑步
     * @param isPoint   任务中是否要设置触发点
     * @param isRoute   任务中是否要设置路线
     * @param endPhoto  显示结束时拍照照片
     * @param callBack  无需显示弹框时立即回调，否则在弹框关闭时回调，可为null
     * @return true-有采集帮助信息需要显示，false-无需显示
     */
    public static boolean checkRunHelp(Context context, int page, boolean isPoint, boolean isRoute, boolean endPhoto, HeplCallBack callBack) {
        List<Integer> resIds = new ArrayList<>();
        // The context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        int baseType = 0;//1-屏幕宽高比接近0.5796，2-屏幕宽高比接近0.4995
        double ratio = HYDisplayUtils.getScreenWidthPixels(activity) / HYDisplayUtils.getScreenHeightPixels(activity);
        // Picks whichever reference ratio lies nearer; for example a ratio of 0.56 is 0.0196 from
        // the first and 0.0605 from the second, so baseType becomes 1 and the ic_help_ images are
        // used rather than the ic_help_h ones.
        if (Math.abs(0.5795981452859351 - ratio) > Math.abs(0.49953746530989823 - ratio)){
            baseType=2;
        }else{
            baseType=1;
        }
        switch (page) {
            case 1:
                // Pages 1 and 2 have a single flag each, so a cleared flag ends the check right
                // away.
                if (!gethelpMain()) {
                    if (callBack != null) {
                        callBack.callBack();
                    }
                    return false;
                }
                if (baseType==1) {
                    resIds.add(R.mipmap.ic_help_1);
                    resIds.add(R.mipmap.ic_help_2);
                    resIds.add(R.mipmap.ic_help_3);
                }else{
                    resIds.add(R.mipmap.ic_help_h1);
                    resIds.add(R.mipmap.ic_help_h2);
                    resIds.add(R.mipmap.ic_help_h3);
                }
                // The flag is cleared before the dialog is shown, so the help is not offered again
                // even if the dialog is closed early.
                sethelpMain();
                break;
            case 2:
                if (!gethelpTaskList()) {
                    if (callBack != null) {
                        callBack.callBack();
                    }
                    return false;
                }
                if (baseType==1) {
                    resIds.add(R.mipmap.ic_help_4);
                }else{
                    resIds.add(R.mipmap.ic_help_h4);
                }
                sethelpTaskList();
                break;
            case 3:
                // Page 3 can queue up to three images: the general task help whenever it is
                // unseen, and the point and route help only when the task needs them and they are
                // unseen.
                if (gethelpRuningTask()) {
                    if (baseType==1) {
                        resIds.add(R.mipmap.ic_help_5);
                    }else{
                        resIds.add(R.mipmap.ic_help_h5);
                    }
                    sethelpRuningTask();
                }
                // When isPoint is false the flag is neither read nor cleared, so the point help
                // stays pending for a later run that needs it.
                if (isPoint && gethelpRuningRequiredPoint()) {
                    if (baseType==1) {
                        resIds.add(R.mipmap.ic_help_6);
                    }else{
                        resIds.add(R.mipmap.ic_help_h6);
                    }
                    sethelpRuningRequiredPoint();
                }
                if (isRoute && gethelpRuningRequiredRoute()) {
                    if (baseType==1) {
                        resIds.add(R.mipmap.ic_help_7);
                    }else{
                        resIds.add(R.mipmap.ic_help_h7);
                    }
                    sethelpRuningRequiredRoute();
                }
                // Page 3 skips the dialog only when none of its three topics is pending.
                if (resIds.size() == 0) {
                    if (callBack != null) {
                        callBack.callBack();
                    }
                    return false;
                }
                break;
            case 4:
                // Page 4 follows the same pattern: the end-photo image also depends on endPhoto,
                // the upload image only on its own flag.
                if (endPhoto && gethelpRunEdEndPhoto()) {
                    if (baseType==1) {
                        resIds.add(R.mipmap.ic_help_8);
                    }else{
                        resIds.add(R.mipmap.ic_help_h8);
                    }
                    sethelpRunEdEndPhoto();
                }
                if (gethelpRunEdUpload()) {
                    if (baseType==1) {
                        resIds.add(R.mipmap.ic_help_9);
                    }else{
                        resIds.add(R.mipmap.ic_help_h9);
                    }
                    sethelpRunEdUpload();
                }
                if (resIds.size() == 0) {
                    if (callBack != null) {
                        callBack.callBack();
                    }
                    return false;
                }
                break;
            default:
                break;
        }
        HelpPopDialog helpPopDialog = new HelpPopDialog(context, R.style.HYRUN_Dialog_Fullscreen);
        helpPopDialog.setData(resIds);
        // The callback fires on dismissal however the dialog is closed, so callers can continue
        // their flow there.
        helpPopDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (callBack != null) {
                    callBack.callBack();
                }
            }
        });
        helpPopDialog.show();
        // true tells the caller the dialog is on screen and the callback will follow later.
        return true;
    }

    /**
     * Single no-argument hook run after help is finished or skipped.
     */
    public interface HeplCallBack {
        void callBack();
    }

    public static boolean checkRunHelp(Context context, int page) {
        return HYRunHelpUtil.checkRunHelp(context, page, false, false, false, null);
    }

    public static boolean checkRunHelp(Context context, int page, HeplCallBack callBack) {
        return HYRunHelpUtil.checkRunHelp(context, page, false, false, false, callBack);
    }

    public static boolean checkRunHelp(Context context, int page, boolean isPoint, boolean isRoute) {
        return HYRunHelpUtil.checkRunHelp(context, page, isPoint, isRoute, false, null);
    }

    public static boolean checkRunHelp(Context context, int page, boolean endPhoto) {
        return HYRunHelpUtil.checkRunHelp(context, page, false, false, endPhoto, null);
    }
}
