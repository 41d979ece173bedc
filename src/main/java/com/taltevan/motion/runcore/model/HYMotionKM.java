/*
 * Records one finished kilometre of a workout, tied to its workout by motion_id, and hands itself
 * to the HYDBHelper singleton from the SDK context for insert, delete and update.
 */
package com.taltevan.motion.runcore.model;

import com.taltevan.motion.runcore.HYMotionSDK;
import com.taltevan.motion.runcore.db.HYDBHelper;

public class HYMotionKM {
    public long motion_id;                  //运动id
    public long km_id;                      //公里id（主键）
    public int km_num;                      //公里标数
    public long km_time;                    //完成公里的时间戳 单位:ms
    public long km_duration;                //完成公里所用时长
    public long km_sum_duration;            //活动开始到完成本公里的时长
    public double km_lat;                   //完成公里时的位置lat
    public double km_lon;                   //完成公里时的位置lon

    /**
     * km_time is stamped with the current clock; km_id, km_num and both durations stay 0, and the
     * coordinates start at -1000 rather than 0 until the caller sets them.
     */
    public HYMotionKM(long motion_id) {
        this.motion_id = motion_id;
        this.km_id = 0;
        this.km_num = 0;
        this.km_time = System.currentTimeMillis();
        this.km_duration = 0;
        this.km_sum_duration = 0;
        this.km_lat = -1000;
        this.km_lon = -1000;
    }

    /**
     * 无参
     */
    public HYMotionKM() {

    }

    public void insertToDB() {
        HYDBHelper.getInstance(HYMotionSDK.getContext()).insertSPMotionKM(this);
    }

    public boolean deleteFromDB() {
        return HYDBHelper.getInstance(HYMotionSDK.getContext()).deleteSPMotionKM(this);
    }

    public void updateToDB() {
        HYDBHelper.getInstance(HYMotionSDK.getContext()).updateSPMotionKM(this);
    }
}
