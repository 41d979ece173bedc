package com.belnevia.solrifen.plus.model;

import java.util.List;

public class HomeCourse {

    /**
     * title : 请选择
     * subtitle : 设置课表当前周
     * status : 0
     * icon :
     * link : class://adjust_week
     * groupId :
     * details : [{"text":"2018年3月18日 - 2018年3月24日","title":"当前周"},{"text":"第一周","title":"校历周"},{"text":"请选择","title":"教学周"}]
     */

    public String title;
    public String subtitle;
    public int status;
    public String icon;
    public String link;
    public String groupId;
    /**
     * details stays null until assigned. The sample leaves icon and groupId as empty strings.
     */
    public List<CourseItem> details;

}
