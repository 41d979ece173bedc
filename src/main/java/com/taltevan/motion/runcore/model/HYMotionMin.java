/*
 * Records one minute of a workout's statistics, tied to the workout by motion_id, and passes
 * itself to the HYDBHelper singleton for insert, delete and update.
 */
package com.taltevan.motion.runcore.model;

import com.taltevan.motion.runcore.HYMotionSDK;
import com.taltevan.motion.runcore.db.HYDBHelper;

/**
 * 一分钟内数据和统计
 */
public class HYMotionMin {
    public long motion_id;                  //运动id
    public long min_id;                     //分钟id（主键）
    public int min_num;                     //分钟标数
    public long min_time;                   //一分钟数据采集时间 单位:ms
    public double min_ava_altitude;         //一分钟的平均海拔
    public long min_step_num;               //一分钟内步数
    public long min_sum_step_num;           //到现在的总运动步数
    public double min_step_long;            //一分钟内运动步长
    public double min_ava_speed;            //一分钟内的平均配速
    public double min_distance;             //1分钟预估运动里程

    /**
     * min_time takes the current clock; min_id, min_num and the altitude, step and speed figures
     * are zeroed explicitly.
     */
    public HYMotionMin(long motion_id) {
        this.motion_id = motion_id;
        this.min_id = 0;
        this.min_num = 0;
        this.min_time = System.currentTimeMillis();

        this.min_ava_altitude = 0;
        this.min_step_num = 0;
        this.min_sum_step_num = 0;
        this.min_step_long = 0;
        this.min_ava_speed = 0;
    }

    /**
     * Leaves every field at its Java default, for instances whose values are filled in afterwards.
     */
    public HYMotionMin() {

    }

    public void insertToDB() {
        HYDBHelper.getInstance(HYMotionSDK.getContext()).insertSPMotionMin(this);
    }

    public boolean deleteFromDB() {
        return HYDBHelper.getInstance(HYMotionSDK.getContext()).deleteSPMotionMin(this);
    }

    public void updateToDB() {
        HYDBHelper.getInstance(HYMotionSDK.getContext()).updateSPMotionMin(this);
    }
}
