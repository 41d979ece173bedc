/*
 * Holds one raw location sample of a workout, with position, accuracy, altitude, speed, step count
 * and an activity status code, keyed by motion_id. Insert, delete and update pass the object to
 * the HYDBHelper singleton obtained from the SDK context.
 */
package com.taltevan.motion.runcore.model;

import com.taltevan.motion.runcore.HYMotionSDK;
import com.taltevan.motion.runcore.db.HYDBHelper;

/**
 * 运动点（原始数据，可据此计算相应的公里级数据）
 */
public class HYMotionPathPoint {
    public long motion_id;                  //运动点所属的运动的id
    public long point_id;                   //运动点id（主键）
    public String point_loc_provider;       //运动点数据提供源
    public double point_loc_accuracy;       //运动点准确度
    public double point_lat;                //运动点位置，纬度
    public double point_lon;                //运动点位置，经度
    public double point_altitude;           //运动点海拔
    public double point_speed;              //运动点速度
    public int point_first;                 //此点是否是运动点的首个点
    public long point_time;                 //运动点记录时间戳 单位:ms
    public long point_steps;                //运动点上次记录到此点的步数
    public long point_motion_status;        //运动状态

    /**
     * point_loc_provider starts as an empty string rather than null and point_time as the current
     * clock; both coordinates start at -1000, and point_first is 0 until the caller marks the
     * first sample.
     */
    public HYMotionPathPoint(long motion_id) {
        this.motion_id = motion_id;
        this.point_id = 0;
        this.point_loc_provider = "";
        this.point_loc_accuracy = 0;
        this.point_lat = -1000;
        this.point_lon = -1000;
        this.point_altitude = 0;
        this.point_speed = 0;
        this.point_first = 0;
        this.point_time = System.currentTimeMillis();
        this.point_steps = 0;
        // The status is stored as the enum's integer code in a long field, not as the enum.
        this.point_motion_status = HYMotionActiviyEnum.NotMoving.getCode();
    }

    /**
     * 无参
     */
    public HYMotionPathPoint() {

    }

    public void insertToDB() {
        HYDBHelper.getInstance(HYMotionSDK.getContext()).insertSPMotionPoint(this);
    }

    public boolean deleteFromDB() {
        return HYDBHelper.getInstance(HYMotionSDK.getContext()).deleteSPMotionPoint(this);
    }

    public void updateToDB() {
        HYDBHelper.getInstance(HYMotionSDK.getContext()).updateSPMotionPoint(this);
    }
}
