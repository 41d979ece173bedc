/*
 * Describes one course entry, with start and end times, name, room, section, week, status text and
 * an itemType string, and is Serializable. The class declares string constants for section kinds.
 * isOut tells whether the current local time is past the course's end time.
 */
package com.belnevia.solrifen.campus.mvp.model.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 个人课程
 */

public class Class implements Serializable {
    public static final String CLASS_SECTION = "class_section";//校园成功插件
    public static final String NO_SECTION = "no_section"; //暂时无课
    //今日明日爬楼
    public static final String TODAY_SECTION = "today_section";// 今日课表
    public static final String TOMORROW_SECTION = "tomorrow_section";// 明日课表
    //弹出框爬楼
    public static final String CROWL_SECTION = "crowl_section"; // 继续爬楼抓取Url
    //置顶爬楼
    public static final String SINGLE_CLASS_SECTION = "single_class_section"; // 单个课程属性类型
    public static final String TOP_SECTION = "top_section";// 顶部爬楼
    //同步失败
    public static final String FAILURE_SECTION = "failure_section";// 同步失败


    /**
     * 正常情况正常课程字段
     */
    public String start;
    public String end;
    public String name;// 课程名
    public String classroom;// 教室
    public String section;// 节次
    public int classNum;// 第几节课
    public String weekNum;// 当周
    /**
     * Defaults to "" rather than null, unlike the other string fields.
     */
    public String position = "";// 爬楼绑定位置

    public String detailUrl;
    public String itemType;// item类型
    public boolean isAnimationVisible = true;
    public String classInfo;
    // 老师要求的学习情况 0正常、1迟到、其他
    public String classStatus;// 上课状态

    public String courseState;


    /**
     * An empty end counts as over. Otherwise hours are compared first, then minutes strictly: with
     * end "10:30", the time 10:30 is not out, but 10:31 and 11:00 are. An end without a colon
     * leaves 00:00 as the limit, and a non-numeric part makes Integer.valueOf throw
     * NumberFormatException.
     */
    public boolean isOut() {
        if (TextUtils.isEmpty(end)) return true;
        int endHour = 0;
        int endMin = 0;
        int hour = 0;
        int min = 0;
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).
                format(new Date());
        if (time.contains(":")) {
            String[] timeS = time.split(":");
            hour = Integer.valueOf(timeS[0]);
            min = Integer.valueOf(timeS[1]);
        }
        if (end.contains(":")) {
            String[] endS = end.split(":");
            endHour = Integer.valueOf(endS[0]);
            endMin = Integer.valueOf(endS[1]);
        }
        if (hour > endHour) return true;
        return hour == endHour && min > endMin;
    }
}
