/*
 * Holds one schedule payload: today's and tomorrow's class lists, a week number, and a flag with a
 * URL saying whether the timetable has to be crawled. A static helper picks the drawable resource
 * id for the current weekday in UTC+8.
 */
package com.belnevia.solrifen.campus.mvp.model.bean;

import com.belnevia.solrifen.R;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class ClassInfo implements Serializable {

    public List<Class> today;
    public List<Class> tomorrow;
    public String weekNum;
    /**
     * 是否需要爬课表
     */
    public boolean isNeedCrowl;
    public String crowlUrl;

    public static int getWeekDayResId(){
        Calendar cal = Calendar.getInstance();
        //设置时区
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // Setting the zone after getInstance makes DAY_OF_WEEK count in UTC+8. The value runs from
        // 1 for Sunday to 7 for Saturday, so a Wednesday gives "4" and returns
        // R.drawable.wendsday.
        String week = String.valueOf(cal.get(Calendar.DAY_OF_WEEK));

        if ("1".equals(week)) {
            return R.drawable.sunday;
        } else if ("2".equals(week)) {
            return R.drawable.monday;
        } else if ("3".equals(week)) {
            return R.drawable.tuesday;
        } else if ("4".equals(week)) {
            return R.drawable.wendsday;
        } else if ("5".equals(week)) {
            return R.drawable.thursday;
        } else if ("6".equals(week)) {
            return R.drawable.friday;
        } else if ("7".equals(week)) {
            return R.drawable.saturday;
        }
        // Reached only if no branch above matches, so callers get 0 instead of a resource id.
        return 0;
    }
}
