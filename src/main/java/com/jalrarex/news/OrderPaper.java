/*
 * Shows a single web page in a full-screen WebView with JavaScript enabled. The back key first
 * walks back through the WebView's own history and leaves the activity only when no earlier page
 * remains. An options menu offers an update check through UpdateManager and an exit.
 */
package com.jalrarex.news;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;

import com.jalrarex.news.update.UpdateManager;

public class OrderPaper extends Activity{
	    WebView webView;
	    /**
	     * The page opened once in onCreate; later navigation happens inside the WebView.
	     */
	    private String baseUrl = "http://203.0.113.1/order";
	    @Override  
	    protected void onCreate(Bundle savedInstanceState) {  
	        // Must run before setContentView, because window features cannot be requested after
	        // content is set.
	        requestWindowFeature(Window.FEATURE_NO_TITLE);				//隐藏标题栏
	        super.onCreate(savedInstanceState);  
	        setContentView(R.layout.lzwb_weibo);
	        webView = (WebView)findViewById(R.id.newsdetail_weibo);
	        webView.getSettings().setJavaScriptEnabled(true);
			webView.loadUrl(baseUrl);
			webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
	    }
	    @Override
		//设置回退
		//覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Returning true consumes the back key so the activity stays open while web history
			// remains; otherwise the default handling finishes it.
			if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
				webView.goBack(); //goBack()表示返回WebView的上一页面
				return true;
			}
			return super.onKeyDown(keyCode, event);
		}
	    @Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// 添加菜单项
			menu.add(Menu.FIRST, Menu.FIRST, Menu.FIRST, "更新");
			// Item ids Menu.FIRST and Menu.FIRST + 1 are the cases switched on in
			// onOptionsItemSelected, so they must stay in step.
			menu.add(Menu.FIRST, Menu.FIRST + 1, Menu.FIRST + 1, "退出");
			return true;
			} 
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true for every item, including ids with no case, so selection handling always
		// ends here.
		switch(item.getItemId()){
			case Menu.FIRST:
					UpdateManager updateManager = new UpdateManager(this);
					updateManager.checkUpdate();
					break;
			case Menu.FIRST + 1:
				finish();
				break;
			}
			return true;
			}

	}
