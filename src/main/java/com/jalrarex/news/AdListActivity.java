/*
 * Shows a news feed split into eleven categories: a row of tabs and a ViewPager pick a category id
 * from nodeIds, GetSpecCatNews fetches that category's items into newsList, and one shared
 * ItemAdapter draws newsList on every page's XListView. Tab clicks and page swipes run the same
 * steps: restyle the tabs, set categoryId, replace newsList with a fresh first batch, update
 * length, then notify the adapter. Pull-to-refresh and load-more append the next batch for
 * categoryId after a 2-second delay, using the story count recorded by onScroll as the start
 * argument. Tapping an item opens NewsDetailActivity with that item's fid, title and commentCount,
 * and images load through a process-wide ImageLoader configured in onCreate.
 */
package com.jalrarex.news;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.StrictMode;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.jalrarex.network.GetNetWorkStat;
import com.jalrarex.news.update.UpdateManager;
import com.jalrarex.xlistview.XListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The inner classes read and write this activity's fields directly, so newsList, length,
 * categoryId and totalItem form one shared model that every page, tab and listener sees and
 * changes.
 */
public class AdListActivity extends Activity{
	
	private ViewPager mPager;//页卡内容
	/**
	 * Must equal the length of nodeIds and the number of tab views: MyPagerAdapter.getCount
	 * returns it, so page positions 0 to 10 map one-to-one onto nodeIds indexes.
	 */
	private int pagerCount = 11;////页卡总数
	private int scrollStateValue;//滑动状态参数
	private int firstVisibleIt;
	private int visibleItCount;
	/**
	 * Story count last reported by MyPagerAdapter.onScroll; onRefresh and onLoadMore read it
	 * as the start argument of the next fetch.
	 */
	private int totalItem;
	/**
	 * Set by instantiateItem and then by setPrimaryItem, so it holds the list of the page on
	 * screen; onLoad stops the refresh and load-more indicators on this list.
	 */
	private XListView mListView;
	/**
	 * Recreated in each instantiateItem call, which runs on the main thread, so runnables posted
	 * to it also run on the main thread, where the fetches depend on the relaxed StrictMode policy
	 * set in onCreate.
	 */
	private Handler mHandler;
	/**
	 * Tab strip that onPageSelected scrolls to fixed x offsets for pages 0, 4, 5 and 8.
	 */
	private HorizontalScrollView mHorizontalScrollView;
	/**
	 * Category ids indexed by tab and page position: position n loads nodeIds[n], e.g. position 1
	 * loads 61 and position 10 loads 59. Declared before categoryId because field initializers run
	 * in order and that field's initializer reads nodeIds[0].
	 */
	int[] nodeIds = {60,61,62,63,64,65,66,67,68,69,59};
	/**
	 * Page shown first; onCreate passes it to setCurrentItem.
	 */
	private int pagerPosition = 0;
	/**
	 * Prefix joined to each item's relative imgUrl in getView to form the full image address.
	 */
	private String baseUrl = "http://203.0.113.1:7001";
	/**
	 * Third argument of every first-batch fetch (in onCreate, tab clicks and page selection),
	 * always paired with 0 as the second argument.
	 */
	private int initNumber = 10;
	/**
	 * Category used by refresh and load-more; every tab click and page selection overwrites it
	 * with nodeIds at that position.
	 */
	private int categoryId = nodeIds[0];
	/**
	 * Added to totalItem to form the third fetch argument for refresh and load-more; with
	 * totalItem 12 the call passes 12 and 22.
	 */
	private int newsFreshCount = 10;    //设置每次刷新新闻条数
	/**
	 * The eleven tab views are looked up in onCreate, with or without a network connection; each
	 * click handler and each onPageSelected case restyles all eleven.
	 */
	private TextView txCategory_one;	
	private TextView txCategory_two;
	private TextView txCategory_three;
	private TextView txCategory_four;
	private TextView txCategory_five;
	private TextView txCategory_six;
	private TextView txCategory_seven;
	private TextView txCategory_eight;
	private TextView txCategory_nine;
	private TextView txCategory_ten;
	private TextView txCategory_eleven;
	
	/**
	 * Time in ms of the last back press that showed the exit hint; starting at 0 means the first
	 * press always shows the hint.
	 */
	private long exitTime;
	
	private int currentCategoryId;
	
	private int currentPageNum;
	
	String[] imageUrls;
	
	/**
	 * Process-wide singleton; initImageLoader must configure it before getView calls displayImage.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	
	/**
	 * Built at the end of onCreate and passed to every displayImage call: placeholder images for
	 * loading, empty URI and failure, memory and disc caching, and a rounded-corner displayer with
	 * a 2-pixel radius.
	 */
	DisplayImageOptions options;
	
	//获取信息的对象
	final GetSpecCatNews getSpecCatNews = new GetSpecCatNews();
	
	//界面中填入listview的adapter
	final ItemAdapter adapter = new ItemAdapter();
		
	/**
	 * The current category's items, one map per item with keys such as title, description, imgUrl,
	 * fid and commentCount. Tab and page handlers replace the whole list, while refresh and
	 * load-more append to it. ItemAdapter reads this field on every call, so a replaced list is
	 * picked up without setting a new adapter.
	 */
	List<HashMap<String,Object>> newsList = new ArrayList<HashMap<String,Object>>();
	/**
	 * Scratch holder that getView overwrites with the row being drawn; it carries nothing from one
	 * call to the next.
	 */
	Map<String,Object> news = new HashMap<String,Object>();
	
	/**
	 * Row count returned by ItemAdapter.getCount, kept apart from newsList. Each change to
	 * newsList must be followed by length = newsList.size() before notifyDataSetChanged; otherwise
	 * getView could be asked for rows that no longer exist, or new rows would stay hidden.
	 */
	int length;
	
	/**
	 * Order matters here: the no-title feature must be requested before setContentView, and the
	 * thread policy must be set before any fetch. The method then sets up the pager and tabs,
	 * loads the first batch for nodeIds[0], and finally configures the image loader and display
	 * options.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		//隐藏标题栏
				this.requestWindowFeature(Window.FEATURE_NO_TITLE);
				//允许在主线程中访问网络
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
				// permitAll lifts every thread-policy check on this main thread, disk access as
				// well as network.
				StrictMode.setThreadPolicy(policy);
				super.onCreate(savedInstanceState);
				setContentView(R.layout.ad_list_layout);
				//viewpager初始化
				mPager = (ViewPager) findViewById(R.id.ad_vPager);
				// The pager adapter receives the starting categoryId, but all its pages bind the
				// same ItemAdapter, so each page shows whatever newsList holds at the time.
				MyPagerAdapter mPagerAdapter = new MyPagerAdapter(categoryId);
				mPager.setAdapter(mPagerAdapter);
				// The page-change listener is attached after this call, so the initial selection
				// fires no onPageSelected; the first batch is loaded explicitly further down.
				mPager.setCurrentItem(pagerPosition);
				mPager.setOnPageChangeListener(new MyOnPageChangeListener());
				mHorizontalScrollView = (HorizontalScrollView)findViewById(R.id.ad_horizontalScrollView);				
		
				GetNetWorkStat getNetWorkStat = new GetNetWorkStat();
				// Without a connection a toast says so. The tab views are looked up and given
				// listeners either way, as a swipe restyles them, and the first-batch fetch below
				// still runs.
				if(!getNetWorkStat.isNetworkConnected(getBaseContext())){
					Toast toast=Toast.makeText(getApplicationContext(),"没有检测到网络连接，请先设置网络！", Toast.LENGTH_LONG);
					toast.show();
				}
					// An exception while wiring the tabs is printed and ends the wiring, so tabs
					// after the one that failed get no listener.
					try{
					txCategory_one = (TextView) findViewById(R.id.ad_one);
					txCategory_one.setOnClickListener(new View.OnClickListener(){
						@SuppressLint("ResourceAsColor")
						public void onClick(View v) {
							// setCurrentItem also calls MyOnPageChangeListener.onPageSelected when
							// the page actually changes, which repeats this styling and loading;
							// clicking the tab of the page already shown runs only this handler.
							mPager.setCurrentItem(0);
							categoryId = nodeIds[0];
							// The selected tab gets the light grey background and red text; every
							// other tab gets background 0, which is fully transparent, and dark
							// grey text.
							txCategory_one.setBackgroundColor(Color.parseColor("#dcdcdc"));
					
							txCategory_two.setBackgroundColor(0);
							txCategory_three.setBackgroundColor(0);
							txCategory_four.setBackgroundColor(0);
							txCategory_five.setBackgroundColor(0);
							txCategory_six.setBackgroundColor(0);
							txCategory_seven.setBackgroundColor(0);
							txCategory_eight.setBackgroundColor(0);
							txCategory_nine.setBackgroundColor(0);
							txCategory_ten.setBackgroundColor(0);							
							txCategory_eleven.setBackgroundColor(0);
							txCategory_eleven.setTextColor(Color.parseColor("#555658"));
							txCategory_one.setTextColor(Color.parseColor("#ff0000"));
							txCategory_two.setTextColor(Color.parseColor("#555658"));
							txCategory_three.setTextColor(Color.parseColor("#555658"));
							txCategory_four.setTextColor(Color.parseColor("#555658"));
							txCategory_five.setTextColor(Color.parseColor("#555658"));
							txCategory_six.setTextColor(Color.parseColor("#555658"));
							txCategory_seven.setTextColor(Color.parseColor("#555658"));
							txCategory_eight.setTextColor(Color.parseColor("#555658"));
							txCategory_nine.setTextColor(Color.parseColor("#555658"));
							txCategory_ten.setTextColor(Color.parseColor("#555658"));
							
							// Empties the old list object, then points the field at the freshly
							// fetched list; length is refreshed before notifying so getCount
							// matches the new data.
							newsList.clear();
							// First batch for this tab: the call receives (nodeIds[0], 0,
							// initNumber), i.e. (60, 0, 10).
							newsList = getSpecCatNews.getSpecCatNews(nodeIds[0],0,initNumber);
							length = newsList.size();
							adapter.notifyDataSetChanged();
						}
					
					});
					txCategory_two = (TextView) findViewById(R.id.ad_two);
					txCategory_two.setOnClickListener(new View.OnClickListener(){
						@SuppressLint("ResourceAsColor")
						public void onClick(View v) {
							// Position 1 loads nodeIds[1] = 61; from this tab on, the selected tab
							// is also given centered gravity.
							mPager.setCurrentItem(1);
							categoryId = nodeIds[1];
							txCategory_two.setBackgroundColor(Color.parseColor("#dcdcdc"));
							txCategory_two.setGravity(Gravity.CENTER);
							txCategory_one.setBackgroundColor(0);
							txCategory_three.setBackgroundColor(0);
							txCategory_four.setBackgroundColor(0);
							txCategory_five.setBackgroundColor(0);
							txCategory_six.setBackgroundColor(0);
							txCategory_seven.setBackgroundColor(0);
							txCategory_eight.setBackgroundColor(0);
							txCategory_nine.setBackgroundColor(0);
							txCategory_ten.setBackgroundColor(0);							
							txCategory_eleven.setBackgroundColor(0);
							
							txCategory_eleven.setTextColor(Color.parseColor("#555658"));
							txCategory_one.setTextColor(Color.parseColor("#555658"));
							txCategory_two.setTextColor(Color.parseColor("#ff0000"));
							txCategory_three.setTextColor(Color.parseColor("#555658"));
							txCategory_four.setTextColor(Color.parseColor("#555658"));
							txCategory_five.setTextColor(Color.parseColor("#555658"));
							txCategory_six.setTextColor(Color.parseColor("#555658"));
							txCategory_seven.setTextColor(Color.parseColor("#555658"));
							txCategory_eight.setTextColor(Color.parseColor("#555658"));
							txCategory_nine.setTextColor(Color.parseColor("#555658"));
							txCategory_ten.setTextColor(Color.parseColor("#555658"));
						
							newsList.clear();
							newsList = getSpecCatNews.getSpecCatNews(nodeIds[1],0,initNumber);
							length = newsList.size();
							adapter.notifyDataSetChanged();
						}
					
					});
					txCategory_three = (TextView) findViewById(R.id.ad_three);
					txCategory_three.setOnClickListener(new View.OnClickListener(){
						@SuppressLint("ResourceAsColor")
						public void onClick(View v) {
							// Position 2 loads nodeIds[2] = 62, with the same restyle, replace,
							// count and notify steps as the other tabs.
							mPager.setCurrentItem(2);
							categoryId = nodeIds[2];
							txCategory_three.setBackgroundColor(Color.parseColor("#dcdcdc"));
							txCategory_three.setGravity(Gravity.CENTER);
							txCategory_two.setBackgroundColor(0);
							txCategory_one.setBackgroundColor(0);
							txCategory_four.setBackgroundColor(0);
							txCategory_five.setBackgroundColor(0);
							txCategory_six.setBackgroundColor(0);
							txCategory_seven.setBackgroundColor(0);
							txCategory_eight.setBackgroundColor(0);
							txCategory_nine.setBackgroundColor(0);
							txCategory_ten.setBackgroundColor(0);							
							txCategory_eleven.setBackgroundColor(0);
							
							txCategory_eleven.setTextColor(Color.parseColor("#555658"));
							txCategory_one.setTextColor(Color.parseColor("#555658"));
							txCategory_two.setTextColor(Color.parseColor("#555658"));
							txCategory_three.setTextColor(Color.parseColor("#ff0000"));
							txCategory_four.setTextColor(Color.parseColor("#555658"));
							txCategory_five.setTextColor(Color.parseColor("#555658"));
							txCategory_six.setTextColor(Color.parseColor("#555658"));
							txCategory_seven.setTextColor(Color.parseColor("#555658"));
							txCategory_eight.setTextColor(Color.parseColor("#555658"));
							txCategory_nine.setTextColor(Color.parseColor("#555658"));
							txCategory_ten.setTextColor(Color.parseColor("#555658"));
							
							newsList.clear();
							newsList = getSpecCatNews.getSpecCatNews(nodeIds[2],0,initNumber);
							length = newsList.size();
							
							adapter.notifyDataSetChanged();
						}
					
					});
					
					txCategory_four = (TextView) findViewById(R.id.ad_four);
					txCategory_four.setOnClickListener(new View.OnClickListener(){
						@SuppressLint("ResourceAsColor")
						public void onClick(View v) {
							// Position 3 loads nodeIds[3] = 63.
							mPager.setCurrentItem(3);
							categoryId = nodeIds[3];
							txCategory_four.setBackgroundColor(Color.parseColor("#dcdcdc"));
							txCategory_four.setGravity(Gravity.CENTER);
							txCategory_two.setBackgroundColor(0);
							txCategory_one.setBackgroundColor(0);
							txCategory_three.setBackgroundColor(0);
							txCategory_five.setBackgroundColor(0);
							txCategory_six.setBackgroundColor(0);
							txCategory_seven.setBackgroundColor(0);
							txCategory_eight.setBackgroundColor(0);
							txCategory_nine.setBackgroundColor(0);
							txCategory_ten.setBackgroundColor(0);							
							txCategory_eleven.setBackgroundColor(0);
							
							txCategory_eleven.setTextColor(Color.parseColor("#555658"));
							txCategory_one.setTextColor(Color.parseColor("#555658"));
							txCategory_two.setTextColor(Color.parseColor("#555658"));
							txCategory_three.setTextColor(Color.parseColor("#555658"));
							txCategory_four.setTextColor(Color.parseColor("#ff0000"));
							txCategory_five.setTextColor(Color.parseColor("#555658"));
							txCategory_six.setTextColor(Color.parseColor("#555658"));
							txCategory_seven.setTextColor(Color.parseColor("#555658"));
							txCategory_eight.setTextColor(Color.parseColor("#555658"));
							txCategory_nine.setTextColor(Color.parseColor("#555658"));
							txCategory_ten.setTextColor(Color.parseColor("#555658"));
							
							newsList.clear();
							newsList = getSpecCatNews.getSpecCatNews(nodeIds[3],0,initNumber);
							length = newsList.size();
							adapter.notifyDataSetChanged();
						}
					
					});
					
					txCategory_five = (TextView) findViewById(R.id.ad_five);
					txCategory_five.setOnClickListener(new View.OnClickListener(){
						@SuppressLint("ResourceAsColor")
						public void onClick(View v) {
							// Position 4 loads nodeIds[4] = 64; selecting this page also scrolls
							// the tab strip back to x = 0 in onPageSelected.
							mPager.setCurrentItem(4);
							categoryId = nodeIds[4];
							txCategory_five.setBackgroundColor(Color.parseColor("#dcdcdc"));
							txCategory_five.setGravity(Gravity.CENTER);
							txCategory_two.setBackgroundColor(0);
							txCategory_one.setBackgroundColor(0);
							txCategory_three.setBackgroundColor(0);
							txCategory_four.setBackgroundColor(0);
							txCategory_six.setBackgroundColor(0);
							txCategory_seven.setBackgroundColor(0);
							txCategory_eight.setBackgroundColor(0);
							txCategory_nine.setBackgroundColor(0);
							txCategory_ten.setBackgroundColor(0);							
							txCategory_eleven.setBackgroundColor(0);
							
							txCategory_eleven.setTextColor(Color.parseColor("#555658"));
							txCategory_one.setTextColor(Color.parseColor("#555658"));
							txCategory_two.setTextColor(Color.parseColor("#555658"));
							txCategory_three.setTextColor(Color.parseColor("#555658"));
							txCategory_four.setTextColor(Color.parseColor("#555658"));
							txCategory_five.setTextColor(Color.parseColor("#ff0000"));
							txCategory_six.setTextColor(Color.parseColor("#555658"));
							txCategory_seven.setTextColor(Color.parseColor("#555658"));
							txCategory_eight.setTextColor(Color.parseColor("#555658"));
							txCategory_nine.setTextColor(Color.parseColor("#555658"));
							txCategory_ten.setTextColor(Color.parseColor("#555658"));
							
							newsList.clear();
							newsList = getSpecCatNews.getSpecCatNews(nodeIds[4],0,initNumber);
							length = newsList.size();
							adapter.notifyDataSetChanged();
						}
					
					});
					
					txCategory_six = (TextView) findViewById(R.id.ad_six);
					txCategory_six.setOnClickListener(new View.OnClickListener(){
						@SuppressLint("ResourceAsColor")
						public void onClick(View v) {
							// Position 5 loads nodeIds[5] = 65; onPageSelected scrolls the strip
							// to x = 400 for this page.
							mPager.setCurrentItem(5);
							categoryId = nodeIds[5];
							txCategory_six.setBackgroundColor(Color.parseColor("#dcdcdc"));
							txCategory_six.setGravity(Gravity.CENTER);
							txCategory_two.setBackgroundColor(0);
							txCategory_one.setBackgroundColor(0);
							txCategory_three.setBackgroundColor(0);
							txCategory_four.setBackgroundColor(0);
							txCategory_five.setBackgroundColor(0);
							txCategory_seven.setBackgroundColor(0);
							txCategory_eight.setBackgroundColor(0);
							txCategory_nine.setBackgroundColor(0);
							txCategory_ten.setBackgroundColor(0);							
							txCategory_eleven.setBackgroundColor(0);
							
							txCategory_eleven.setTextColor(Color.parseColor("#555658"));
							txCategory_one.setTextColor(Color.parseColor("#555658"));
							txCategory_two.setTextColor(Color.parseColor("#555658"));
							txCategory_three.setTextColor(Color.parseColor("#555658"));
							txCategory_four.setTextColor(Color.parseColor("#555658"));
							txCategory_five.setTextColor(Color.parseColor("#555658"));
							txCategory_six.setTextColor(Color.parseColor("#ff0000"));
							txCategory_seven.setTextColor(Color.parseColor("#555658"));
							txCategory_eight.setTextColor(Color.parseColor("#555658"));
							txCategory_nine.setTextColor(Color.parseColor("#555658"));
							txCategory_ten.setTextColor(Color.parseColor("#555658"));
							
							newsList.clear();
							newsList = getSpecCatNews.getSpecCatNews(nodeIds[5],0,initNumber);
							length = newsList.size();
							adapter.notifyDataSetChanged();
						}
					});
					
					txCategory_seven = (TextView) findViewById(R.id.ad_seven);
					txCategory_seven.setOnClickListener(new View.OnClickListener(){
						@SuppressLint("ResourceAsColor")
						public void onClick(View v) {
							// Position 6 loads nodeIds[6] = 66.
							mPager.setCurrentItem(6);
							categoryId = nodeIds[6];
							txCategory_seven.setBackgroundColor(Color.parseColor("#dcdcdc"));
							txCategory_seven.setGravity(Gravity.CENTER);
							txCategory_two.setBackgroundColor(0);
							txCategory_one.setBackgroundColor(0);
							txCategory_three.setBackgroundColor(0);
							txCategory_four.setBackgroundColor(0);
							txCategory_five.setBackgroundColor(0);
							txCategory_six.setBackgroundColor(0);
							txCategory_eight.setBackgroundColor(0);
							txCategory_nine.setBackgroundColor(0);
							txCategory_ten.setBackgroundColor(0);							
							txCategory_eleven.setBackgroundColor(0);
							
							txCategory_eleven.setTextColor(Color.parseColor("#555658"));
							txCategory_one.setTextColor(Color.parseColor("#555658"));
							txCategory_two.setTextColor(Color.parseColor("#555658"));
							txCategory_three.setTextColor(Color.parseColor("#555658"));
							txCategory_four.setTextColor(Color.parseColor("#555658"));
							txCategory_five.setTextColor(Color.parseColor("#555658"));
							txCategory_six.setTextColor(Color.parseColor("#555658"));
							txCategory_seven.setTextColor(Color.parseColor("#ff0000"));
							txCategory_eight.setTextColor(Color.parseColor("#555658"));
							txCategory_nine.setTextColor(Color.parseColor("#555658"));
							txCategory_ten.setTextColor(Color.parseColor("#555658"));
							
							newsList.clear();
							newsList = getSpecCatNews.getSpecCatNews(nodeIds[6],0,initNumber);
							length = newsList.size();
							adapter.notifyDataSetChanged();
						}
					
					});
					
					txCategory_eight = (TextView) findViewById(R.id.ad_eight);
					txCategory_eight.setOnClickListener(new View.OnClickListener(){
						@SuppressLint("ResourceAsColor")
						public void onClick(View v) {
							// Position 7 loads nodeIds[7] = 67.
							mPager.setCurrentItem(7);
							categoryId = nodeIds[7];
							txCategory_eight.setBackgroundColor(Color.parseColor("#dcdcdc"));
							txCategory_eight.setGravity(Gravity.CENTER);
							txCategory_two.setBackgroundColor(0);
							txCategory_one.setBackgroundColor(0);
							txCategory_three.setBackgroundColor(0);
							txCategory_four.setBackgroundColor(0);
							txCategory_five.setBackgroundColor(0);
							txCategory_six.setBackgroundColor(0);
							txCategory_seven.setBackgroundColor(0);
							txCategory_nine.setBackgroundColor(0);
							txCategory_ten.setBackgroundColor(0);							
							txCategory_eleven.setBackgroundColor(0);
							txCategory_eleven.setTextColor(Color.parseColor("#555658"));
							txCategory_one.setTextColor(Color.parseColor("#555658"));
							txCategory_two.setTextColor(Color.parseColor("#555658"));
							txCategory_three.setTextColor(Color.parseColor("#555658"));
							txCategory_four.setTextColor(Color.parseColor("#555658"));
							txCategory_five.setTextColor(Color.parseColor("#555658"));
							txCategory_six.setTextColor(Color.parseColor("#555658"));
					
							txCategory_seven.setTextColor(Color.parseColor("#555658"));
							txCategory_eight.setTextColor(Color.parseColor("#ff0000"));
							txCategory_nine.setTextColor(Color.parseColor("#555658"));
							txCategory_ten.setTextColor(Color.parseColor("#555658"));
							
							newsList.clear();
							newsList = getSpecCatNews.getSpecCatNews(nodeIds[7],0,initNumber);
							length = newsList.size();
							adapter.notifyDataSetChanged();
						}
					
					});
					
					txCategory_nine = (TextView) findViewById(R.id.ad_nine);
					txCategory_nine.setOnClickListener(new View.OnClickListener(){
						@SuppressLint("ResourceAsColor")
						public void onClick(View v) {
							// Position 8 loads nodeIds[8] = 68; onPageSelected scrolls the strip
							// to x = 800 for this page.
							mPager.setCurrentItem(8);
							categoryId = nodeIds[8];
							txCategory_nine.setBackgroundColor(Color.parseColor("#dcdcdc"));
							txCategory_nine.setGravity(Gravity.CENTER);
							txCategory_two.setBackgroundColor(0);
							txCategory_one.setBackgroundColor(0);
							txCategory_three.setBackgroundColor(0);
							txCategory_four.setBackgroundColor(0);
							txCategory_five.setBackgroundColor(0);
							txCategory_six.setBackgroundColor(0);
							txCategory_seven.setBackgroundColor(0);
							txCategory_eight.setBackgroundColor(0);
							txCategory_ten.setBackgroundColor(0);							
							txCategory_eleven.setBackgroundColor(0);
							txCategory_eleven.setTextColor(Color.parseColor("#555658"));
							txCategory_one.setTextColor(Color.parseColor("#555658"));
							txCategory_two.setTextColor(Color.parseColor("#555658"));
							txCategory_three.setTextColor(Color.parseColor("#555658"));
							txCategory_four.setTextColor(Color.parseColor("#555658"));
							txCategory_five.setTextColor(Color.parseColor("#555658"));
							txCategory_six.setTextColor(Color.parseColor("#555658"));
							txCategory_seven.setTextColor(Color.parseColor("#555658"));
							txCategory_eight.setTextColor(Color.parseColor("#555658"));
							txCategory_nine.setTextColor(Color.parseColor("#ff0000"));
							txCategory_ten.setTextColor(Color.parseColor("#555658"));
							
							newsList.clear();
							newsList = getSpecCatNews.getSpecCatNews(nodeIds[8],0,initNumber);
							length = newsList.size();
							adapter.notifyDataSetChanged();
						}
					
					});
					
					txCategory_ten = (TextView) findViewById(R.id.ad_ten);
					txCategory_ten.setOnClickListener(new View.OnClickListener(){
						@SuppressLint("ResourceAsColor")
						public void onClick(View v) {
							// Position 9 loads nodeIds[9] = 69.
							mPager.setCurrentItem(9);
							categoryId = nodeIds[9];
							txCategory_ten.setBackgroundColor(Color.parseColor("#dcdcdc"));
							txCategory_ten.setGravity(Gravity.CENTER);
							txCategory_two.setBackgroundColor(0);
							txCategory_one.setBackgroundColor(0);
							txCategory_three.setBackgroundColor(0);
							txCategory_four.setBackgroundColor(0);
							txCategory_five.setBackgroundColor(0);
							txCategory_six.setBackgroundColor(0);
							txCategory_seven.setBackgroundColor(0);
							txCategory_eight.setBackgroundColor(0);
							txCategory_nine.setBackgroundColor(0);
							txCategory_eleven.setBackgroundColor(0);
							txCategory_eleven.setTextColor(Color.parseColor("#555658"));
							txCategory_one.setTextColor(Color.parseColor("#555658"));
							txCategory_two.setTextColor(Color.parseColor("#555658"));
							txCategory_three.setTextColor(Color.parseColor("#555658"));
							txCategory_four.setTextColor(Color.parseColor("#555658"));
							txCategory_five.setTextColor(Color.parseColor("#555658"));
							txCategory_six.setTextColor(Color.parseColor("#555658"));
							txCategory_seven.setTextColor(Color.parseColor("#555658"));
							txCategory_eight.setTextColor(Color.parseColor("#555658"));
							txCategory_nine.setTextColor(Color.parseColor("#555658"));
							txCategory_ten.setTextColor(Color.parseColor("#ff0000"));
							
							newsList.clear();
							newsList = getSpecCatNews.getSpecCatNews(nodeIds[9],0,initNumber);
							length = newsList.size();
							adapter.notifyDataSetChanged();
				
						}							
					});
					
					txCategory_eleven = (TextView) findViewById(R.id.ad_eleven);
					txCategory_eleven.setOnClickListener(new View.OnClickListener(){
						@SuppressLint("ResourceAsColor")
						public void onClick(View v) {
							// Position 10, the last page, loads nodeIds[10] = 59.
							mPager.setCurrentItem(10);
							categoryId = nodeIds[10];
							txCategory_eleven.setBackgroundColor(Color.parseColor("#dcdcdc"));
							txCategory_eleven.setGravity(Gravity.CENTER);
							txCategory_two.setBackgroundColor(0);
							txCategory_one.setBackgroundColor(0);
							txCategory_three.setBackgroundColor(0);
							txCategory_four.setBackgroundColor(0);
							txCategory_five.setBackgroundColor(0);
							txCategory_six.setBackgroundColor(0);
							txCategory_seven.setBackgroundColor(0);
							txCategory_eight.setBackgroundColor(0);
							txCategory_nine.setBackgroundColor(0);
							txCategory_ten.setBackgroundColor(0);
							txCategory_eleven.setTextColor(Color.parseColor("#ff0000"));
							txCategory_one.setTextColor(Color.parseColor("#555658"));
							txCategory_two.setTextColor(Color.parseColor("#555658"));
							txCategory_three.setTextColor(Color.parseColor("#555658"));
							txCategory_four.setTextColor(Color.parseColor("#555658"));
							txCategory_five.setTextColor(Color.parseColor("#555658"));
							txCategory_six.setTextColor(Color.parseColor("#555658"));
							txCategory_seven.setTextColor(Color.parseColor("#555658"));
							txCategory_eight.setTextColor(Color.parseColor("#555658"));
							txCategory_nine.setTextColor(Color.parseColor("#555658"));
							txCategory_ten.setTextColor(Color.parseColor("#555658"));
							
							newsList.clear();
							newsList = getSpecCatNews.getSpecCatNews(nodeIds[10],0,initNumber);
							length = newsList.size();
							adapter.notifyDataSetChanged();
						}					
					});			
				}catch(Exception e){
					e.printStackTrace();
				}
		//首次加载，找到heads栏目中的值
		try {
			// The first load always targets nodeIds[0], matching page 0. If the fetch throws, the
			// exception is printed, newsList stays the empty list just cleared, and length becomes
			// 0, so the list starts empty.
			newsList.clear();
			newsList = getSpecCatNews.getSpecCatNews(nodeIds[0], 0, initNumber);
		} catch (Exception e) {
			
			e.printStackTrace();
		}	
				//首次加载，设置object数，为了取动态设置值
		length = newsList.size();
		
		//初始化图片组件
		initImageLoader(getApplicationContext());
		// getView reads options, so it must be ready before the list first draws; the pager
		// creates its pages during layout, after onCreate returns.
		options = new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.ic_stub)          //图片加载时显示在imageview上
		.showImageForEmptyUri(R.drawable.ic_empty) //图片URL为空时显示在imageview上
		.showImageOnFail(R.drawable.ic_error)      //无法下载时显示在imageview上   
		.cacheInMemory()                        
		.cacheOnDisc()
		.displayer(new RoundedBitmapDisplayer(2))//圆角图片
		.build();
	}
	
	//返回时清空已显示图片记录
	@Override
	public void onBackPressed() {
		// displayedImages is static and outlives this activity; clearing it makes every image fade
		// in again the next time it is shown.
		AnimateFirstDisplayListener.displayedImages.clear();
		super.onBackPressed();
	}
	
	/**
	 * Maps a tapped list position to newsList index position - 1, so position 1 opens the first
	 * item; the position must lie between 1 and newsList.size(). Each extra is cast to String, so
	 * a non-String value under fid, title or commentCount throws ClassCastException.
	 */
	private void startNewsDetailActivity(int position) {
		Intent intent = new Intent(this, NewsDetailActivity.class);
		String fid = (String) newsList.get(position-1).get("fid");
			intent.putExtra("fid", fid);
		String title = (String) newsList.get(position-1).get("title");
			intent.putExtra("title", title);
		String commentCount = (String) newsList.get(position-1).get("commentCount");
			intent.putExtra("commentCount", commentCount);
		startActivity(intent);
	}

	//imageloader initiate
	public static void initImageLoader(Context context) {
		
		// Priority NORM_PRIORITY - 2 (5 - 2 = 3) runs loader threads below normal; only one
		// decoded size per image is kept in memory; disc cache file names are MD5 hashes of the
		// image URI; LIFO order loads the most recently requested images first.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
		.threadPriority(Thread.NORM_PRIORITY - 2)
		.denyCacheImageMultipleSizesInMemory()
		.discCacheFileNameGenerator(new Md5FileNameGenerator())
		.tasksProcessingOrder(QueueProcessingType.LIFO)
		.enableLogging()
		.build();
		// Runs on every onCreate and must come before the first displayImage call on the
		// singleton.
		ImageLoader.getInstance().init(config);
	}
	
	//两次按返回键退出
		@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// Only the key-down of BACK is handled here; other keys and actions go to the default
		// handling. Example: with exitTime 0, a press at 10000 ms shows the hint and stores 10000;
		// a press at 11500 ms is 1500 ms later, not over 2000, so the activity finishes and the
		// process exits, while a press at 12500 ms would show the hint again.
		if(keyCode ==KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
			if((System.currentTimeMillis()-exitTime)>2000){
				Toast.makeText(getApplicationContext(), R.string.backcancel,Toast.LENGTH_LONG).show();
				exitTime = System.currentTimeMillis();
			}else{
				finish();
				// System.exit(0) ends the whole process after finish, not only this activity.
				System.exit(0);
			}
			// Returning true consumes the back key-down in both branches.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Group is Menu.FIRST for both items, with ids Menu.FIRST and Menu.FIRST + 1 and orders 1
		// and 2; onOptionsItemSelected switches on the same two ids.
		menu.add(Menu.FIRST, Menu.FIRST, 1, "更新");
		menu.add(Menu.FIRST, Menu.FIRST+1, 2, "退出");
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The update item hands this activity to UpdateManager and calls checkUpdate; the exit
		// item only finishes this activity, unlike the double-back path, which also ends the
		// process. Unknown ids are still reported as handled by the final return true.
		switch(item.getItemId()) {
			case Menu.FIRST:{
				UpdateManager updateManager = new UpdateManager(this);
				updateManager.checkUpdate();			
				break;
				}
			case Menu.FIRST+1:
				finish();
				break;	
		}
		return true;
	}
	//图片首次显示时淡入
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Static and synchronized, so every listener instance shares one record of URIs already
		 * shown; entries are removed only by onBackPressed, and contains scans the list linearly.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// A null bitmap gets no animation. Otherwise a URI not yet recorded fades in over 500
			// ms and is then recorded, so later displays of the same URI appear without the fade.
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}
	
	//listview适配器
	class ItemAdapter extends BaseAdapter{
		/**
		 * One listener serves all rows; its fade-once record is the static displayedImages list.
		 */
		private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
		/**
		 * Reports length rather than newsList.size(), so length must be kept in step with
		 * newsList.
		 */
		public int getCount(){return length;}
		public Object getItem(int position){return newsList.get(position);}
		/**
		 * The row position doubles as the item id.
		 */
		public long getItemId(int position){return position;}
		//listview中每一个item的显示，都会进这个方法。
		public View getView(int position,View convertView,ViewGroup parent){
			
				// convertView is never reused: each call inflates a new row, so the row layout is
				// chosen by position alone without checking a recycled view's type.
				View view;
				//第0项是大的图文显示item类型
				if(position == 0){
				// Position 0 shows the first item with its title and a large image; its
				// description is not shown.
				view = getLayoutInflater().inflate(R.layout.list_item_head_img, parent, false);
				ImgViewHolder imgHolder = new ImgViewHolder();
				imgHolder.titleTxView = (TextView)view.findViewById(R.id.newslist_head_item_title);
	
				imgHolder.image = (ImageView)view.findViewById(R.id.big_image);
				view.setTag(imgHolder);
				
				//获得一条新闻的数据
				news = newsList.get(position);
				
				//找到大图地址
				String title = (String) news.get("title");
				// The item's relative image path is appended to baseUrl.
				String imgUrl = baseUrl+news.get("imgUrl");
				
				imgHolder.titleTxView.setText(title);
				
				// The title background is grey at alpha 50 of 255, about 20% opaque.
				imgHolder.titleTxView.setBackgroundColor(Color.argb(50, 128, 128, 128));
				
				// Loads in the background with the shared options; animateFirstListener fades the
				// image in the first time its URI is shown.
				imageLoader.displayImage(imgUrl, imgHolder.image, options,animateFirstListener);
			}

		//其他项都是标题+摘要+小图的方式
			else{
				// Every row after the first shows title, description as the digest, and a small
				// image, all read from newsList.get(position).
				view = getLayoutInflater().inflate(R.layout.newslist_item_layout, parent, false);
				ViewHolder holder = new ViewHolder();
				holder.titleTxView = (TextView)view.findViewById(R.id.newslist_item_title);
				holder.digestTxView = (TextView)view.findViewById(R.id.newslist_item_digest);
				holder.image = (ImageView)view.findViewById(R.id.image);
				view.setTag(holder);
				news = newsList.get(position);
				String title = (String)news.get("title");
				holder.titleTxView.setText(title);
				
				
				String digest = (String)news.get("description");
				holder.digestTxView.setText(digest);
				
				String imgUrl = baseUrl+news.get("imgUrl");
				imageLoader.displayImage(imgUrl, holder.image, options,animateFirstListener);
				}
				return view;
		}
		//大图对象
		private class ImgViewHolder{
			public TextView titleTxView;
			public ImageView image;
		}
		//小图对象
		private class ViewHolder{
			public TextView titleTxView;
			public TextView digestTxView;
			public ImageView image;		
		}
	}

	/**
	 * Builds the eleven pages and also serves as each page list's scroll listener and XListView
	 * refresh/load-more listener, so one instance handles every page; all pages share the outer
	 * adapter and newsList.
	 */
	public class MyPagerAdapter extends PagerAdapter implements AbsListView.OnScrollListener, XListView.IXListViewListener{
		/**
		 * Category passed at construction, which is categoryId as it stood in onCreate.
		 */
		public int cid;
		private LayoutInflater inflater;
		public MyPagerAdapter(int cid){
			this.cid = cid;
			inflater = getLayoutInflater();
		}
		@Override
		public int getCount() {
			// Eleven pages, one for each entry of nodeIds.
			return pagerCount;
		}
		@Override
		public void startUpdate(View arg0) {
		}
		@Override
		public Object instantiateItem(ViewGroup container, int position) {	
		// Inflated without a parent; the view is attached to the container below at index 0 and
		// returned as the page key.
		View pageView = inflater.inflate(R.layout.layout_xlistview, null);				
		mListView = (XListView) pageView.findViewById(R.id.xListView);
		// Every page binds the same ItemAdapter, so every page list shows the current newsList.
		mListView.setAdapter(adapter);	
		// Enables pull-up load-more; XListView reports pulls to this object's onRefresh and
		// onLoadMore.
		mListView.setPullLoadEnable(true);
		mListView.setXListViewListener(this);
		mListView.setOnScrollListener(this);
		mHandler = new Handler();		
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Passes the raw list position; startNewsDetailActivity subtracts one before
					// indexing newsList.
					startNewsDetailActivity(position);	
			}
		});
		container.addView(pageView,0);
		// The page view itself is the key object, which isViewFromObject compares by identity and
		// destroyItem removes from the pager.
		return pageView;
		}
		// The pager names the page on screen after building its pages, so onLoad stops the list
		// that the user pulled.
		@Override
		public void setPrimaryItem(ViewGroup container, int position, Object object) {
			mListView = (XListView) ((View) object).findViewById(R.id.xListView);
		}
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View)object);
		}
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
		@Override
		public void finishUpdate(View arg0) {}
		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {}
		@Override
		public Parcelable saveState() {
			// No state is saved and restoreState ignores its input, so pages are always rebuilt
			// from scratch.
			return null;
		}
		@Override
		public void onRefresh() {
			// After a 2000 ms delay on the main thread, fetches the next batch for categoryId
			// starting at totalItem and appends it, so pull-to-refresh grows the list instead of
			// replacing it. Example: totalItem 12 and newsFreshCount 10 give
			// getSpecCatNews(categoryId, 12, 22).
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
				int updateNewsCount = totalItem + newsFreshCount;
				
				List<HashMap<String,Object>> newRemain = getSpecCatNews.getSpecCatNews(categoryId, totalItem, updateNewsCount);
				// categoryId, totalItem and newsList are read when the runnable runs, not when the
				// pull started, so a tab change during the delay redirects the append to the new
				// category's list.
				newsList.addAll(newRemain);
				// length is updated before notifying, keeping getCount in step with the appended
				// rows.
				length = newsList.size();
				adapter.notifyDataSetChanged();
				// Ends the indicators only after the new rows are in the adapter.
				onLoad();
				}
			}, 2000);			
		}
		@Override
		public void onLoadMore() {
			
			// Runs the same delayed append as onRefresh; both paths share totalItem, categoryId
			// and newsFreshCount, so a pull from either end requests the same next batch.
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
				int updateNewsCount = totalItem + newsFreshCount;
				
				List<HashMap<String,Object>> newRemain = getSpecCatNews.getSpecCatNews(categoryId, totalItem, updateNewsCount);
				newsList.addAll(newRemain);
				length = newsList.size();
				adapter.notifyDataSetChanged();
				onLoad();
				}
			}, 2000);
		}
		//数据完毕后，刷新屏幕			
		private void onLoad() {
			// Stops both indicators, whichever was active, on mListView, the list of the page on
			// screen, and sets its refresh-time label text.
			mListView.stopRefresh();
			mListView.stopLoadMore();
			mListView.setRefreshTime("刚刚");
			
		}
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// Of these three fields only totalItem is read elsewhere, as the start argument of the
			// next fetch; it holds the list's rows less XListView's header and footer at the latest
			// scroll callback.
			firstVisibleIt = firstVisibleItem;
			visibleItCount = visibleItemCount;
			totalItem =totalItemCount - 2;
		}
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
	}
	
	/**
	 * Reacts both to swipes and to setCurrentItem calls from the tab handlers: each position
	 * repeats its tab's restyle and first-batch load, and some positions also scroll the tab
	 * strip.
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener{
		public void onPageSelected(int position) {
			
			switch(position){
			case 0:
				// Positions 0 and 4 move the strip back to x = 0, position 5 to x = 400 and
				// position 8 to x = 800 pixels; the other positions leave the strip where it is.
				mHorizontalScrollView.scrollTo(0, 0);
				categoryId = nodeIds[0];
				txCategory_one.setBackgroundColor(Color.parseColor("#dcdcdc"));
		
				txCategory_two.setBackgroundColor(0);
				txCategory_three.setBackgroundColor(0);
				txCategory_four.setBackgroundColor(0);
				txCategory_five.setBackgroundColor(0);
				txCategory_six.setBackgroundColor(0);
				txCategory_seven.setBackgroundColor(0);
				txCategory_eight.setBackgroundColor(0);
				txCategory_nine.setBackgroundColor(0);
				txCategory_ten.setBackgroundColor(0);
				txCategory_eleven.setBackgroundColor(0);
		
				txCategory_eleven.setTextColor(Color.parseColor("#555658"));
				txCategory_one.setTextColor(Color.parseColor("#ff0000"));
				txCategory_two.setTextColor(Color.parseColor("#555658"));
				txCategory_three.setTextColor(Color.parseColor("#555658"));
				txCategory_four.setTextColor(Color.parseColor("#555658"));
				txCategory_five.setTextColor(Color.parseColor("#555658"));
				txCategory_six.setTextColor(Color.parseColor("#555658"));
			    txCategory_seven.setTextColor(Color.parseColor("#555658"));
				txCategory_eight.setTextColor(Color.parseColor("#555658"));
				txCategory_nine.setTextColor(Color.parseColor("#555658"));
				txCategory_ten.setTextColor(Color.parseColor("#555658"));
				
				// Same replace, count and notify steps as the tab handlers, with arguments
				// (nodeIds[0], 0, initNumber).
				newsList.clear();
				newsList = getSpecCatNews.getSpecCatNews(nodeIds[0],0,initNumber);
				length = newsList.size();
				adapter.notifyDataSetChanged();
				break;
			case 1:
				// Position 1: category nodeIds[1] = 61, second tab highlighted and centered.
				categoryId = nodeIds[1];
				txCategory_two.setBackgroundColor(Color.parseColor("#dcdcdc"));
				txCategory_two.setGravity(Gravity.CENTER);
				txCategory_one.setBackgroundColor(0);
				txCategory_three.setBackgroundColor(0);
				txCategory_four.setBackgroundColor(0);
				txCategory_five.setBackgroundColor(0);
				txCategory_six.setBackgroundColor(0);
				txCategory_seven.setBackgroundColor(0);
				txCategory_eight.setBackgroundColor(0);
				txCategory_nine.setBackgroundColor(0);
				txCategory_ten.setBackgroundColor(0);
				txCategory_eleven.setBackgroundColor(0);
				
				txCategory_eleven.setTextColor(Color.parseColor("#555658"));
				txCategory_one.setTextColor(Color.parseColor("#555658"));
				txCategory_two.setTextColor(Color.parseColor("#ff0000"));
				txCategory_three.setTextColor(Color.parseColor("#555658"));
				txCategory_four.setTextColor(Color.parseColor("#555658"));
				txCategory_five.setTextColor(Color.parseColor("#555658"));
				txCategory_six.setTextColor(Color.parseColor("#555658"));
				txCategory_seven.setTextColor(Color.parseColor("#555658"));
				txCategory_eight.setTextColor(Color.parseColor("#555658"));
				txCategory_nine.setTextColor(Color.parseColor("#555658"));
				txCategory_ten.setTextColor(Color.parseColor("#555658"));
				
				newsList.clear();
				newsList = getSpecCatNews.getSpecCatNews(nodeIds[1],0,initNumber);
				length = newsList.size();
				adapter.notifyDataSetChanged();
				break;
			case 2:
				// Position 2: category nodeIds[2] = 62.
				categoryId = nodeIds[2];
				txCategory_three.setBackgroundColor(Color.parseColor("#dcdcdc"));
				txCategory_three.setGravity(Gravity.CENTER);
				txCategory_two.setBackgroundColor(0);
				txCategory_one.setBackgroundColor(0);
				txCategory_four.setBackgroundColor(0);
				txCategory_five.setBackgroundColor(0);
				txCategory_six.setBackgroundColor(0);
				txCategory_seven.setBackgroundColor(0);
				txCategory_eight.setBackgroundColor(0);
				txCategory_nine.setBackgroundColor(0);
				txCategory_ten.setBackgroundColor(0);
				txCategory_eleven.setBackgroundColor(0);
				
				txCategory_eleven.setTextColor(Color.parseColor("#555658"));
				txCategory_one.setTextColor(Color.parseColor("#555658"));
				txCategory_two.setTextColor(Color.parseColor("#555658"));
				txCategory_three.setTextColor(Color.parseColor("#ff0000"));
				txCategory_four.setTextColor(Color.parseColor("#555658"));
				txCategory_five.setTextColor(Color.parseColor("#555658"));
				txCategory_six.setTextColor(Color.parseColor("#555658"));
				txCategory_seven.setTextColor(Color.parseColor("#555658"));
				txCategory_eight.setTextColor(Color.parseColor("#555658"));
				txCategory_nine.setTextColor(Color.parseColor("#555658"));
				txCategory_ten.setTextColor(Color.parseColor("#555658"));
				
				newsList.clear();
				newsList = getSpecCatNews.getSpecCatNews(nodeIds[2],0,initNumber);
				length = newsList.size();
				adapter.notifyDataSetChanged();
				break;
			case 3:
				// Position 3: category nodeIds[3] = 63.
				categoryId = nodeIds[3];
				txCategory_four.setBackgroundColor(Color.parseColor("#dcdcdc"));
				txCategory_four.setGravity(Gravity.CENTER);
				txCategory_two.setBackgroundColor(0);
				txCategory_one.setBackgroundColor(0);
				txCategory_three.setBackgroundColor(0);
				txCategory_five.setBackgroundColor(0);
				txCategory_six.setBackgroundColor(0);
				txCategory_seven.setBackgroundColor(0);
				txCategory_eight.setBackgroundColor(0);
				txCategory_nine.setBackgroundColor(0);
				txCategory_ten.setBackgroundColor(0);
				txCategory_eleven.setBackgroundColor(0);
				
				txCategory_eleven.setTextColor(Color.parseColor("#555658"));
				txCategory_one.setTextColor(Color.parseColor("#555658"));
				txCategory_two.setTextColor(Color.parseColor("#555658"));
				txCategory_three.setTextColor(Color.parseColor("#555658"));
				txCategory_four.setTextColor(Color.parseColor("#ff0000"));
				txCategory_five.setTextColor(Color.parseColor("#555658"));
				txCategory_six.setTextColor(Color.parseColor("#555658"));
				txCategory_seven.setTextColor(Color.parseColor("#555658"));
				txCategory_eight.setTextColor(Color.parseColor("#555658"));
				txCategory_nine.setTextColor(Color.parseColor("#555658"));
				txCategory_ten.setTextColor(Color.parseColor("#555658"));
				
				newsList.clear();
				newsList = getSpecCatNews.getSpecCatNews(nodeIds[3],0,initNumber);
				length = newsList.size();
				adapter.notifyDataSetChanged();
				break;
			case 4:
				// Position 4 resets the strip to x = 0 before loading nodeIds[4] = 64.
				mHorizontalScrollView.scrollTo(0, 0);
				categoryId = nodeIds[4];
				txCategory_five.setBackgroundColor(Color.parseColor("#dcdcdc"));
				txCategory_five.setGravity(Gravity.CENTER);
				txCategory_two.setBackgroundColor(0);
				txCategory_one.setBackgroundColor(0);
				txCategory_three.setBackgroundColor(0);
				txCategory_four.setBackgroundColor(0);
				txCategory_six.setBackgroundColor(0);
				txCategory_seven.setBackgroundColor(0);
				txCategory_eight.setBackgroundColor(0);
				txCategory_nine.setBackgroundColor(0);
				txCategory_ten.setBackgroundColor(0);
				txCategory_eleven.setBackgroundColor(0);
				
				txCategory_eleven.setTextColor(Color.parseColor("#555658"));
				txCategory_one.setTextColor(Color.parseColor("#555658"));
				txCategory_two.setTextColor(Color.parseColor("#555658"));
				txCategory_three.setTextColor(Color.parseColor("#555658"));
				txCategory_four.setTextColor(Color.parseColor("#555658"));
				txCategory_five.setTextColor(Color.parseColor("#ff0000"));
				txCategory_six.setTextColor(Color.parseColor("#555658"));
				txCategory_seven.setTextColor(Color.parseColor("#555658"));
				txCategory_eight.setTextColor(Color.parseColor("#555658"));
				txCategory_nine.setTextColor(Color.parseColor("#555658"));
				txCategory_ten.setTextColor(Color.parseColor("#555658"));
				
				newsList.clear();
				newsList = getSpecCatNews.getSpecCatNews(nodeIds[4],0,initNumber);
				length = newsList.size();
				adapter.notifyDataSetChanged();
				break;
			case 5:
				// Position 5 scrolls the strip to x = 400 before loading nodeIds[5] = 65.
				mHorizontalScrollView.scrollTo(400, 0);
				categoryId = nodeIds[5];
				txCategory_six.setBackgroundColor(Color.parseColor("#dcdcdc"));
				txCategory_six.setGravity(Gravity.CENTER);
				txCategory_two.setBackgroundColor(0);
				txCategory_one.setBackgroundColor(0);
				txCategory_three.setBackgroundColor(0);
				txCategory_four.setBackgroundColor(0);
				txCategory_five.setBackgroundColor(0);
				txCategory_seven.setBackgroundColor(0);
				txCategory_eight.setBackgroundColor(0);
				txCategory_nine.setBackgroundColor(0);
				txCategory_ten.setBackgroundColor(0);
				txCategory_eleven.setBackgroundColor(0);
				
				txCategory_eleven.setTextColor(Color.parseColor("#555658"));
				txCategory_one.setTextColor(Color.parseColor("#555658"));
				txCategory_two.setTextColor(Color.parseColor("#555658"));
				txCategory_three.setTextColor(Color.parseColor("#555658"));
				txCategory_four.setTextColor(Color.parseColor("#555658"));
				txCategory_five.setTextColor(Color.parseColor("#555658"));
				txCategory_six.setTextColor(Color.parseColor("#ff0000"));
				txCategory_seven.setTextColor(Color.parseColor("#555658"));
				txCategory_eight.setTextColor(Color.parseColor("#555658"));
				txCategory_nine.setTextColor(Color.parseColor("#555658"));
				txCategory_ten.setTextColor(Color.parseColor("#555658"));
				
				newsList.clear();
				newsList = getSpecCatNews.getSpecCatNews(nodeIds[5],0,initNumber);
				length = newsList.size();
				adapter.notifyDataSetChanged();
				break;
			case 6:
				// Position 6: category nodeIds[6] = 66, with no strip scroll.
				categoryId = nodeIds[6];
				txCategory_seven.setBackgroundColor(Color.parseColor("#dcdcdc"));
				txCategory_seven.setGravity(Gravity.CENTER);
				txCategory_two.setBackgroundColor(0);
				txCategory_one.setBackgroundColor(0);
				txCategory_three.setBackgroundColor(0);
				txCategory_four.setBackgroundColor(0);
				txCategory_five.setBackgroundColor(0);
				txCategory_six.setBackgroundColor(0);
				txCategory_eight.setBackgroundColor(0);
				txCategory_nine.setBackgroundColor(0);
				txCategory_ten.setBackgroundColor(0);
				txCategory_eleven.setBackgroundColor(0);
				
				txCategory_eleven.setTextColor(Color.parseColor("#555658"));
				txCategory_one.setTextColor(Color.parseColor("#555658"));
				txCategory_two.setTextColor(Color.parseColor("#555658"));
				txCategory_three.setTextColor(Color.parseColor("#555658"));
				txCategory_four.setTextColor(Color.parseColor("#555658"));
				txCategory_five.setTextColor(Color.parseColor("#555658"));
				txCategory_six.setTextColor(Color.parseColor("#555658"));
				txCategory_seven.setTextColor(Color.parseColor("#ff0000"));
				txCategory_eight.setTextColor(Color.parseColor("#555658"));
				txCategory_nine.setTextColor(Color.parseColor("#555658"));
				txCategory_ten.setTextColor(Color.parseColor("#555658"));
				
				newsList.clear();
				newsList = getSpecCatNews.getSpecCatNews(nodeIds[6],0,initNumber);
				length = newsList.size();
				adapter.notifyDataSetChanged();
				break;
			case 7:
				// Position 7: category nodeIds[7] = 67, with no strip scroll.
				categoryId = nodeIds[7];
				txCategory_eight.setBackgroundColor(Color.parseColor("#dcdcdc"));
				txCategory_eight.setGravity(Gravity.CENTER);
				txCategory_two.setBackgroundColor(0);
				txCategory_one.setBackgroundColor(0);
				txCategory_three.setBackgroundColor(0);
				txCategory_four.setBackgroundColor(0);
				txCategory_five.setBackgroundColor(0);
				txCategory_six.setBackgroundColor(0);
				txCategory_seven.setBackgroundColor(0);
				txCategory_nine.setBackgroundColor(0);
				txCategory_ten.setBackgroundColor(0);
				txCategory_eleven.setBackgroundColor(0);
				
				txCategory_eleven.setTextColor(Color.parseColor("#555658"));
				txCategory_one.setTextColor(Color.parseColor("#555658"));
				txCategory_two.setTextColor(Color.parseColor("#555658"));
				txCategory_three.setTextColor(Color.parseColor("#555658"));
				txCategory_four.setTextColor(Color.parseColor("#555658"));
				txCategory_five.setTextColor(Color.parseColor("#555658"));
				txCategory_six.setTextColor(Color.parseColor("#555658"));
				txCategory_seven.setTextColor(Color.parseColor("#555658"));
				txCategory_eight.setTextColor(Color.parseColor("#ff0000"));
				txCategory_nine.setTextColor(Color.parseColor("#555658"));
				txCategory_ten.setTextColor(Color.parseColor("#555658"));
				
				newsList.clear();
				newsList = getSpecCatNews.getSpecCatNews(nodeIds[7],0,initNumber);
				length = newsList.size();
				adapter.notifyDataSetChanged();
				break;
			case 8:
				// Position 8 scrolls the strip to x = 800 before loading nodeIds[8] = 68.
				mHorizontalScrollView.scrollTo(800, 0);
				categoryId = nodeIds[8];
				txCategory_nine.setBackgroundColor(Color.parseColor("#dcdcdc"));
				txCategory_nine.setGravity(Gravity.CENTER);
				txCategory_two.setBackgroundColor(0);
				txCategory_one.setBackgroundColor(0);
				txCategory_three.setBackgroundColor(0);
				txCategory_four.setBackgroundColor(0);
				txCategory_five.setBackgroundColor(0);
				txCategory_six.setBackgroundColor(0);
				txCategory_seven.setBackgroundColor(0);
				txCategory_eight.setBackgroundColor(0);
				txCategory_ten.setBackgroundColor(0);
				txCategory_eleven.setBackgroundColor(0);
				
				txCategory_eleven.setTextColor(Color.parseColor("#555658"));
				txCategory_one.setTextColor(Color.parseColor("#555658"));
				txCategory_two.setTextColor(Color.parseColor("#555658"));
				txCategory_three.setTextColor(Color.parseColor("#555658"));
				txCategory_four.setTextColor(Color.parseColor("#555658"));
				txCategory_five.setTextColor(Color.parseColor("#555658"));
				txCategory_six.setTextColor(Color.parseColor("#555658"));
				txCategory_seven.setTextColor(Color.parseColor("#555658"));
				txCategory_eight.setTextColor(Color.parseColor("#555658"));
				txCategory_nine.setTextColor(Color.parseColor("#ff0000"));
				txCategory_ten.setTextColor(Color.parseColor("#555658"));
				
				newsList.clear();
				newsList = getSpecCatNews.getSpecCatNews(nodeIds[8],0,initNumber);
				length = newsList.size();
				adapter.notifyDataSetChanged();
				break;
			case 9:
				// Position 9: category nodeIds[9] = 69.
				categoryId = nodeIds[9];
				txCategory_ten.setBackgroundColor(Color.parseColor("#dcdcdc"));
				txCategory_ten.setGravity(Gravity.CENTER);
				txCategory_two.setBackgroundColor(0);
				txCategory_one.setBackgroundColor(0);
				txCategory_three.setBackgroundColor(0);
				txCategory_four.setBackgroundColor(0);
				txCategory_five.setBackgroundColor(0);
				txCategory_six.setBackgroundColor(0);
				txCategory_seven.setBackgroundColor(0);
				txCategory_eight.setBackgroundColor(0);
				txCategory_nine.setBackgroundColor(0);
				txCategory_eleven.setBackgroundColor(0);
				
				txCategory_eleven.setTextColor(Color.parseColor("#555658"));
				txCategory_one.setTextColor(Color.parseColor("#555658"));
				txCategory_two.setTextColor(Color.parseColor("#555658"));
				txCategory_three.setTextColor(Color.parseColor("#555658"));
				txCategory_four.setTextColor(Color.parseColor("#555658"));
				txCategory_five.setTextColor(Color.parseColor("#555658"));
				txCategory_six.setTextColor(Color.parseColor("#555658"));
				txCategory_seven.setTextColor(Color.parseColor("#555658"));
				txCategory_eight.setTextColor(Color.parseColor("#555658"));
				txCategory_nine.setTextColor(Color.parseColor("#555658"));
				txCategory_ten.setTextColor(Color.parseColor("#ff0000"));
				
				newsList.clear();
				newsList = getSpecCatNews.getSpecCatNews(nodeIds[9],0,initNumber);
				length = newsList.size();
				adapter.notifyDataSetChanged();
				break;
			case 10:
				// Position 10: category nodeIds[10] = 59, last tab highlighted.
				categoryId = nodeIds[10];
				txCategory_eleven.setBackgroundColor(Color.parseColor("#dcdcdc"));
				txCategory_eleven.setGravity(Gravity.CENTER);
				txCategory_two.setBackgroundColor(0);
				txCategory_one.setBackgroundColor(0);
				txCategory_three.setBackgroundColor(0);
				txCategory_four.setBackgroundColor(0);
				txCategory_five.setBackgroundColor(0);
				txCategory_six.setBackgroundColor(0);
				txCategory_seven.setBackgroundColor(0);
				txCategory_eight.setBackgroundColor(0);
				txCategory_nine.setBackgroundColor(0);
				txCategory_ten.setBackgroundColor(0);
				
				txCategory_eleven.setTextColor(Color.parseColor("#ff0000"));
				txCategory_one.setTextColor(Color.parseColor("#555658"));
				txCategory_two.setTextColor(Color.parseColor("#555658"));
				txCategory_three.setTextColor(Color.parseColor("#555658"));
				txCategory_four.setTextColor(Color.parseColor("#555658"));
				txCategory_five.setTextColor(Color.parseColor("#555658"));
				txCategory_six.setTextColor(Color.parseColor("#555658"));
				txCategory_seven.setTextColor(Color.parseColor("#555658"));
				txCategory_eight.setTextColor(Color.parseColor("#555658"));
				txCategory_nine.setTextColor(Color.parseColor("#555658"));
				txCategory_ten.setTextColor(Color.parseColor("#555658"));
				
				newsList.clear();
				newsList = getSpecCatNews.getSpecCatNews(nodeIds[10],0,initNumber);
				length = newsList.size();
				adapter.notifyDataSetChanged();
				break;
				
			}
		}
		/**
		 * Writes the same three fields as MyPagerAdapter.onScroll.
		 */
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			firstVisibleIt = firstVisibleItem;
			visibleItCount = visibleItemCount;
			totalItem = totalItemCount;
		}
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
		/**
		 * Swipe progress and scroll-state changes need no action; only the final selection in
		 * onPageSelected restyles the tabs and loads data.
		 */
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}
		@Override
		public void onPageScrollStateChanged(int arg0) {
			
		}
	}

}
