/*
 * Shows the paper's Weibo page in a full-screen WebView with JavaScript enabled, reusing the
 * lzwb_weibo layout. The back key walks back through the page's history before leaving.
 */
package com.jalrarex.news;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebView;

public class WeiboActivity extends Activity {
	WebView webView;
	String baseUrl = "http://weibo.example";// 微博页面地址

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lzwb_weibo);

		webView = (WebView) findViewById(R.id.newsdetail_weibo);
		webView.getSettings().setJavaScriptEnabled(true);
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
}
