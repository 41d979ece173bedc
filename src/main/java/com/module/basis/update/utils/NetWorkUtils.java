/*
 * Reports whether a network is connected and whether it is Wi-Fi, using one active-network
 * snapshot taken in the constructor. Later calls reuse that snapshot, so a new instance is needed
 * to see changes.
 */
package com.module.basis.update.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络连接相关工具类
 *
 */
public class NetWorkUtils {

	public Context mContext;
	public ConnectivityManager connectivityManager;
	public NetworkInfo networkInfo;

	public NetWorkUtils(Context context) {
		this.mContext = context;
		connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		networkInfo = connectivityManager.getActiveNetworkInfo();
	}

	/**
	 * 判断网络类型
	 * 
	 * @return 1-WIFI网络 2-非WIFI网络 0-无网络连接
	 */
	public int getNetType() {
		// A null or disconnected network returns 0 here, so getType is never called on null.
		if (!isConnected()) {
			return 0;
		}
		if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
			return 1;
		} else {
			return 2;
		}
	}

	/**
	 * 判断是否有可用的网络连接
	 * 
	 * @return true 有网络连接 否则无网络连接
	 */
	public boolean isConnected() {
		return networkInfo != null && networkInfo.isConnected();
	}

}
