/*
 * Handles a broadcast by fetching the top news entry, then starting the push service if Wi-Fi is
 * active and the fetch returned text, and stopping it otherwise. The fetch runs inside onReceive,
 * before the Wi-Fi check.
 */
package com.jalrarex.news.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;

import com.jalrarex.network.GetNetWorkStat;

public class NetworkConnectChangedReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// Network access on the main thread is allowed, as the news screens allow it: the fetch
		// below runs there.
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
		GetNetWorkStat getNet = new GetNetWorkStat();
		GetStringFromTop getStringFromTop = new GetStringFromTop();
		String topString = getStringFromTop.GetStringFromTop();
		
		// Both conditions must hold, so a null reply stops the service even on Wi-Fi.
		if (getNet.isWiFiActive(context) && topString != null) {
			System.out.println("哈哈,开始启动后台推送服务了!-----------");
			Intent myIntent = new Intent(context, pushService.class);
			context.startService(myIntent);
		} else {
			Intent myIntent = new Intent(context, pushService.class);
			context.stopService(myIntent);
		}
		System.out.println("哈哈,开始接收到wifi状态广播了!--------------");
		
	}
}
