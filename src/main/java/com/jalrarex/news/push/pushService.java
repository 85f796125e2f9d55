package com.jalrarex.news.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.StrictMode;

import com.jalrarex.news.PushNewsView;
import com.jalrarex.news.R;

import org.json.JSONException;

/**
 * 从top列表取第一条数据，并以通知的形式推送。
 */
public class pushService extends Service{
	private NotificationManager mNotifMan;

	@Override
	public void onCreate() {
		super.onCreate();
		// Network access on the main thread is allowed, as the news screens allow it: the fetches
		// below run there.
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
		// onCreate runs once per service instance, so a start request for an already running
		// service does not fetch again or post another notification.
		mNotifMan = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		TopInfo topInfo;
		GetStringFromTop getStringFromTop = new GetStringFromTop();
		String topString = getStringFromTop.GetStringFromTop();
		ParaJsonTop paraTop = new ParaJsonTop();
		
		// Nothing is shown on a null or empty response.
		if (topString != null  && topString.length() != 0) {
			try {
				// This fetches the list a second time; topString above is used only for the
				// emptiness check.
				topInfo = paraTop.ParaJsonTop();
			} catch (JSONException e) {
				// No top item could be read, so there is nothing to show.
				e.printStackTrace();
				return;
			}	
			String fid = topInfo.getFid();
			System.out.println("头条fid----" + fid);
			String title = topInfo.getTitle();
			System.out.println("头条title-----" + title);
			String commentCount = topInfo.getCommentCount();
			System.out.println("头条commentCount----" + commentCount);
			showNotification(fid, title, commentCount);
		}
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Posts a notification that opens PushNewsView with the fid, title and commentCount as extras.
	 */
	private void showNotification(String fid, String title, String commentCount) {
		Notification notification = new Notification(R.drawable.ic_launcher,
				title, System.currentTimeMillis());
		// Uses the default sound, vibration and lights.
		notification.defaults = Notification.DEFAULT_ALL;

		Intent notificationIntent = new Intent(this, PushNewsView.class);
		notificationIntent.putExtra("fid", fid);
		notificationIntent.putExtra("title", title);
		notificationIntent.putExtra("commentCount", commentCount);
		// The notification replaces the previous one, so its intent takes the new extras too.
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(this, title, null, contentIntent);
		// The fixed id 0 means each new push replaces the previous notification.
		mNotifMan.notify(0, notification);
	}
}
