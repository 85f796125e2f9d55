/*
 * Checks the server for a newer build and, if the user agrees, downloads and installs it.
 * checkUpdate calls isUpdate, which fetches the version JSON on the calling thread and records the
 * package address. A yes opens the notice dialog, whose update button opens the progress dialog
 * and starts DownloadApkThread. That thread streams the package into the app's private file area
 * and reports through mHandler, which moves the bar and, once the download is done, closes the
 * dialog and calls installApk.
 */
package com.jalrarex.news.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.jalrarex.news.R;
import com.jalrarex.news.service.AnsyHttpGetNews;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * 软件更新：向服务器查询最新版本，比已安装的版本新时提示下载并安装。
 */
public class UpdateManager {
	private static final int DOWNLOAD = 1; // 下载中
	private static final int DOWNLOAD_FINISH = 2; // 下载结束
	private static final String APK_NAME = "news.apk";

	/**
	 * Answers {"versionCode":..., "apkUrl":...}: the newest version and its package's address.
	 */
	private String versionUrl = "http://203.0.113.2:7001/Web/GetVersion";
	private String mApkUrl;
	private boolean cancelUpdate = false;
	private Context mContext;
	private ProgressBar mProgress;
	private Dialog mDownloadDialog;

	/**
	 * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
	 * constructs UpdateManager. That thread must be the UI thread for the progress bar and dialog
	 * calls here to be allowed.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case DOWNLOAD:
				mProgress.setProgress(msg.arg1);
				break;
			case DOWNLOAD_FINISH:
				mDownloadDialog.dismiss();
				installApk();
				break;
			}
		}
	};

	public UpdateManager(Context context) {
		this.mContext = context;
	}

	/**
	 * 检测软件更新
	 */
	public void checkUpdate() {
		if (isUpdate()) {
			showNoticeDialog();
		} else {
			Toast.makeText(mContext, R.string.soft_update_no, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * True when the server's version code is above the installed one. A failed request counts as
	 * no update.
	 */
	private boolean isUpdate() {
		try {
			int versionCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
			JSONObject version = new JSONObject(new AnsyHttpGetNews().AnsyHttpGetNews(versionUrl, null));
			// The address is stored before the comparison, so it is set even when no update
			// follows. A missing key, or an answer that is not JSON, throws and ends in false.
			mApkUrl = version.getString("apkUrl");
			// Equal codes count as up to date; only a strictly larger server code, such as 12
			// against an installed 11, offers the update.
			return version.getInt("versionCode") > versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	private void showNoticeDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle(R.string.soft_update_title);
		builder.setMessage(R.string.soft_update_info);
		builder.setPositiveButton(R.string.soft_update_updatebtn, new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				showDownloadDialog();
			}
		});
		builder.setNegativeButton(R.string.soft_update_later, new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}

	private void showDownloadDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle(R.string.soft_updating);
		View v = LayoutInflater.from(mContext).inflate(R.layout.softupdate_progress, null);
		mProgress = (ProgressBar) v.findViewById(R.id.update_progress);
		builder.setView(v);
		builder.setNegativeButton(R.string.soft_update_cancel, new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// Only raises the flag; the download thread sees it at its next loop check and
				// stops there.
				cancelUpdate = true;
			}
		});
		mDownloadDialog = builder.create();
		mDownloadDialog.show();
		new DownloadApkThread().start();
	}

	/**
	 * 下载安装包，不在主线程中进行
	 */
	private class DownloadApkThread extends Thread {
		@Override
		public void run() {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(mApkUrl).openConnection();
				int length = conn.getContentLength();
				InputStream is = conn.getInputStream();
				FileOutputStream fos = mContext.openFileOutput(APK_NAME, Context.MODE_WORLD_READABLE);
				int count = 0;
				byte[] buf = new byte[1024];
				int numread;
				// The flag is checked before each read, so a cancel stops the copy within one
				// 1024-byte chunk; the end of the stream also ends the loop.
				while (!cancelUpdate && (numread = is.read(buf)) > 0) {
					fos.write(buf, 0, numread);
					count += numread;
					// Percent done is count times 100 over the larger of the announced length and
					// count: with a length of 2048 and a count of 1024 that gives 50. An unknown
					// length of -1 makes count the divisor, so the bar shows 100 at once. The long
					// multiplication keeps large files from overflowing int.
					mHandler.obtainMessage(DOWNLOAD, (int) (count * 100L / Math.max(length, count)), 0).sendToTarget();
				}
				fos.close();
				is.close();
				// After a cancel, the partial file stays in place and no install starts.
				if (!cancelUpdate) {
					mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 启动系统安装程序安装下载的文件
	 */
	private void installApk() {
		File apkfile = mContext.getFileStreamPath(APK_NAME);
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(i);
	}
}
