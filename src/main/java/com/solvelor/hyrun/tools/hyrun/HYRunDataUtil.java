/*
 * Turns a finished run from the motion core into a local detail record and uploads pending records
 * one at a time. dataToHYRunDetailEntity works out paces and rates and builds JSON arrays for path
 * points, kilometre splits and per-minute data; setPath fills in a missing path later from the
 * motion database. upData starts a chain whose state lives in static fields: upImage uploads the
 * photos and the path image, upOne submits the record, and uploadNext moves on until the last
 * record, then passes the gathered achievements to the listener. showADialogs shows those
 * achievements as dialogs, each one opening the next when it is dismissed.
 */
package com.solvelor.hyrun.tools.hyrun;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taltevan.motion.runcore.db.HYDBHelper;
import com.taltevan.motion.runcore.model.HYMotion;
import com.taltevan.motion.runcore.model.HYMotionKM;
import com.taltevan.motion.runcore.model.HYMotionMin;
import com.taltevan.motion.runcore.model.HYMotionPathPoint;
import com.solvelor.hyrun.HYRunInitManager;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.constants.HYRunConstant;
import com.solvelor.hyrun.db.dao.HYRunDetailDao;
import com.solvelor.hyrun.entity.HYRunDetailEntity;
import com.solvelor.hyrun.entity.HYRunPathEntity;
import com.solvelor.hyrun.entity.HYRunRecordResultEntity;
import com.solvelor.hyrun.event.HYMessageEvent;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;
import com.solvelor.hyrun.tools.HYDateUtils;
import com.solvelor.hyrun.tools.HYImageUtils;
import com.solvelor.hyrun.tools.HYRunJsonUtil;
import com.solvelor.hyrun.ui.dialog.HYRunAchieveImageDialog;
import com.solvelor.hyrun.ui.dialog.HYRunAchieveTextDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *  数据处理
 */
public class HYRunDataUtil {

    /**
     * recordId starts at -1 and isUpdata at 0 until the server accepts the record in upOne. Photo
     * paths and times are set only when the matching Uri is non-null, and the start point only
     * when hyRunPathEntity is non-null.
     */
    public static HYRunDetailEntity dataToHYRunDetailEntity(Context context, long id, HYMotion hyMotion, int running_type,
                                                            Uri stUri, Uri etUri, HYRunPathEntity hyRunPathEntity, int map_match){
        HYRunDetailEntity hyRunDetailEntity = new HYRunDetailEntity();
        String starttime = HYDateUtils.getLongToDate(hyMotion.motion_starttime);
        String stoptime = HYDateUtils.getLongToDate(hyMotion.motion_stoptime);
        // Duration is divided by 1000, so 1,800,000 becomes 1800; distance is truncated to a whole
        // number.
        int cost_seconds = (int) (hyMotion.motion_duration / 1000);
        int mileage = (int) hyMotion.motion_distance;
        int cost_calorie = hyMotion.motion_calorie;
        int average_speed = 0;
        // Pace is stored as 1000 divided by the speed and truncated, so a speed of 4 gives 250; a
        // zero speed leaves 0 instead of dividing by zero.
        if (hyMotion.motion_ava_speed > 0){
            average_speed = (int) (1000 / hyMotion.motion_ava_speed);
        }
        int fastest_speed = 0;
        // Fastest and slowest pace are filled only for runs of at least 2000 in distance; shorter
        // runs keep 0.
        if (hyMotion.motion_max_speed > 0 && hyMotion.motion_distance >= 2000){
            fastest_speed = (int) (1000 / hyMotion.motion_max_speed);
        }
        int slowest_speed = 0;
        if (hyMotion.motion_min_speed > 0 && hyMotion.motion_distance >= 2000){
            slowest_speed = (int) (1000 / hyMotion.motion_min_speed);
        }

        int steps = hyMotion.motion_step;
        int step_per_minute =0;
        if (hyMotion.motion_duration > 0){
            // 3000 steps over 1,200,000 ms is 3000 / 20 minutes = 150 per minute; the double casts
            // keep fractional minutes, and the duration check avoids dividing by zero.
            step_per_minute = (int) ((double)hyMotion.motion_step / ((double)hyMotion.motion_duration / 1000 / 60));
        }
        double meter_per_step = 0;
        if (hyMotion.motion_step > 0){
            // Stays 0 when no steps were counted.
            meter_per_step = hyMotion.motion_distance / (double)hyMotion.motion_step;
        }
        int rise_meters = (int) hyMotion.motion_climbing;

        String startPointPhotoTime = null;
        if (stUri != null){
            // The photo times reuse the run's start and stop times, not a time read from the
            // photo.
            startPointPhotoTime = HYDateUtils.getLongToDate(hyMotion.motion_starttime);
        }

        String endPointPhotoTime = null;
        if (etUri != null){
            endPointPhotoTime = HYDateUtils.getLongToDate(hyMotion.motion_stoptime);
        }

        JSONArray pathArr = new JSONArray();
        List<HYMotionPathPoint> pathList = hyMotion.allPointsData();
        // Each list is converted only when it is present and non-empty; otherwise the empty array
        // serializes to [].
        if (pathList != null && pathList.size() > 0){
            pathArr = getPathArr(pathList);
        }

        JSONArray kmArr = new JSONArray();
        List<HYMotionKM> kmList = hyMotion.allKMsData();
        if (kmList != null && kmList.size() > 0){
            kmArr = getKMArr(kmList);
        }

        JSONArray minArr = new JSONArray();
        List<HYMotionMin> minList = hyMotion.allMinsData();
        if (minList != null && minList.size() > 0){
            minArr = getMinArr(minList);
        }

        // -1 marks a record with no server id yet; upOne replaces it with the id returned on
        // success.
        hyRunDetailEntity.setRecordId(-1);
        hyRunDetailEntity.setTaskId(id);//
        hyRunDetailEntity.setPathMatch(map_match);
        hyRunDetailEntity.setUid(HYRunConstant.getHYUserId());//
        hyRunDetailEntity.setRunType(running_type);//
        hyRunDetailEntity.setStartTime(HYDateUtils.getSToDate(starttime));//
        hyRunDetailEntity.setEndTime(stoptime);//
        hyRunDetailEntity.setCostSeconds(cost_seconds);//
        hyRunDetailEntity.setMileage(mileage);//
        hyRunDetailEntity.setCostCalorie(cost_calorie);//
        hyRunDetailEntity.setFastestSpeed(fastest_speed);//
        hyRunDetailEntity.setSlowestSpeed(slowest_speed);//
        hyRunDetailEntity.setAverageSpeed(average_speed);//
        hyRunDetailEntity.setStepPerMinute(step_per_minute);//
        hyRunDetailEntity.setMeterPerStep(meter_per_step);//

        hyRunDetailEntity.setMotionId(hyMotion.motion_id);
        double hour_speed = 0;
        if (hyMotion.motion_duration > 0){
            // 5000 over 1,800,000 ms gives 5 / (1800 / 3600) = 5 / 0.5 = 10 per hour.
            hour_speed = (hyMotion.motion_distance / 1000) / ( ((double)hyMotion.motion_duration / 1000) / 3600 );
        }
        hyRunDetailEntity.setAverageHourSpeed(hour_speed);
        hyRunDetailEntity.setSteps(steps);//
        hyRunDetailEntity.setRiseMeters(rise_meters);//
        if (stUri != null){
            hyRunDetailEntity.setStartPointPhoto(HYImageUtils.getImageAbsolutePath19(context, stUri));//
            hyRunDetailEntity.setStartPointPhotoTime(startPointPhotoTime);//
        }
        if (etUri != null){
            hyRunDetailEntity.setEndPointPhoto(HYImageUtils.getImageAbsolutePath19(context, etUri));//
            hyRunDetailEntity.setEndPointPhotoTime(endPointPhotoTime);//
        }
        hyRunDetailEntity.setPath(pathArr.toJSONString());//
        hyRunDetailEntity.setMinuteData(minArr.toJSONString());//
        hyRunDetailEntity.setKms(kmArr.toJSONString());//
        // 0 marks the record as not yet uploaded; upOne sets it to 1 after the server accepts it.
        hyRunDetailEntity.setIsUpdata(0);//
        if (hyRunPathEntity != null){
            hyRunDetailEntity.setStartPoint(HYRunJsonUtil.toJson(hyRunPathEntity));
        }
        return hyRunDetailEntity;
    }

    /**
     * Times are divided by 1000, so 65000 becomes 65; the short keys are the field names used in
     * the submitted JSON.
     */
    public static JSONArray getKMArr(List<HYMotionKM> list){
        if (list == null || list.size() == 0 ){
            return new JSONArray();
        };
        JSONArray kmArr = new JSONArray();
        for (HYMotionKM km : list){
            JSONObject obj = new JSONObject();
            obj.put("lon", km.km_lon);
            obj.put("lat", km.km_lat);
            obj.put("km", km.km_num);
            obj.put("t", km.km_time / 1000);
            obj.put("d", km.km_duration / 1000);
            kmArr.add(obj);
        }
        return kmArr;
    }

    public static JSONArray getMinArr(List<HYMotionMin> list){
        if (list == null || list.size() == 0 ){
            return new JSONArray();
        };
        JSONArray arr = new JSONArray();
        for (HYMotionMin min : list){
            JSONObject obj = new JSONObject();
            obj.put("a", min.min_ava_altitude);
            obj.put("b", min.min_step_num);
            double min_ava_step_length = 0;
            if (min.min_step_num > 0){
                // Step length is the minute's distance over its step count, or 0 with no steps.
                // The speed below uses the same 1000-divided form as the run totals and is
                // truncated before being stored as a double.
                min_ava_step_length = min.min_distance / min.min_step_num;
            }
            obj.put("c", min_ava_step_length);
            obj.put("d", min.min_num);
            obj.put("distance", min.min_distance);
            obj.put("snum", min.min_sum_step_num);
            double speed = 0;
            if (min.min_ava_speed > 0){
                speed = (int) (1000 / min.min_ava_speed);
            }
            obj.put("s", speed);
            arr.add(obj);
        }
        return arr;
    }

    public static JSONArray getPathArr(List<HYMotionPathPoint> list){
        if (list == null || list.size() == 0 ){
            return new JSONArray();
        };
        JSONArray pathArr = new JSONArray();
        for (HYMotionPathPoint point : list){
            JSONObject obj = new JSONObject();
            obj.put("lon", point.point_lon);
            obj.put("lat", point.point_lat);
            obj.put("a", point.point_loc_accuracy);
            obj.put("t", point.point_time / 1000);

            // Only points flagged as first carry s = 1; other points leave the key out.
            if (point.point_first == 1){
                obj.put("s", 1);
            }

            pathArr.add(obj);
        }
        return pathArr;
    }

    /**
     * Does nothing for a null entity, a record that already has a path, or a motionId of 0. An
     * empty result still stores [], which is non-empty text, so a later call returns early.
     */
    public static void setPath(Context context, HYRunDetailEntity hyRunDetailEntity){
        if (hyRunDetailEntity == null) return;
        if (!TextUtils.isEmpty(hyRunDetailEntity.getPath())) return;
        //如果用户无行动点，直接返回
        if (hyRunDetailEntity.getMotionId() == 0) return;
        List<HYMotionPathPoint> list = HYDBHelper.getInstance(context).getSPMotionPath(hyRunDetailEntity.getMotionId());
        JSONArray pathArr = new JSONArray();
        if (list != null && list.size() > 0){
            pathArr = getPathArr(list);
        }
        hyRunDetailEntity.setPath(pathArr.toJSONString());
        HYRunDetailDao.getInstance(HYRunInitManager.application).createOrUpdate(hyRunDetailEntity);
    }

    /**
     * State shared by one upload run and reset by upData: the achievements from accepted records,
     * the current index, the list size and the list itself. Starting upData again before the run
     * ends overwrites them.
     */
    public static List<HYRunRecordResultEntity.AchievementsBean> achievementList;

    public static int uploadPosition = 0;
    public static int upTotal = 0;

    public static List<HYRunDetailEntity> upList;

    /**
     * Shows the achievement at position, and on dismissal calls itself with position + 1, so the
     * dialogs appear one at a time in list order. Past the end it clears the list and posts event
     * 30002. A type other than 1 or 2 shows nothing and ends the chain there.
     */
    public static void showADialog(Activity activity, List<HYRunRecordResultEntity.AchievementsBean> list, int position){
        if (list == null || list.size() - 1 < position) {
            list.clear();
            EventBus.getDefault().post(new HYMessageEvent(30002));
            return;
        }
        HYRunRecordResultEntity.AchievementsBean achievementsBean = list.get(position);
        if (achievementsBean.getType() == 1){
            HYRunAchieveTextDialog textDialog = new HYRunAchieveTextDialog(activity, R.style.HYRUN_Dialog_Fullscreen);
            textDialog.setData(achievementsBean.getTitle(), achievementsBean.getContent());
            textDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showADialog(activity, list, position + 1);
                }
            });
            textDialog.show();
        }else if (achievementsBean.getType() == 2){
            HYRunAchieveImageDialog imageDialog = new HYRunAchieveImageDialog(activity, R.style.HYRUN_Dialog_Fullscreen);
            imageDialog.setData(achievementsBean.getContent(), achievementsBean.getImgUrl());
            imageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showADialog(activity, list, position + 1);
                }
            });
            imageDialog.show();
        }
    }

    /**
     * A null or empty list shows nothing and posts no event.
     */
    public static void showADialogs(Activity activity, List<HYRunRecordResultEntity.AchievementsBean> list){
        if (list == null || list.size() == 0){
            return;
        }
        showADialog(activity, list, 0);
    }

    /**
     * An empty list reports success at once with an empty achievement list, and a null list
     * returns without calling the listener. Otherwise the first record goes to upImage and
     * uploadNext drives the rest.
     */
    public static void upData(Activity activity, List<HYRunDetailEntity> uList, UpDataListener listener){
        if (uList == null) return;
        uploadPosition = 0;
        upList = uList;
        upTotal = upList.size();
        achievementList = new ArrayList<>();
        if (upTotal == 0) {
            listener.onSuccess(achievementList);
            return;
        }
        upImage(activity, upList.get(uploadPosition), listener);
    }

    public interface UpDataListener{
        void onSuccess(List<HYRunRecordResultEntity.AchievementsBean> list);
    }

    public static void upImage(Activity activity, HYRunDetailEntity item, UpDataListener listener){
        // Files are ordered start photo, end photo, then path image; each photo is added only if
        // set, while the path image is always added.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getStartPointPhoto())){
            list.add(item.getStartPointPhoto());
        }
        if (!TextUtils.isEmpty(item.getEndPointPhoto())){
            list.add(item.getEndPointPhoto());
        }
        list.add(item.getPathImg());

        HYRunQNUtil.uploadFile(activity, "run", list, new HYRunQNUtil.HYRUNQNResultCallback() {
            @Override
            public void result(String[] resultQNData) {
                // With no result or a failed upload, this record is not submitted and keeps
                // isUpdata 0, and the chain moves on.
                if (resultQNData == null || resultQNData.length == 0) {
                    uploadNext(activity, listener);
                } else {
                    String start, end, path;
                    start = end = null;
                    path = "";
                    //开始点图片  结束点图片  足迹图
                    if (resultQNData.length == 1) {
                        path = resultQNData[0];
                    } else if (resultQNData.length == 2) {
                        if (!TextUtils.isEmpty(item.getStartPointPhoto())) {
                            start = resultQNData[0];
                        }

                        /**
                         * 结束点图片
                         */
                        if (!TextUtils.isEmpty(item.getEndPointPhoto())) {
                            end = resultQNData[0];
                        }
                        path = resultQNData[1];
                    } else if (resultQNData.length == 3) {
                        start = resultQNData[0];
                        end = resultQNData[1];
                        path = resultQNData[2];
                    }
                    upOne(activity, item, start, end, path, listener);
                }
            }

            @Override
            public void fail() {
                uploadNext(activity, listener);
            }
        });
    }

    public static void upOne(Activity activity, HYRunDetailEntity item, String start, String end, String path, UpDataListener listener) {

        // The achievements field is always sent as an empty JSON array.
        String achi = "[]";
        HYRunHttpRequest.submitRecord(
                item.getRunType(),
                item.getTaskId(),
                item.getPathMatch(),
                path,
                item.getStartTime(),
                item.getEndTime(),
                item.getCostSeconds(),
                item.getMileage(),
                item.getCostCalorie(),
                item.getFastestSpeed(),
                item.getSlowestSpeed(),
                item.getAverageSpeed(),
                item.getSteps(),
                item.getMeterPerStep(),
                item.getStepPerMinute(),
                item.getRiseMeters(),
                start,
                end,
                item.getStartPointPhotoTime(),
                item.getEndPointPhotoTime(),
                item.getPath(),
                item.getKms(),
                item.getMinuteData(),
                achi,
                item.getStartPoint(),
                new HYRunHttpCallback<HYRunRecordResultEntity>(activity) {
                    @Override
                    public void onSuccess(HYRunBaseResponse mRunBaseResponse, HYRunRecordResultEntity mRunRecordResultEntity) {
                        // Other screens are flagged for a refresh, and the record is saved with
                        // its server id and isUpdata 1. Its achievements join the shared list
                        // before the chain moves on.
                        HYRunTaskUtil.setNeedUpdata(2, true);
                        HYRunRunOverviewUtil.setNeedUpdata(true);

                        item.setRecordId(mRunRecordResultEntity.getRecordId());
                        item.setIsUpdata(1);
                        HYRunDetailDao.getInstance(activity).createOrUpdate(item);
                        achievementList.addAll(mRunRecordResultEntity.getAchievements());
                        uploadNext(activity, listener);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        // A failed submit still advances, so one rejected record does not stop the
                        // rest.
                        super.onFailed(code, message);
                        uploadNext(activity, listener);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * With 3 records, positions 0 and 1 advance to the next upload, and position 2 calls the
     * listener with every achievement collected, whether or not that last record succeeded.
     */
    public static void uploadNext(Activity activity, UpDataListener listener){
        if (uploadPosition == upTotal - 1){
            listener.onSuccess(achievementList);
        }else{
            uploadPosition++;
            upImage(activity, upList.get(uploadPosition), listener);
        }
    }

}
