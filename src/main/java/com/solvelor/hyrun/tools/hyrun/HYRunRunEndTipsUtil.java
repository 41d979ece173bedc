/*
 * Builds the chain of confirmation dialogs shown when a user ends a run. toStopTips runs each
 * check method against the motion, the task entity and the required-point map. It turns every
 * non-empty message into an HYTipEntity with its button labels and passes the ordered list to
 * showDialogs. showDialogs shows one tip at a time and, from the tip's action, either moves on to
 * the next tip or ends by calling one HYRunTipListener method. An empty string from a check means
 * no tip, and task id 1 skips the required-point, distance-gap and photo checks.
 */
package com.solvelor.hyrun.tools.hyrun;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.taltevan.motion.runcore.HYMotionManager;
import com.taltevan.motion.runcore.model.HYMotion;
import com.taltevan.motion.runcore.utils.MotionUtil;
import com.solvelor.hyrun.entity.HYPathPoint;
import com.solvelor.hyrun.entity.HYRunTaskDetailEntity;
import com.solvelor.hyrun.tools.HYDialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HYRunRunEndTipsUtil {

    /**
     * Kind of tip; showDialogs switches on it to decide what each button does.
     */
    enum HYTipAction {
        TimeAndDistance,
        MotionDistance,
        RouteCompletion,
        RequiredPoint,
        NeedDistance,
        EndPhoto
    }

    /**
     * One dialog's message, together with its action and the labels of its positive and negative
     * buttons.
     */
    static class HYTipEntity {
        public HYTipAction action;
        public String content;
        public String positiveStr;
        public String negativeStr;

        public HYTipEntity(String content, HYTipAction action, String positiveStr, String negativeStr) {
            this.content = content;
            this.action = action;
            this.positiveStr = positiveStr;
            this.negativeStr = negativeStr;
        }

        public HYTipAction getAction() {
            return action;
        }

        public String getContent() {
            return content;
        }

        public String getNegativeStr() {
            return negativeStr;
        }

        public String getPositiveStr() {
            return positiveStr;
        }

        public void setAction(HYTipAction action) {
            this.action = action;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setNegativeStr(String negativeStr) {
            this.negativeStr = negativeStr;
        }

        public void setPositiveStr(String positiveStr) {
            this.positiveStr = positiveStr;
        }
    }

    /**
     * Callbacks that end the dialog chain; showDialogs calls at most one of them per button press.
     */
    public interface HYRunTipListener {
        void stopAndFinish();

        void stop();

        void gone();

        void toPhoto();
    }


    /**
     * 路线完成度校验，目前不产生提示
     */
    public static String checkRouteCompletion(int taskId, HYMotion motion) {
        return "";
    }

    /**
     * 校验是否经过了必经点（测试任务不需要）
     */
    public static String checkRequiredPoint(int taskId, Map<HYPathPoint, Boolean> pathPointBooleanMap) {
        // Task id 1 skips this check, so such runs never get a required-point tip.
        if (taskId == 1) {
            return "";
        }
        if (pathPointBooleanMap == null || pathPointBooleanMap.size() == 0) {
            return "";
        }

        boolean check = true;
        for (Map.Entry<HYPathPoint, Boolean> entry : pathPointBooleanMap.entrySet()) {
            // A point with a null flag counts as not passed, the same as false, and one such point
            // is enough to return the warning.
            if (entry.getValue() == null || !entry.getValue()) {
                check = false;
                break;
            }
        }

        if (!check) {
            return "还有任务跑步必经点未通过，确定结束跑步吗？";
        }
        return "";
    }

    /**
     * 提醒运动距离与完成任务距离的关系
     */
    public static String checkNeedDistance(int taskId, HYMotion motion, HYRunTaskDetailEntity entity) {
        if (taskId == 1) {
            return "";
        }

        if (entity == null) {
            return "";
        }

        double mileage = entity.getMileage();

        // A positive per-run mileage replaces the task's total mileage as the target.
        if (entity.getOnceMileage() > 0) {
            mileage = entity.getOnceMileage();
        }

        // For task type 1 the mileage already completed is subtracted, so the target becomes what
        // remains. Example: mileage 3000, once mileage 0, completed 1000 and motion_distance 1500
        // give a remaining 2000 and a gap of 500, and the message quotes both values through
        // MotionUtil.toKM2.
        if (entity.getTaskType() == 1) {
            mileage -= entity.getCompleteMileage();
        }


        // No tip once the run's distance reaches or passes the target; motion must be non-null
        // here.
        if (mileage <= motion.motion_distance) {
            return "";
        }
        return "您当前已经运动" + MotionUtil.toKM2(motion.motion_distance) + "km，距离您完成" + entity.getName() + "只差" + MotionUtil.toKM2(mileage - motion.motion_distance) + "km，确定结束运动吗？";
    }


    /**
     * 拍照打卡任务提示拍照
     */
    public static String checkEndPhoto(int taskId, HYRunTaskDetailEntity entity) {
        if (taskId == 1) {
            return "";
        }

        // Only tasks flagged isPhotoEnd get a reminder; a null entity gives none.
        if (entity != null && entity.isPhotoEnd()) {
            return "您的" + entity.getName() + "任务需在跑步结束后拍照打卡才能有效完成任务。";
        }

        return "";
    }

    /**
     * 校验结束运动时合不合理
     */
    public static String checkTimeAndDistance(HYMotion motion) {
        // Any one of these triggers the prompt: distance under 100, duration under one minute, or
        // no recorded points.
        if (motion.motion_distance < 100
                || motion.motion_duration < 60 * 1000
                || HYMotionManager.getInstance().getMotionPointsCount(motion.motion_id) < 1) {
            // toStopTips adds this as the first tip, and confirming it calls stopAndFinish, which
            // ends the chain even when other tips follow.
            return "您的运动距离过短，无法保存确定结束本次运动吗？";
        }
        return "";
    }

    /**
     * 提醒运动距离
     */
    public static String checkMotionDistance(int taskId, HYMotion motion, List<HYTipEntity> tips) {

        // tips holds the tips collected so far, so outside task 1 this reminder appears only when
        // no other check produced a tip; tips must not be null.
        if (taskId == 1 || tips.size() <= 0) {
            return "您当前已经运动" + MotionUtil.toKM2(motion.motion_distance) + "km，确定结束运动吗";
        }

        return "";
    }

    public static void showDialogs(final Context context, final List<HYTipEntity> tips, int index, final HYRunTipListener listener) {
        // Also the stop condition of the recursion: an index past the end shows nothing.
        if (tips == null || tips.size() <= index) {
            return;
        }

        final HYTipEntity tip = tips.get(index);
        // Captured so the positive handler can show the following tip once this one is confirmed.
        final int nextIndex = index + 1;
        HYDialogUtils.showCommonAlertDialog(context, tip.getContent(),
                tip.getPositiveStr(), tip.getNegativeStr(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //点击确定按钮后按提示类型处理
                        switch (tip.getAction()) {
                            // Confirming the photo tip opens the photo step and does not advance.
                            // For tasks other than 1 it is always the last tip, since
                            // checkMotionDistance adds nothing once tips is non-empty.
                            case EndPhoto:
                                listener.toPhoto();
                                break;
                            case MotionDistance:
                            case NeedDistance:
                            case RequiredPoint:
                            case RouteCompletion:
                                // Recurses into the next tip, and confirming the last one calls
                                // stop(). Example: tips [RequiredPoint, EndPhoto] show the point
                                // warning, then the photo reminder.
                                if (nextIndex < tips.size()) {
                                    showDialogs(context, tips, nextIndex, listener);
                                } else {
                                    listener.stop();
                                }
                                break;
                            case TimeAndDistance:
                                listener.stopAndFinish();
                                break;
                        }
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining only has an effect for the photo tip, which still stops the
                        // run; for every other action the negative button calls no listener
                        // method.
                        switch (tip.getAction()) {
                            case EndPhoto:
                                listener.stop();
                                break;
                        }
                    }
                });
    }

    public static void toStopTips(final Context context, int taskId, final HYMotion motion, HYRunTaskDetailEntity entity, final Map<HYPathPoint, Boolean> pathPointBooleanMap, final HYRunTipListener listener) {

        // A null motion shows nothing and calls no listener method.
        if (motion == null) {
            return;
        }
        List<HYTipEntity> tips = new ArrayList<>();

        String timeAndDistanceTipContent = HYRunRunEndTipsUtil.checkTimeAndDistance(motion);
        if (!TextUtils.isEmpty(timeAndDistanceTipContent)) {
            tips.add(new HYTipEntity(timeAndDistanceTipContent, HYTipAction.TimeAndDistance, "确认", "取消"));
        }

        String completionContent = checkRouteCompletion(taskId, motion);
        if (!TextUtils.isEmpty(completionContent)) {
            tips.add(new HYTipEntity(completionContent, HYTipAction.RouteCompletion, "确认", "取消"));
        }

        String requiredPointContent = HYRunRunEndTipsUtil.checkRequiredPoint(taskId, pathPointBooleanMap);
        if (!TextUtils.isEmpty(requiredPointContent)) {
            tips.add(new HYTipEntity(requiredPointContent, HYTipAction.RequiredPoint, "确认", "取消"));
        }


        // The distance-gap tip is added only when neither the route-completion check nor the
        // required-point check produced a message.
        if (TextUtils.isEmpty(completionContent) && TextUtils.isEmpty(requiredPointContent)) {
            String needDistanceContent = HYRunRunEndTipsUtil.checkNeedDistance(taskId, motion, entity);
            if (!TextUtils.isEmpty(needDistanceContent)) {
                tips.add(new HYTipEntity(needDistanceContent, HYTipAction.NeedDistance, "结束", "继续"));
            }
        }

        String endPhotoContent = checkEndPhoto(taskId, entity);
        if (!TextUtils.isEmpty(endPhotoContent)) {
            tips.add(new HYTipEntity(endPhotoContent, HYTipAction.EndPhoto, "拍照打卡", "稍后再说"));
        }

        // Runs last so it can see how many tips were collected. For task 1 it is always added;
        // otherwise it is added only when tips is still empty, so the list passed on below is
        // never empty.
        String motionDistanceContent = checkMotionDistance(taskId, motion, tips);
        if (!TextUtils.isEmpty(motionDistanceContent)) {
            tips.add(new HYTipEntity(motionDistanceContent, HYTipAction.MotionDistance, "确认", "取消"));
        }

        // Starts the chain at index 0.
        showDialogs(context, tips, 0, listener);
    }
}
