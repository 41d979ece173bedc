/*
 * Describes a chat room and decides, from its start and end times, whether the room is open at the
 * current clock time.
 */
package com.belnevia.solrifen.user.bean;

import android.text.TextUtils;

import com.module.basis.util.time.DateUtil;

public class ChatRoom {

    public String id;
    public String name;
    public String desc;
    public String startTime;        // 聊天室开始时间

    public String endTime;          // 聊天室结束时间

    public int userCount;
    public String status;

    /**
     * Returns true only when both times are set and the current hour:minute lies inside the
     * window, ends included. The current time, startTime and endTime must all be hour:minute
     * strings, or the split index or Integer.valueOf throws. The window is taken within one day,
     * so a start later than the end never counts as open.
     */
    public boolean isOpen() {
        String currentHour = DateUtil.getCurrentHour();
        String[] split1 = currentHour.split(":");
        int currentH = Integer.valueOf(split1[0]);
        int currentM = Integer.valueOf(split1[1]);
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return false;
        }
        String[] split2 = startTime.split(":");
        int startH = Integer.valueOf(split2[0]);
        int startM = Integer.valueOf(split2[1]);
        String[] split3 = endTime.split(":");
        int endH = Integer.valueOf(split3[0]);
        int endM = Integer.valueOf(split3[1]);
        if (currentH < startH || currentH > endH) {
            // 不在开启时间范围内
            return false;
        }
        // On a boundary hour the minutes decide. With start 08:30 and end 22:00, the time 08:15
        // gives false, 08:30 and 22:00 give true, and 22:01 gives false.
        return (currentH != startH || currentM >= startM) && (currentH != endH || currentM <= endM);
    }
}
