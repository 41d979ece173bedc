/*
 * Filters successive location fixes to suppress jumps and short drops in accuracy.
 * smoothLocation() handles AMapLocation fixes and keeps lastLocation and lastLocationCheckTime.
 * smoothServer() handles AMapLocationServer fixes and keeps lastServer, lastServerTime,
 * lastAcceptTime, pendingSince and lastLocationType. Each returns either the new fix or the one it
 * kept. adjustLocationType() rewrites the type of a kept fix, and reset() clears both paths' state
 * except lastServerTime and lastLocationType.
 */
package unnamed;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.autonavi.aps.amapapi.model.AMapLocationServer;

public final class LocationSmoother {
    public AMapLocationServer lastServer = null;

    public long lastAcceptTime = 0L;

    /**
     * Start time of a run of poor-accuracy fixes in smoothServer(); 0 means no run is open.
     */
    public long pendingSince = 0L;

    public boolean enabled = true;

    public int lastLocationType = 0;

    public long lastServerTime = 0L;

    public AMapLocation lastLocation = null;

    public long lastLocationCheckTime = 0L;


    public final AMapLocation smoothLocation(AMapLocation newOne) {
        if (!SignalUtils.isLocationValid(newOne)) {
            return newOne;
        }
        // The check time is refreshed on every valid call. If more than 5 s have passed since the
        // previous call, the new fix is returned without replacing lastLocation.
        long delat = SignalUtils.getCurrentTime() - this.lastLocationCheckTime;
        this.lastLocationCheckTime = SignalUtils.getCurrentTime();
        if (delat > 5000) {
            return newOne;
        }
        if (lastLocation == null) {
            lastLocation = newOne;
            return newOne;
        }
        // Jump filtering applies only when the kept fix has location type 1 or provider gps; any
        // other kept fix is simply replaced.
        if (1 == lastLocation.getLocationType() || "gps".equalsIgnoreCase(lastLocation.getProvider())) {
            boolean flag1 = (lastLocation.getLatitude() == newOne.getLatitude())
                    && (lastLocation.getLongitude() == newOne.getLongitude());
            if (flag1) {
                lastLocation = newOne;
                return lastLocation;
            }
            long time = Math.abs(newOne.getTime() - lastLocation.getTime());
            if (30000L < time) {
                lastLocation = newOne;
                return newOne;
            }
            // Plausible travel is the mean of both speeds times the elapsed seconds, and the limit
            // adds twice the summed accuracies plus 3000. Example: speeds 10 and 10, 4000 ms
            // apart, with accuracies 20 and 30, give 40 + 100 + 3000 = 3140. A new fix more than
            // 3140 away is rejected and the kept fix is returned.
            float distanceCheck = (lastLocation.getSpeed() + newOne.getSpeed()) * time / 2000.0f;
            float distance = SignalUtils.calculateDistance(newOne, lastLocation);
            float precisionSum = (lastLocation.getAccuracy() + newOne.getAccuracy()) * 2.0f;
            if (distance > distanceCheck + precisionSum + 3000) {
                return lastLocation;
            }

            lastLocation = newOne;
            return newOne;

        } else {
            lastLocation = newOne;
            return newOne;
        }
    }

    /**
     * 对单次定位进行平滑处理
     */
    public final AMapLocationServer smoothServer(AMapLocationServer dst) {
        // 超过30秒未处理，直接采用新位置
        if (SignalUtils.getCurrentTime() - lastServerTime > 30 * 1000) {
            this.lastServer = dst;
            this.lastServerTime = SignalUtils.getCurrentTime();
            return this.lastServer;
        }
        // 检查时间间隔
        this.lastServerTime = SignalUtils.getCurrentTime();
        if (!SignalUtils.isLocationValid(this.lastServer) || !SignalUtils.isLocationValid(dst)) {
            this.lastAcceptTime = SignalUtils.getCurrentTime();
            this.lastServer = dst;
            return this.lastServer;
        }

        // 如果时间相同
        if (dst.getTime() == this.lastServer.getTime() && dst.getAccuracy() < 300.0f) {
            return dst;
        }

        // 仅对非GPS且建筑物一致的定位做平滑，否则直接采用新位置
        if (dst.getProvider().equals("gps") || dst.c() != this.lastServer.c()
                || (!dst.getBuildingId().equals(this.lastServer.getBuildingId())
                && !TextUtils.isEmpty(dst.getBuildingId()))) {
            this.lastAcceptTime = SignalUtils.getCurrentTime();
            this.lastServer = dst;
            return this.lastServer;
        }
        // Only fixes that reach the smoothing below record their type; adjustLocationType() reuses
        // it when disabled or when the time check fails.
        this.lastLocationType = dst.getLocationType();

        // 获取距离，
        float distance = SignalUtils.calculateDistance(dst, this.lastServer);
        float preAccuracy = this.lastServer.getAccuracy();
        float targetAccuracy = dst.getAccuracy();
        // 计算精度差
        float accuracyDistance = targetAccuracy - preAccuracy;
        // 获得当前时间
        long currentTime = SignalUtils.getCurrentTime();
        //计算时间差
        long diff = currentTime - this.lastAcceptTime;

        // 新定位精度较差时，最多30秒内保留上次结果
        if ((preAccuracy <= 100 && targetAccuracy > 299)
                || (preAccuracy > 299 && targetAccuracy > 299)) {
            // Example: kept accuracy 50 followed by new accuracy 400 opens a pending run and keeps
            // the old fix with its type adjusted. Later fixes above 299 are rejected until 30 s
            // after the run began; then one is accepted and the run is closed.
            if (this.pendingSince == 0) {
                this.pendingSince = currentTime;
                this.lastServer = adjustLocationType(lastServer);
            } else {

                if ((currentTime - this.pendingSince) > 30 * 1000) {
                    this.lastAcceptTime = currentTime;
                    this.lastServer = dst;
                    this.pendingSince = 0;
                } else {
                    this.lastServer = adjustLocationType(lastServer);
                }
            }

        } else if (targetAccuracy < 100 && preAccuracy > 299) {
            // A precise fix (under 100) replacing a poor one (over 299) is always taken and closes
            // any pending run.
            this.lastAcceptTime = currentTime;
            this.lastServer = dst;
            this.pendingSince = 0;
        } else {
            if (targetAccuracy <= 299) {
                this.pendingSince = 0;
            }

            // 如果新的位置和原来的位置非常接近
            if ((distance < 10 && distance > 0.1 && targetAccuracy > 5)) {
                // For a move between 0.1 and 10 with new accuracy above 5, the new fix wins only
                // if its accuracy is over 300 better and at most half the old value. For example,
                // 700 to 380 improves by 320, but 700/380 is under 2, so the old fix stays.
                if ((accuracyDistance) < -300
                        && (preAccuracy / targetAccuracy) >= 2) {
                    this.lastAcceptTime = currentTime;
                    this.lastServer = dst;
                } else {
                    this.lastServer = adjustLocationType(this.lastServer);
                }
            } else {
                // 新定位精度骤然变差时保留上次结果
                if (accuracyDistance >= 300 && diff < 30 * 1000) {
                    this.lastServer = adjustLocationType(this.lastServer);
                } else {
                    this.lastAcceptTime = SignalUtils.getCurrentTime();
                    this.lastServer = dst;
                }
            }
        }

        return this.lastServer;
    }

    /**
     * 定位重置
     */
    public final void reset() {
        this.lastServer = null;
        this.lastAcceptTime = 0L;
        this.pendingSince = 0L;
        this.lastLocation = null;
        this.lastLocationCheckTime = 0L;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 调整定位类型
     */
    public final AMapLocationServer adjustLocationType(AMapLocationServer aMapLocationServer) {

        if (!SignalUtils.isLocationValid(aMapLocationServer)) {
            return aMapLocationServer;
        }

        int filterType = 0;
        // When enabled and the fix time passes LocationTimeUtils.isTimeValid, types 5 and 6 become
        // 4 and other types are left alone. Otherwise the type is overwritten with
        // lastLocationType from smoothServer().
        if (enabled && LocationTimeUtils.isTimeValid(aMapLocationServer.getTime())) {
            if (aMapLocationServer.getLocationType() == 5 || aMapLocationServer.getLocationType() == 6)
                filterType = 4;
            else
                return aMapLocationServer;

        } else {
            filterType = lastLocationType;
        }

        aMapLocationServer.setLocationType(filterType);

        return aMapLocationServer;
    }

}
