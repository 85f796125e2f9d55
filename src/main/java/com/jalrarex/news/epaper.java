/*
 * Shows the electronic edition as a web page in a full-screen WebView with JavaScript enabled,
 * reusing the lzwb_weibo layout. It offers the same update and exit menu as the other tab screens.
 */
package com.jalrarex.news;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalrarex.news.update.UpdateManager;

public class epaper extends Activity {
	WebView webView;
	String baseUrl = "http://epaper.example";// 电子版页面地址

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Requested before setContentView, as the framework requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.lzwb_weibo);

		webView = (WebView) findViewById(R.id.newsdetail_weibo);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);

		webView.loadUrl(baseUrl);
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 返回按键，浏览器回退事件
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// 菜单
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.FIRST, Menu.FIRST, 1, "更新");
		menu.add(Menu.FIRST, Menu.FIRST + 1, 2, "退出");

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case Menu.FIRST:

			UpdateManager updateManager = new UpdateManager(epaper.this);

			updateManager.checkUpdate();

			break;
		case Menu.FIRST + 1:
			finish();
			break;
		}
		return true;
	}
}
