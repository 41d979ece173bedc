/*
 * Static helpers for a motion-tracking app: calorie estimates for cycling and running, a filter
 * that thins a GPS track, a wrapper for the Android distance calculation, and formatters that turn
 * meters and seconds into display strings. The two speed-based calorie methods share the same
 * guards: they return 0 for near-zero duration or speed, and they fall back to a fixed per-gender
 * weight when the weight is not positive. compressRunsPaths appends into the caller's list,
 * comparing each incoming point with the last two points already kept there.
 */
package com.taltevan.motion.runcore.utils;

import android.location.Location;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import unnamed.TriangleUtils;

public class MotionUtil {

    public static final String df_2 = "0.00";
    public static final String df_3 = "#.00";
    public static final String df_4 = "0.0";

    public static final String df_int_km = "#0";
    public static final String df_int_time = "#00";

    public static final String TAG = "MotionUtil";

    /**
     * A step shorter than this many meters makes the new point replace the last kept one instead
     * of being added.
     */
    public static final double MIN_POINT_DISTANCE = 5.0;
    /**
     * An angle from TriangleUtils.angleFromSides at or above this value lets the middle point be
     * replaced.
     */
    public static final double MIN_PATH_DEGREES = 160.0;

    /**
     * Caps how many replacements in a row the angle test may make before a point is kept.
     */
    public static final double MAX_JUMP_POINT_NUM = 3.0;

    public static final double MALE_HEIGHT_DEFAULT = 170.0d;
    public static final double FEMALE_HEIGHT_DEFAULT = 160.0d;
    public static final double RUN_COEFFICIENT = 0.65d;

    /**
     * Picks a coefficient from speed bands whose bounds are 10, 12, 14, 16 and 20 mph in m/s, then
     * returns coefficient × weight × hours / 60, truncated. Example: 70 kg for 2 h at 5 m/s falls
     * in the second band, so 6 × 70 × 2 / 60 = 14.
     */
    static public int CyclingCalcuCalorie(double weightInKg, double sportHours, double averageSpeedInMetersPerSecond, boolean maleGender) {
        if(sportHours < 0.000001 || averageSpeedInMetersPerSecond < 0.00001){
            return 0;
        }

        double weight = weightInKg;
        if(weightInKg <= 0){
            // A non-positive weight is treated as unknown.
            weight = maleGender ? 59.6 : 67.7;
        }

        double speed = averageSpeedInMetersPerSecond;
        double CoefInCalorie = 4;
        if(speed < 4.4704){ //10 miles per hour
            CoefInCalorie = 4;
        }else if(speed < 5.36448){ //12
            CoefInCalorie = 6;
        }else if(speed < 6.25856){ //14
            CoefInCalorie = 8;
        }else if(speed < 7.15264){ //16
            CoefInCalorie = 10;
        }else if(speed < 8.9408){ //20
            CoefInCalorie = 12;
        }else{ //>=20
            CoefInCalorie = 16;
        }
        return (int) (CoefInCalorie * weight * sportHours / 60);
    }

    static public int RunCalcuCalorie(double weightInKg, double sportHours, double averageSpeedInMetersPerSecond, boolean maleGender) {
        if(sportHours < 0.000001 || averageSpeedInMetersPerSecond < 0.00001){
            return 0;
        }

        double weight = weightInKg;
        if(weightInKg <= 0){
            weight = maleGender ? 59.6 : 67.7;
        }

        // speed in miles per hour
        double v = averageSpeedInMetersPerSecond * 60 * 60 / 1000 * 0.621371192;
        double t2 = sportHours;
        double mase = weight / 0.454;
        double cai = (0.00327 * v + 0.0395 + 0.000455 * v + 0.00701) * mase * t2;
        return (int) cai;
    }

    /**
     * Weight × kilometers × 1.036, truncated. Example: 60 kg over 5000 m gives 310.8, so 310.
     */
    static public int simpleRunCalcuCalorie(double weightInKg, double totalDistanceInMeter){
        return (int) (weightInKg * totalDistanceInMeter * 1.036 / 1000);
    }

    /**
    *过滤gps数据（距离和角度）
    */
    static public void compressRunsPaths(List<Location> src, List<Location> dst){
        // With fewer than three points nothing is added to dst, not even a copy.
        if (src == null || src.size() < 3) return;
        if(dst == null) return;

        double d0;
        double d1;
        double d2;
        double degree;//夹角
        boolean isRemoveIndex = false;
        double jump_point_num = 0.0;

        // While dst holds fewer than two points, each point is simply appended. Any entries
        // already in dst take part in the comparisons.
        for (Location location : src) {
            isRemoveIndex = false;
            int sizeL = dst.size();

            if(sizeL >= 2) {
                Location location_0 = dst.get(sizeL - 2);
                Location location_1 = dst.get(sizeL - 1);

                d0 = location_1.distanceTo(location);
                d1 = location_0.distanceTo(location_1);
                d2 = location_0.distanceTo(location);

                // The second test holds when the three points lie on one line with the last kept
                // point between the other two.
                if(d0 < MIN_POINT_DISTANCE || d2 >= (d0 + d1)){
                    isRemoveIndex = true;
                }else {
                    degree = TriangleUtils.angleFromSides(d0, d1, d2);

                    // Sharp turns are kept. After three replacements in a row, the counter forces
                    // one point to be kept and then resets.
                    if(degree < MIN_PATH_DEGREES || jump_point_num >= MAX_JUMP_POINT_NUM) {
                        isRemoveIndex = false;
                        jump_point_num = 0;
                    }else {
                        isRemoveIndex = true;
                        jump_point_num++;
                    }
                }
            }

            // Replacing keeps the newest point last, so the next comparison is made against it.
            if(isRemoveIndex){
                dst.remove(sizeL - 1);
                dst.add(location);
            } else {
                dst.add(location);
            }
        }
    }

    /**
     * 计算两点间距离
     *
     * @param latBegin 开始点的纬度
     * @param lngBegin 开始点的经度
     * @param latEnd   结束点的纬度
     * @param lngEnd   结束点的经度
     * @return 返回距离
     */
    public static float locationDistance(double latBegin, double lngBegin, double latEnd, double lngEnd) {

        // distanceBetween writes meters into index 0 and, given length 2, a bearing into index 1.
        // Only the distance is returned.
        float[] distanceArray = new float[2];
        Location.distanceBetween(latBegin, lngBegin, latEnd, lngEnd, distanceArray);

        return distanceArray[0];
    }

    public static String toKM(double time) {
        // Adds 1 before truncating to two decimals, then subtracts it again. Example: 1234 gives
        // 2.234, truncated to 2.23, shown as "1.23".
        BigDecimal distance = new BigDecimal(time / 1000 + 1);
        double value = Double.parseDouble(distance.setScale(2, RoundingMode.DOWN).toString()) - 1;
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(value);
    }

    public static String toKM2(double time) {
        // Same steps and output as toKM.
        BigDecimal distance = new BigDecimal(time / 1000 + 1);
        double value = Double.parseDouble(distance.setScale(2, RoundingMode.DOWN).toString()) - 1;
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(value);
    }

    public static String toKMInt(double time) {
        // Whole kilometers, truncated. Example: 1999 gives "1".
        return String.format("%d", (int) (time / 1000));
    }

    public static String toPacePerKm(double time) {
        // Math.abs makes both parts positive. Example: 330 gives "05' 30''".
        int hh = (int) Math.abs(time / 60);
        int mm = (int) Math.abs(time % 60);
        String pace = "FF' MM''";
        pace = pace.replace("FF", String.format("%02d", hh));
        pace = pace.replace("MM", String.format("%02d", mm));
        return pace;

    }

    public static String toSpeed(double time) {
        return toSpeed(time, false);
    }

    public static String toTimer(long secs) {
        return toTimer(secs, false);
    }

    public static String toTwo(long second) {
        String str = "" + second;
        // Pads values below 10 to two characters.
        if (second < 10)
            str = "0" + second;
        return str;
    }

    public static String toSpeed(double time, boolean stopConnect) {
        double s = 0.0;
        if (time != 0.0) {
            // s is 1000 / time, split into minutes and seconds. Example: 2.5 gives 400, shown as
            // 06'40". A time of zero gives 00'00".
            s = (1000 / time);
        }
        int min = (int) (s / 60);
        int sec = (int) (s % 60);

        if (stopConnect) {
            // With stopConnect, more than 9999 minutes is shown as 9999'99".
            if (min > 9999) {
                min = 9999;
                sec = 99;
            }
        }

        String minText = "" + min;
        String secText = "" + sec;
        // A quotient of zero means a single digit, so a leading zero is added.
        minText = (min / 10 == 0) ? ("0" + minText) : minText;
        secText = (sec / 10 == 0) ? ("0" + secText) : secText;

        return minText + "'" + secText + "\"";
    }

    public static String toTimer(long secs, boolean limit) {
        String str;
        // Example: 3725 seconds gives "01:02:05". With limit, hours above 9999 show as 9999:99:99.
        long hh = secs / 3600;
        long mm = (secs % 3600) / 60;
        long ss = secs % 60;
        if (limit) {
            if (hh > 9999) {
                hh = 9999;
                mm = 99;
                ss = 99;
            }
        }
        str = String.format("%02d:%02d:%02d", hh, mm, ss);
        return str;
    }

    public static String toTimer2(int timeInSeconds) {
        int diffHour2 = timeInSeconds / 3600;
        int diffMinute2 = (timeInSeconds % 3600) / 60;
        int diffSecond2 = timeInSeconds % 60;

        String txtHour = "";
        String txtMinute = "";
        String txtSecond = "";

        // Only nonzero units are joined, each with its Chinese suffix. So 3605 has no minute part,
        // and 0 gives an empty string.
        if (diffHour2 != 0) txtHour = diffHour2 + "小时";
        if (diffMinute2 != 0) txtMinute = diffMinute2 + "分钟";
        if (diffSecond2 != 0) txtSecond = diffSecond2 + "秒";

        return (txtHour + txtMinute + txtSecond);
    }

    public static String toTimer2(long timeInSeconds) {
        String str;
        long diffHour2 = timeInSeconds / 3600;
        long diffMinute2 = (timeInSeconds % 3600) / 60;
        long diffSecond2 = timeInSeconds % 60;

        // Always shows hours and minutes and drops seconds. Example: 59 gives zero hours and zero
        // minutes.
        String txtHour = diffHour2 + "小时";
        String txtMinute = diffMinute2 + "分";

        str = txtHour + txtMinute;
        return str;
    }

    public static String toTimer2(long timeInSeconds, boolean limit) {
        String str;
        long diffHour2 = timeInSeconds / 3600;
        long diffMinute2 = (timeInSeconds % 3600) / 60;
        long diffSecond2 = timeInSeconds % 60;
        // Same layout and cap as toTimer(long, boolean).
        if (limit) {
            if (diffHour2 > 9999) {
                diffHour2 = 9999;
                diffMinute2 = 99;
                diffSecond2 = 99;
            }
        }
        str = String.format("%02d:%02d:%02d", diffHour2, diffMinute2, diffSecond2);
        return str;
    }

}
