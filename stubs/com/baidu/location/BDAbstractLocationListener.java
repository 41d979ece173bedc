// Stands in for Baidu Location SDK's BDAbstractLocationListener: the listener base class form of
// BDLocationListener.
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
    @Override
    public abstract void onReceiveLocation(BDLocation location);
}
