/*
 * Decides whether a Location is good enough to use. A fix within 20 metres passes at once;
 * otherwise the last three inaccurate fixes are kept in a sliding window and checked for
 * agreement. fixCount and recentFixes persist across calls, so one instance tracks one sequence of
 * fixes.
 */
package unnamed;

import android.location.Location;

public class GpsFixFilter {
    public final int maxFixes = 6;//最多轮询几次
    public Location recentFixes[] = new Location[3];
    public int fixCount = 0;

    public boolean isReliableFix(Location location) {
        if (location.getAccuracy() <= 20) {//精度在20米以内, 认为是满足要求的位置
            return true;
        }
        //如果超过最大次数, 也直接定位
        fixCount++;
        // Only inaccurate fixes are counted, so the seventh of them (fixCount 7 > 6) is accepted
        // no matter where it lies.
        if (fixCount > maxFixes) {
            return true;
        }
        if (recentFixes[0] == null) {//如果第一次测量的位置为空, 则赋值第一次
            recentFixes[0] = location;
            return false;
        } else if (recentFixes[1] == null) {//第二次为空, 赋值第二次
            recentFixes[1] = location;
            return false;
        } else if (recentFixes[2] == null) {//第三次为空, 赋值第三次
            recentFixes[2] = location;
        } else {//如果上述三次都不为空, 则以此替换
            // Shifts the window so that recentFixes[2] holds the newest fix and the oldest drops
            // out.
            recentFixes[0] = recentFixes[1];
            recentFixes[1] = recentFixes[2];
            recentFixes[2] = location;
        }
        if (recentFixes[0] == null || recentFixes[1] == null
                || recentFixes[2] == null) {
            return false;
        }
        //计算3次位置之间的距离
        double d1 = recentFixes[0].distanceTo(recentFixes[1]);
        double d2 = recentFixes[0].distanceTo(recentFixes[2]);
        double d3 = recentFixes[1].distanceTo(recentFixes[2]);
        //第一次与第三次的距离大于第二次与第三次的距离, 且前两次的距离小于后两次距离的两倍
        if (d2 > d3 && d1 < d3 * 2) {
            return true;
        }
        return false;
    }
}
