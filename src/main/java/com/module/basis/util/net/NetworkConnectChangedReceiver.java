/*
 * Registers a receiver for connectivity-change broadcasts on the given context, using the shared
 * BasisApplication.mNetMonitoringStart flag so that only the first boot call registers one.
 */
package com.module.basis.util.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.module.basis.system.boot.BasisApplication;

/**
 * 网络状态监听广播
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {


    /**
     * 启动网络状态监听
     *
     * @param context 上下文
     */
    public static void boot(Context context) {
        // The flag is read and set before registering, so second and later boot calls return
        // without adding another receiver.
        if (BasisApplication.mNetMonitoringStart) return;
        BasisApplication.mNetMonitoringStart = true;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(new NetworkConnectChangedReceiver(), intentFilter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
