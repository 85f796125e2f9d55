/*
 * Gives every screen that extends it the shared ImageLoader singleton as a protected field.
 */
package com.jalrarex.news;

import android.app.Activity;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 使用全局ImageLoader的界面的基类。
 */
public class BaseActivity extends Activity {

	protected ImageLoader imageLoader = ImageLoader.getInstance();
}
