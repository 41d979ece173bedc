// Stands in for Baidu Location SDK's BDLocationListener: receives each BDLocation a LocationClient reports.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
