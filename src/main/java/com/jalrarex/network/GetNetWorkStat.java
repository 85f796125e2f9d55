package com.jalrarex.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 查询当前的网络连接状态。
 */
public class GetNetWorkStat {

	/**
	 * True when there is an active network that is connected.
	 */
	public boolean isNetworkConnected(Context context) {
		NetworkInfo info = getConnectivityManager(context).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * True when the WiFi network is connected.
	 */
	public boolean isWiFiActive(Context context) {
		NetworkInfo info = getConnectivityManager(context).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return info != null && info.isConnected();
	}

	private ConnectivityManager getConnectivityManager(Context context) {
		return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	}
}
