/*
 * Keeps the latest run overview in a static field and mirrors its total mileage into the manager's
 * mileage and rank cache whenever it is set.
 */
package com.solvelor.hyrun.constants;

import com.solvelor.hyrun.HYRunInitManager;
import com.solvelor.hyrun.entity.RunOverviewEntity;

public class HYRunCache {

    public static RunOverviewEntity overviewEntity;

    public static RunOverviewEntity getOverviewEntity() {
        return overviewEntity;
    }

    public static void setOverviewEntity(RunOverviewEntity overviewEntity) {
        HYRunCache.overviewEntity = overviewEntity;
        HYRunInitManager.upDataMinleageAndRank(overviewEntity);
    }

    /**
     * True only when an overview is cached and its total seconds, mileage and run count all match
     * the argument; the argument must not be null.
     */
    public static boolean isEquals(RunOverviewEntity overviewEntity){
        return HYRunCache.overviewEntity!=null && HYRunCache.overviewEntity.getTotalSeconds()==overviewEntity.getTotalSeconds()
                && HYRunCache.overviewEntity.getTotalMileage()==overviewEntity.getTotalMileage()
                && HYRunCache.overviewEntity.getTotalTimes()==overviewEntity.getTotalTimes();
    }

    public static boolean MainEnter;// 是否首次进入
    public static boolean MySportEnter;// 是否首次进入

}
