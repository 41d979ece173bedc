/*
 * Holds one workout's totals and status in public fields and forwards each persistence and lookup
 * call to the HYDBHelper singleton, fetched every time from HYMotionSDK.getContext(). The typed
 * constructor starts a new workout at the current clock in the READY state; the no-argument
 * constructor leaves every field at its Java default. Per-kilometre, per-minute and path-point
 * records are read or cleared by passing this object to the helper, while motionPointsCount passes
 * only motion_id.
 */
package com.taltevan.motion.runcore.model;

import com.taltevan.motion.runcore.HYMotionSDK;
import com.taltevan.motion.runcore.db.HYDBHelper;

import java.util.List;
import java.util.UUID;

/**
 * 运动对象
 */
public class HYMotion {
    public int motion_step;
    public String start_photo;
    public long motion_id;                  //运动id
    public String motion_uuid;              //UUID
    public long motion_serverid;            //服务器上的运动id
    public int moiton_type;                 //运动类型
    public double motion_distance;          //运动总距离
    public double motion_ava_speed;         //平均配速
    public double motion_max_speed;         //最大配速
    public double motion_min_speed;         //最小配速
    public double motion_climbing;          //爬升高度
    public int motion_calorie;              //热量
    public long motion_starttime;           //运动开始时间（单位：ms）
    public long motion_stoptime;            //运动结束时间（单位：ms）
    public long motion_duration;            //运动时长

    public int motion_manual_stoped;        //是否手动结束
    public int motion_upload_status;        //运动当前的上传状态
    public int motion_state;                //运动状态

    /**
     * Stop time starts equal to start time, giving an empty interval; totals and both ids stay 0
     * here, and a fresh random UUID is made for each instance built this way.
     */
    public HYMotion(HYMotionTypeEnum type) {
        this.motion_id = 0;
        this.motion_uuid = UUID.randomUUID().toString();
        this.motion_serverid = 0;
        this.moiton_type = type.getCode();
        this.motion_distance = 0;
        this.motion_ava_speed = 0;
        this.motion_max_speed = 0;
        this.motion_min_speed = 0;
        this.motion_climbing = 0;
        this.motion_calorie = 0;
        this.motion_starttime = System.currentTimeMillis();
        this.motion_stoptime = motion_starttime;
        this.motion_duration = 0;
        this.motion_manual_stoped = 0;
        this.motion_upload_status = 0;
        this.motion_state = HYMotionStateEnum.READY.getCode();
    }

    /**
     * 无参构造方法
     */
    public HYMotion() {

    }

    /**
     * Stores the enum's code rather than the enum, the same form the typed constructor writes.
     */
    public void setMoiton_type(HYMotionTypeEnum type) {
        this.moiton_type = type.getCode();
    }

    public void insertToDB() {
        HYDBHelper.getInstance(HYMotionSDK.getContext()).insertSPMotion(this);
    }

    public boolean deleteFromDB() {
        return HYDBHelper.getInstance(HYMotionSDK.getContext()).deleteSPMotion(this);
    }

    public void updateToDB() {
        HYDBHelper.getInstance(HYMotionSDK.getContext()).updateSPMotion(this);
    }

    public List<HYMotionKM> allKMsData() {
        return HYDBHelper.getInstance(HYMotionSDK.getContext()).getSPMotionKMs(this);
    }
    public List<HYMotionMin> allMinsData() {
        return HYDBHelper.getInstance(HYMotionSDK.getContext()).getSPMotionMins(this);
    }

    /**
     * 返回运动点数据，带异常重连
     */
    public List<HYMotionPathPoint> allPointsData() {
        // If the first read throws, the stack trace is printed and the read is retried once on the
        // helper returned by HYDBHelper.reConn; if that also throws, null is returned, so callers
        // must handle null as well as an empty list.
        try {
            return HYDBHelper.getInstance(HYMotionSDK.getContext()).getSPMotionPath(this);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                return HYDBHelper.reConn(HYMotionSDK.getContext()).getSPMotionPath(this);
            } catch (Exception e2) {
                e2.printStackTrace();
                return null;
            }
        }
    }

    public boolean clearKMs() {
        return HYDBHelper.getInstance(HYMotionSDK.getContext()).deleteSPMotionKms(this);
    }

    public boolean clearMins() {
        return HYDBHelper.getInstance(HYMotionSDK.getContext()).deleteSPMotionMins(this);
    }

    /**
     * Static lookup through the helper; no instance is needed, and the returned object comes
     * straight from it.
     */
    public static HYMotion unfinishedMotion() {
        return HYDBHelper.getInstance(HYMotionSDK.getContext()).getSPMotionUnFinished();
    }

    /**
     * 获取运动点个数
     */
    public int motionPointsCount() {
        // Only motion_id is passed, so an object from the typed constructor queries with id 0
        // until motion_id is assigned.
        return HYDBHelper.getInstance(HYMotionSDK.getContext()).getSPMotionPoinstCount(motion_id);
    }


}
