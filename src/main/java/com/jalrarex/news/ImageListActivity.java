/*
 * Shows a news home screen: a horizontal strip of category tabs above a ViewPager of nine pages,
 * each page holding a pull-to-refresh list. Choosing a tab or swiping to a page sets categoryId,
 * restyles the tabs so only the chosen one stands out, fetches the first ten items of that
 * category through GetSpecCatNews and tells the one shared ItemAdapter to redraw. Every page's
 * list is bound to that same adapter, so all pages render the single shared newsList, whose size
 * is cached in length. Pull-down and pull-up both wait two seconds on a Handler, then append the
 * next batch, starting right after the last story that onScroll counted. Row images load
 * asynchronously through the Universal Image Loader singleton, which onCreate configures before
 * any row is drawn.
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
 * 新版本布局及滑动效果展示
 */

public class ImageListActivity extends Activity {

    // 页卡总数
    private int pagerCount = 9;
    // 全局ImageLoader对象
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    String[] imageUrls;
    /**
     * Display settings passed to every displayImage call in ItemAdapter.getView. They stay null
     * until the end of onCreate, which finishes before the list first lays out its rows.
     */
    DisplayImageOptions options;
    /**
     * 分类ID列表
     */
    int[] nodeIds = { 42, 44, 43, 41, 38, 57, 58, 40, 39, 46, 45};

    // 分类项TextView
    private TextView txCategory_one;
    /**
     * The eleven tab views are assigned in onCreate, with or without a network. Every selection
     * handler sets all of them: one gets the highlight background and text color, the other ten
     * get a transparent background and gray text.
     */
    private TextView txCategory_two;
    private TextView txCategory_three;
    private TextView txCategory_four;
    private TextView txCategory_five;
    private TextView txCategory_six;
    private TextView txCategory_seven;
    private TextView txCategory_eight;
    private TextView txCategory_nine;
    private TextView txCategory_ten;
    private TextView txCategory_twelve;
    // 分类内容ListView(类似于页卡)
    private XListView mListView;
    // ViewPager容器(装载页卡的容器)
    private ViewPager mPager;

    // 水平滚动的TabHost容器(用来实现分类列表)
    private HorizontalScrollView mHorizontalScrollView;
    private int scrollStateValue;
    // 默认页面的ID,默认在第一页
    private int pagerPosition = 0;
    // 上次按返回键的时间
    private long exitTime;

    /**
     * Posts the delayed refresh and load-more work. A new Handler is created in every
     * MyPagerAdapter.instantiateItem call, so this field always belongs to the most recently
     * created page. Because that call runs on the main thread, the posted Runnables run there too.
     */
    private Handler mHandler;// 延迟刷新或加载数据

    private int visibleItCount;// 点击分类时候当前列表页可视item数量
    /**
     * Story count (rows less the list's header and footer) most recently reported by onScroll
     * from any page's list. onRefresh and onLoadMore use it as the start of the next batch, so it
     * must describe the list on screen when the delay ends.
     */
    private int totalItem;// 点击分类时候列表的的总item数目
    private int firstVisibleIt;// 点击分类时候当前列表页第一个item
    /**
     * 设置基本地址
     */
    private String baseUrl = "http://203.0.113.10:7001";

    /**
     * Size of the first batch for a category. Every category switch requests from 0, with this
     * value as the third argument.
     */
    private int initNumber = 10;// 初始化新闻加载条数

    /**
     * The category whose items are in newsList. The initializer may read nodeIds because field
     * initializers run in declaration order and nodeIds is declared above. The delayed loaders
     * read this field when they fire, not when they are posted.
     */
    private int categoryId = nodeIds[0];// 初始化分类ID

    /**
     * Batch size added to totalItem to form the third argument of each refresh or load-more fetch.
     */
    private int newsFreshCount = 10;// 每次刷新加载的新闻条数

    private int currentPageNum;// 记录当前页
    private int currentCategoryId;// 记录当前分类ID

    /**
     * One fetcher shared by onCreate, the tab listeners, the page-change listener and the delayed
     * loaders. Each of these calls it on the main thread.
     */
    final GetSpecCatNews getSpecCatNews = new GetSpecCatNews();
    /**
     * The one adapter bound to the list of every page, so whichever page is visible shows the
     * current newsList. Calling notifyDataSetChanged on it redraws all page lists at once.
     */
    final ItemAdapter adapter = new ItemAdapter();
    /**
     * Rows of the current category, as maps read by the keys title, description, imgUrl, fid and
     * commentCount. A category switch replaces the whole list with a fresh fetch, while refresh
     * and load-more append to it.
     */
    List<HashMap<String, Object>> newsList = new ArrayList<HashMap<String, Object>>();
    /**
     * Scratch map that getView overwrites with the row it is drawing. Its values are read out
     * immediately, so it carries nothing from one call to the next.
     */
    Map<String, Object> news = new HashMap<String, Object>();
    /**
     * Row count that ItemAdapter.getCount reports. It is a separate copy of newsList.size(), so
     * every place that changes newsList sets it again before notifyDataSetChanged. Without that,
     * the list would ask for rows that do not exist or would hide new ones.
     */
    int length;

    /**
     * Builds the screen in a fixed order: relax the thread policy, inflate the layout, attach the
     * pager and its listener, wire the tabs, load the first category, then set up the image
     * loader and display options. List rows are only drawn after this method returns, which is
     * why the loader and options can be set last even though the pager adapter is attached first.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // 允许在主线程中执行网络操作
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // permitAll lifts the StrictMode checks for the main thread. That lets getSpecCatNews do
        // its network fetch on this thread, as every caller in this class does, without StrictMode
        // stopping it.
        StrictMode.setThreadPolicy(policy);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; otherwise those lookups find
        // nothing and return null.
        setContentView(R.layout.news_home_layout);

        // 实例化ViewPager,配置它的适配器
        mPager = (ViewPager) findViewById(R.id.vPager);
        // categoryId still holds nodeIds[0] here. The adapter only stores it, and the pager
        // creates the page views later.
        mPager.setAdapter(new MyPagerAdapter(categoryId));
        // The page-change listener is registered after this call, so selecting page 0 here does
        // not run onPageSelected. The first category is loaded directly further down instead.
        mPager.setCurrentItem(pagerPosition);
        // 为ViewPager配置滑动事件
        mPager.setOnPageChangeListener(new MyOnPageChangeListener());

        // Looked up outside the network check, so onPageSelected always has the strip to scroll,
        // even when no network was found.
        mHorizontalScrollView = (HorizontalScrollView) findViewById(R.id.horizontalScrollView);
        GetNetWorkStat getNetWorkStat = new GetNetWorkStat();
        // Without a network connection a long toast says so. The tabs are looked up and given
        // click listeners either way, as onPageSelected restyles them on every swipe.
        if (!getNetWorkStat.isNetworkConnected(this.getBaseContext())) {
            Toast.makeText(getApplicationContext(), "没有检测到网络连接，请先设置网络！", Toast.LENGTH_LONG).show();
        }
            // An exception while wiring prints its stack trace and stops the wiring at that point,
            // so tabs after the failing one get no listener.
            try {
                txCategory_one = (TextView) findViewById(R.id.category_one);
                // The first nine tab listeners follow one pattern. Each moves the pager to the
                // tab's index and sets categoryId from nodeIds at that index. It then restyles
                // every tab so only this one is highlighted, replaces newsList with the first
                // initNumber items of the category, and redraws.
                txCategory_one.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("ResourceAsColor")
                    @Override
                    public void onClick(View v) {
                        // 跳转到指定页卡
                        mPager.setCurrentItem(0);
                        // Set before the fetch, so later refresh and load-more calls continue in
                        // this category rather than the previous one.
                        categoryId = nodeIds[0];
                        // Highlight background for the chosen tab. Each of the other ten is made
                        // transparent, so exactly one tab looks selected no matter which was
                        // selected before.
                        txCategory_one.setBackgroundColor(Color.parseColor("#dcdcdc"));
                        txCategory_two.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_three.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_four.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_five.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_six.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_seven.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_eight.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_nine.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_ten.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_twelve.setBackgroundColor(Color.TRANSPARENT);

                        // Text colors follow the same rule: the selected tab gets the highlight
                        // color and every other tab the plain gray, whatever its earlier state.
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
                        txCategory_twelve.setTextColor(Color.parseColor("#555658"));
                        // clear() empties the old list object before the field is pointed at the
                        // one returned by the fetch. The adapter reads the field on each call, so
                        // it picks up the new list.
                        newsList.clear();
                        newsList = getSpecCatNews.getSpecCatNews(nodeIds[0], 0, initNumber);
                        // length must be taken from the new list before notifyDataSetChanged,
                        // because getCount returns length rather than newsList.size().
                        length = newsList.size();
                        // Redraws the lists of all pages, since they share this adapter.
                        adapter.notifyDataSetChanged();
                    }
                });

                // 第二项
                txCategory_two = (TextView) findViewById(R.id.category_two);
                // Same steps as the first tab, with pager index 1 and nodeIds[1]. This tab and the
                // ones after it also center their own text when selected.
                txCategory_two.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("ResourceAsColor")
                    @Override
                    public void onClick(View v) {
                        // 跳转到指定页卡
                        mPager.setCurrentItem(1);
                        // mPager.setCurrentItem above also notifies MyOnPageChangeListener
                        // whenever the page actually changes. The matching onPageSelected case
                        // therefore runs too, with the same restyle and fetch. When the pager is
                        // already on this page, only this listener does the work.
                        categoryId = nodeIds[1];
                        txCategory_two.setBackgroundColor(Color.parseColor("#dcdcdc"));
                        //设置居中
                        txCategory_two.setGravity(Gravity.CENTER);

                        txCategory_one.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_three.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_four.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_five.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_six.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_seven.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_eight.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_nine.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_ten.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_twelve.setBackgroundColor(Color.TRANSPARENT);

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
                        txCategory_twelve.setTextColor(Color.parseColor("#555658"));
                        newsList.clear();
                        // Always starts at 0 with initNumber. Any rows loaded earlier for another
                        // category are dropped, not kept per page.
                        newsList = getSpecCatNews.getSpecCatNews(nodeIds[1], 0, initNumber);
                        length = newsList.size();
                        adapter.notifyDataSetChanged();
                    }
                });

                // 第3项
                txCategory_three = (TextView) findViewById(R.id.category_three);
                // Third tab: pager index 2 and nodeIds[2]. Otherwise identical to the tabs before
                // it.
                txCategory_three.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("ResourceAsColor")
                    @Override
                    public void onClick(View v) {
                        // 跳转到指定页卡
                        mPager.setCurrentItem(2);
                        categoryId = nodeIds[2];
                        txCategory_three.setBackgroundColor(Color.parseColor("#dcdcdc"));
                        txCategory_three.setGravity(Gravity.CENTER);

                        txCategory_two.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_one.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_four.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_five.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_six.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_seven.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_eight.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_nine.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_ten.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_twelve.setBackgroundColor(Color.TRANSPARENT);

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
                        txCategory_twelve.setTextColor(Color.parseColor("#555658"));

                        newsList.clear();
                        // Fetched on the main thread inside the click, so the tap returns only
                        // after the fetch completes.
                        newsList = getSpecCatNews.getSpecCatNews(nodeIds[2], 0, initNumber);
                        length = newsList.size();
                        adapter.notifyDataSetChanged();
                    }
                });

                // Fourth tab: pager index 3 and nodeIds[3].
                txCategory_four = (TextView) findViewById(R.id.category_four);
                txCategory_four.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("ResourceAsColor")
                    @Override
                    public void onClick(View v) {
                        // 跳转到指定页卡
                        mPager.setCurrentItem(3);
                        categoryId = nodeIds[3];
                        txCategory_four.setBackgroundColor(Color.parseColor("#dcdcdc"));
                        txCategory_four.setGravity(Gravity.CENTER);

                        txCategory_two.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_one.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_three.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_five.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_six.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_seven.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_eight.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_nine.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_ten.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_twelve.setBackgroundColor(Color.TRANSPARENT);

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
                        txCategory_twelve.setTextColor(Color.parseColor("#555658"));

                        newsList.clear();
                        // The new list replaces the old one wholesale. Any scroll position that
                        // onScroll reports afterwards counts rows of this category only.
                        newsList = getSpecCatNews.getSpecCatNews(nodeIds[3], 0, initNumber);
                        length = newsList.size();
                        adapter.notifyDataSetChanged();
                    }
                });

                // Fifth tab: pager index 4 and nodeIds[4]. The tab strip itself is not scrolled
                // here. Scrolling happens in onPageSelected when the page changes.
                txCategory_five = (TextView) findViewById(R.id.category_five);
                txCategory_five.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("ResourceAsColor")
                    @Override
                    public void onClick(View v) {
                        // 跳转到指定页卡
                        mPager.setCurrentItem(4);
                        categoryId = nodeIds[4];
                        txCategory_five.setBackgroundColor(Color.parseColor("#dcdcdc"));
                        txCategory_five.setGravity(Gravity.CENTER);

                        txCategory_two.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_one.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_three.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_four.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_six.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_seven.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_eight.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_nine.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_ten.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_twelve.setBackgroundColor(Color.TRANSPARENT);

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
                        txCategory_twelve.setTextColor(Color.parseColor("#555658"));

                        newsList.clear();
                        newsList = getSpecCatNews.getSpecCatNews(nodeIds[4], 0, initNumber);
                        length = newsList.size();
                        adapter.notifyDataSetChanged();
                    }
                });

                // Sixth tab: pager index 5 and nodeIds[5].
                txCategory_six = (TextView) findViewById(R.id.category_six);
                txCategory_six.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("ResourceAsColor")
                    @Override
                    public void onClick(View v) {
                        // 跳转到指定页卡
                        mPager.setCurrentItem(5);
                        categoryId = nodeIds[5];
                        txCategory_six.setBackgroundColor(Color.parseColor("#dcdcdc"));
                        txCategory_six.setGravity(Gravity.CENTER);

                        txCategory_two.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_one.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_three.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_four.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_five.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_seven.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_eight.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_nine.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_ten.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_twelve.setBackgroundColor(Color.TRANSPARENT);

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
                        txCategory_twelve.setTextColor(Color.parseColor("#555658"));
                        newsList.clear();
                        newsList = getSpecCatNews.getSpecCatNews(nodeIds[5], 0, initNumber);
                        length = newsList.size();
                        adapter.notifyDataSetChanged();
                    }
                });

                // Seventh tab: pager index 6 and nodeIds[6].
                txCategory_seven = (TextView) findViewById(R.id.category_seven);
                txCategory_seven.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("ResourceAsColor")
                    @Override
                    public void onClick(View v) {
                        // 跳转到指定页卡
                        mPager.setCurrentItem(6);
                        categoryId = nodeIds[6];
                        txCategory_seven.setBackgroundColor(Color.parseColor("#dcdcdc"));
                        txCategory_seven.setGravity(Gravity.CENTER);
                        txCategory_two.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_one.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_three.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_four.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_five.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_six.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_eight.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_nine.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_ten.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_twelve.setBackgroundColor(Color.TRANSPARENT);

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
                        txCategory_twelve.setTextColor(Color.parseColor("#555658"));
                        newsList.clear();
                        newsList = getSpecCatNews.getSpecCatNews(nodeIds[6], 0, initNumber);
                        length = newsList.size();
                        adapter.notifyDataSetChanged();
                    }
                });

                // Eighth tab: pager index 7 and nodeIds[7].
                txCategory_eight = (TextView) findViewById(R.id.category_eight);
                txCategory_eight.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("ResourceAsColor")
                    @Override
                    public void onClick(View v) {
                        // 跳转到指定页卡
                        mPager.setCurrentItem(7);
                        categoryId = nodeIds[7];
                        txCategory_eight.setBackgroundColor(Color.parseColor("#dcdcdc"));
                        txCategory_eight.setGravity(Gravity.CENTER);

                        txCategory_two.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_one.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_three.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_four.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_five.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_six.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_seven.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_nine.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_ten.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_twelve.setBackgroundColor(Color.TRANSPARENT);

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
                        txCategory_twelve.setTextColor(Color.parseColor("#555658"));
                        newsList.clear();
                        newsList = getSpecCatNews.getSpecCatNews(nodeIds[7], 0, initNumber);
                        length = newsList.size();
                        adapter.notifyDataSetChanged();
                    }
                });
                // Ninth tab: pager index 8, the last page, since pagerCount is 9. It reads
                // nodeIds[8].
                txCategory_nine = (TextView) findViewById(R.id.category_nine);
                txCategory_nine.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("ResourceAsColor")
                    @Override
                    public void onClick(View v) {
                        // 跳转到指定页卡
                        mPager.setCurrentItem(8);
                        categoryId = nodeIds[8];
                        txCategory_nine.setBackgroundColor(Color.parseColor("#dcdcdc"));
                        txCategory_nine.setGravity(Gravity.CENTER);

                        txCategory_two.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_one.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_three.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_four.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_five.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_six.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_seven.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_eight.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_ten.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_twelve.setBackgroundColor(Color.TRANSPARENT);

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
                        txCategory_twelve.setTextColor(Color.parseColor("#555658"));
                        newsList.clear();
                        newsList = getSpecCatNews.getSpecCatNews(nodeIds[8], 0, initNumber);
                        length = newsList.size();
                        adapter.notifyDataSetChanged();
                    }
                });
                // The tenth tab opens ImageGridActivity without touching the pager, categoryId or
                // newsList. Only the tab styling changes, so the list underneath still shows the
                // previous category.
                txCategory_ten = (TextView) findViewById(R.id.category_ten);
                txCategory_ten.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("ResourceAsColor")
                    @Override
                    public void onClick(View v) {
                        // 跳转到图库页面
                        startImgActivity();
                        // Runs after startActivity returns, because starting the other screen does
                        // not block this handler. The highlight is therefore in place when the
                        // user comes back.
                        txCategory_ten.setBackgroundColor(Color.parseColor("#dcdcdc"));
                        txCategory_ten.setGravity(Gravity.CENTER);

                        txCategory_two.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_one.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_three.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_four.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_five.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_six.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_seven.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_eight.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_nine.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_twelve.setBackgroundColor(Color.TRANSPARENT);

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
                        txCategory_twelve.setTextColor(Color.parseColor("#555658"));
                    }
                });
                // The twelfth tab opens OrderPaper. Like the tenth, it leaves the pager,
                // categoryId and newsList unchanged and only restyles the tabs.
                txCategory_twelve = (TextView) findViewById(R.id.category_twelve);
                txCategory_twelve.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("ResourceAsColor")
                    @Override
                    public void onClick(View v) {
                        // 跳转到OrderPaper页面
                        startOrderPaperActivity();
                        txCategory_twelve.setBackgroundColor(Color.parseColor("#dcdcdc"));
                        txCategory_twelve.setGravity(Gravity.CENTER);

                        txCategory_two.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_one.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_three.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_four.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_five.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_six.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_seven.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_eight.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_nine.setBackgroundColor(Color.TRANSPARENT);
                        txCategory_ten.setBackgroundColor(Color.TRANSPARENT);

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
                        txCategory_twelve.setTextColor(Color.parseColor("#ff0000"));
                    }
                });

            } catch (Exception e1) {
                // The error is only printed. onCreate goes on to load the first category either
                // way.
                e1.printStackTrace();
            }

        try {
            // Loads the first category whether or not the network check passed. categoryId is set
            // again to match page 0, which the pager shows first.
            newsList.clear();
            categoryId = nodeIds[0];
            newsList = getSpecCatNews.getSpecCatNews(nodeIds[0], 0, initNumber);
        } catch (Exception e) {
            // If the fetch throws, newsList stays the empty list it was just cleared to. length
            // below then becomes 0, and the list shows no rows.
            e.printStackTrace();
        }
        // Sets the count the adapter reports for the first draw. It matches whatever list the
        // fetch left in newsList.
        length = newsList.size();
        // Configures the shared ImageLoader singleton that getView's displayImage calls depend on.
        initImageLoader(getApplicationContext());

        // Built once and reused for every row. The rounded displayer here draws each image, and
        // the first-time fade comes separately from AnimateFirstDisplayListener.
        options = new DisplayImageOptions.Builder().showStubImage(R.drawable.ic_stub) // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.ic_empty) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.ic_error) // 设置图片加载/解码过程中错误时候显示的图片
                .cacheInMemory() // 设置下载的图片是否缓存在内存中
                .cacheOnDisc() // 设置下载的图片是否缓存在SD卡中
                .displayer(new RoundedBitmapDisplayer(2)) // 是否设置为圆角，弧度为多少
                .build(); // 创建配置过得DisplayImageOption对象

    }

    /**
     * Clears the static displayedImages record on back, so images already seen fade in again when
     * rows are next shown. The list is static and would otherwise outlive this activity.
     */
    @Override
    public void onBackPressed() {
        AnimateFirstDisplayListener.displayedImages.clear();
        super.onBackPressed();
    }

    /**
     * 跳转到新闻详细页面
     */
    private void startNewsDetailActivity(int position) {

        // Passes the clicked row's fid, title and commentCount to NewsDetailActivity as extras
        // under those same names.
        Intent intent = new Intent(this, NewsDetailActivity.class);
        // The clicked position is reduced by one before indexing newsList, so a click reported at
        // position 3 sends the fields of entry 2. Each value is cast to String, so it must be
        // stored as one in the map.
        String fid = (String) newsList.get(position - 1).get("fid");
        intent.putExtra("fid", fid);
        String title = (String) newsList.get(position - 1).get("title");
        intent.putExtra("title", title);
        String commentCount = (String) newsList.get(position - 1).get("commentCount");
        intent.putExtra("commentCount", commentCount);

        // The detail screen gets only these three strings. It does not receive the map or the
        // category.
        startActivity(intent);
    }

    /**
     * 跳转到图库页面
     */
    private void startImgActivity() {
        // Opens ImageGridActivity with no extras. Nothing about the current category is passed on.
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivity(intent);
    }

    /**
     * 跳转到OrderPaper页面
     */
    private void startOrderPaperActivity() {
        // Opens OrderPaper with no extras, in the same way as the gallery tab.
        Intent intent = new Intent(this, OrderPaper.class);
        startActivity(intent);
    }

    /**
     * 初始化ImageLoader
     */
    public static void initImageLoader(Context context) {
        // Decode threads run at NORM_PRIORITY - 2, which is 3, below normal priority. LIFO order
        // serves the most recently requested images first. File names in the disc cache are the
        // MD5 of each URL. Denying multiple sizes keeps one cached bitmap per URL in memory.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(Thread.NORM_PRIORITY - 2).denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO).enableLogging()
                .build();
        // ImageLoader.getInstance() returns the same object that the imageLoader field holds.
        // Initializing it here is what lets getView use that field.
        ImageLoader.getInstance().init(config);
    }

    /**
     * 重写监听返回键函数，两次按返回键退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // ret stays true for the back key, which tells the system the press was consumed. Any
        // other key goes to the default handling, and its result is returned.
        boolean ret = true;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two back presses within 2000 ms exit. exitTime starts at 0, so the first press
            // always shows the hint. For example, a press at time t followed by one at t + 1500
            // exits. A second press at t + 2500 instead shows the hint again and restarts the
            // window from that moment.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), R.string.backcancel, Toast.LENGTH_LONG).show();
                // Recording the time only when the hint is shown means the window always runs from
                // the last hint, not from the last press.
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                // System.exit(0) ends the whole process right after finish, so no other part of
                // the app keeps running.
                System.exit(0);
            }
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    /**
     * 创建更新和退出菜单
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu.FIRST is 1, so the update item gets id 1 and the exit item id 2. The ids in
        // onOptionsItemSelected must match these.
        menu.add(Menu.FIRST, Menu.FIRST, 1, "更新");
        menu.add(Menu.FIRST, Menu.FIRST + 1, 2, "退出");// 创建退出菜单

        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids 1 and 2 are handled. Any other id falls through the switch and is still reported as
        // handled below.
        switch (item.getItemId()) {

            case Menu.FIRST:// 使用最新的版本检测
            {
                // UpdateManager receives this activity as its Context and does the whole version
                // check inside checkUpdate.
                UpdateManager updateManager = new UpdateManager(ImageListActivity.this);
                updateManager.checkUpdate();
            }
            break;
            case Menu.FIRST + 1:
                // This exit only finishes this activity. The double back press also ends the
                // process.
                finish();
                break;
        }

        // Returns true for every item, so no selection is passed on to other handlers.
        return true;
    }

    /**
     * 图片加载第一次显示监听器
     */
    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

        /**
         * Static, so one record of already shown URIs is shared by every listener instance and
         * lasts until onBackPressed clears it. The synchronizedList wrapper synchronizes each
         * single add or contains call. On this LinkedList, contains walks the whole list.
         */
        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A null bitmap leaves nothing to animate. The URI is not recorded, so a later
            // successful load of it still fades in.
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    // The fade lasts 500 ms and only plays the first time a URI completes. Later
                    // loads of the same URI, such as when a row is redrawn, appear without
                    // animation.
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                }
            }
        }
    }

    /**
     * 内部类，适配器,属于具体实现类，用于为适配器传递每个item的数据值，无需关心具体页面布局
     *
     */
    class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Returns the cached length, not newsList.size(). Whoever changes newsList must keep
            // the two equal.
            return length;
        }

        @Override
        public Object getItem(int position) {

            // position is used as a 0-based index into newsList with no offset, unlike the click
            // handler, which subtracts one.
            return newsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so ids change whenever rows are inserted or the
            // category changes.
            return position;
        }

        /**
         * One listener per adapter. Since displayedImages is static, the record of which URIs have
         * faded in is shared across all of them anyway.
         */
        private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

        /**
         * Views of a normal row: title, summary text and thumbnail.
         */
        private class ViewHolder {
            public TextView titleTxView;
            public TextView digestTxView;
            public ImageView image;
        }

        /**
         * Views of the head row at position 0: a large image with its title.
         */
        private class ImgViewHolder {
            public ImageView image;
            public TextView titleTxView;
        }

        /**
         * Every call inflates a fresh row and ignores convertView. A row recycled from one layout
         * is therefore never reused for a position that needs the other.
         */
        @SuppressLint("ResourceAsColor")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            // Position 0 always gets the head layout, whichever category is loaded. Every later
            // position gets the regular item layout.
            if (position == 0) {
                view = getLayoutInflater().inflate(R.layout.list_item_head_img, parent, false);
                ImgViewHolder imgHolder = new ImgViewHolder();

                imgHolder.titleTxView = (TextView) view.findViewById(R.id.newslist_head_item_title);
                imgHolder.image = (ImageView) view.findViewById(R.id.big_image);

                view.setTag(imgHolder);
                // news is the shared scratch field. The title and image path are read out of it
                // immediately, before any other row can overwrite it.
                news = newsList.get(position);

                //新闻标题
                String title = (String) news.get("title");
                //图片地址
                String imgUrl = baseUrl + news.get("imgUrl");

                // The stored imgUrl is appended to baseUrl, so stored values must be paths on that
                // server, not full URLs. The title background below is mid gray at alpha 50 of
                // 255, about 20 percent opaque, so the picture shows through behind it.
                imgHolder.titleTxView.setText(title);

                // 设置背景色
                imgHolder.titleTxView.setBackgroundColor(Color.argb(50, 128, 128, 128));
                // displayImage returns at once. The stub shows until the bitmap arrives, and
                // animateFirstListener fades it in the first time that URI completes.
                imageLoader.displayImage(imgUrl, imgHolder.image, options, animateFirstListener);

            } else {
                // Regular rows are inflated without attaching them to parent, which leaves the
                // adding to the list itself.
                view = getLayoutInflater().inflate(R.layout.newslist_item_layout, parent, false);
                ViewHolder holder = new ViewHolder();
                holder.titleTxView = (TextView) view.findViewById(R.id.newslist_item_title);
                holder.digestTxView = (TextView) view.findViewById(R.id.newslist_item_digest);
                holder.image = (ImageView) view.findViewById(R.id.image);
                view.setTag(holder);

                // Overwrites the scratch field with this row before its title and description are
                // read.
                news = newsList.get(position);
                String title = (String) news.get("title");
                holder.titleTxView.setText(title);

                // description fills the summary line. If a map has no such key, the value is null,
                // which TextView.setText shows as empty text.
                String digest = (String) news.get("description");
                holder.digestTxView.setText(digest);

                //图片地址
                String imgUrl = baseUrl + news.get("imgUrl");
                // Uses the same options and listener as the head row, so thumbnails are cached and
                // faded in the same way.
                imageLoader.displayImage(imgUrl, holder.image, options, animateFirstListener);
            }
            // The tag set above travels with the view, but each call builds its holder fresh
            // anyway.
            return view;
        }

    }

    /**
     * 内部类，适配器以及数据传递
     */
    public class MyPagerAdapter extends PagerAdapter implements XListView.IXListViewListener, AbsListView.OnScrollListener {

        private LayoutInflater inflater;
        public int cid;

        /**
         * Keeps the activity's inflater for building pages in instantiateItem.
         */
        public MyPagerAdapter(int id) {
            cid = id;
            inflater = getLayoutInflater();
        }

        /**
         * Removes a page view the pager no longer keeps. The object is the same view that
         * instantiateItem returned.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public int getCount() {
            // Nine pages, matching the tab listeners and the onPageSelected cases 0 to 8. Only
            // nodeIds[0] to nodeIds[8] are reached through pages.
            return pagerCount;
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {

            // Each call inflates a new page and stores its XListView in mListView, replacing the
            // previous page's, until setPrimaryItem names the page on screen.
            View pageView = inflater.inflate(R.layout.layout_xlistview, null);
            mListView = (XListView) pageView.findViewById(R.id.xListView);
            // Every page gets the same adapter, so all pages display newsList for the current
            // categoryId.
            mListView.setAdapter(adapter);

            // 设置可以上拉加载
            mListView.setPullLoadEnable(true);
            // 设置自己实现接口监听
            mListView.setXListViewListener(this);
            // 设置监听滚动
            mListView.setOnScrollListener(this);
            // 必须添加刷新处理器
            mHandler = new Handler();
            // Item clicks on any page go to startNewsDetailActivity with the position the list
            // reports.
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // 点击列表项跳转到新闻详细页面
                    startNewsDetailActivity(position);
                }
            });

            view.addView(pageView, 0);
            // The page view itself serves as the key object, and isViewFromObject compares it by
            // identity.
            return pageView;
        }

        /**
         * The pager names the page on screen after building its pages, so onLoad stops the list
         * that the user pulled.
         */
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            mListView = (XListView) ((View) object).findViewById(R.id.xListView);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // True only for the exact view instance returned by instantiateItem.
            return view == object;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // No state is saved, so restoreState has nothing to read back.
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }

        /**
         * 下拉刷新
         */
        @Override
        public void onRefresh() {
            // 设置延时2秒
            mHandler.postDelayed(new Runnable() {
                // After a 2000 ms delay on mHandler, fetches the next batch for categoryId
                // starting at totalItem and appends it to newsList. It then updates length,
                // redraws, and resets the list's indicators through onLoad.
                @Override
                public void run() {
                    System.out.println("哈哈,开始执行onLoadMore下拉刷新了-----------------");
                    // For example, if onScroll last counted 10 stories, the call gets second
                    // argument 10 and third 20. That is the same form as the first batch's 0 and
                    // 10.
                    int updateNewsCount = totalItem + newsFreshCount;
                    // Reads categoryId and totalItem when the delay ends, not when it started. A
                    // category switch during the two seconds therefore makes the batch come from
                    // the new category.
                    List<HashMap<String, Object>> newsListRefresh = getSpecCatNews.getSpecCatNews(categoryId, totalItem, updateNewsCount);

                    // Pull-down appends, just as load-more does. Nothing already in newsList is
                    // dropped or replaced.
                    newsList.addAll(newsListRefresh);
                    // length follows the appended list so getCount includes the new rows.
                    length = newsList.size();
                    adapter.notifyDataSetChanged();
                    // Resets the indicators only after the redraw, so the new rows are already in
                    // place when the spinner disappears.
                    onLoad();
                }
            }, 2000);
        }

        /**
         * 上拉加载
         */
        @Override
        public void onLoadMore() {
            // 设置延时2秒
            mHandler.postDelayed(new Runnable() {
                // Same steps as onRefresh: the same 2000 ms delay, the same fetch range and the
                // same append to newsList.
                @Override
                public void run() {
                    System.out.println("哈哈,开始执行onLoadMore下拉刷新了-----------------");
                    // If onScroll last counted 25 stories, this gives a third argument of 35.
                    int updateNewsCount = totalItem + newsFreshCount;
                    List<HashMap<String, Object>> newsListRefresh = getSpecCatNews.getSpecCatNews(categoryId, totalItem, updateNewsCount);

                    newsList.addAll(newsListRefresh);
                    length = newsList.size();
                    adapter.notifyDataSetChanged();
                    // Ends whichever indicator is showing on the list of the page on screen.
                    onLoad();
                }
            }, 2000);
        }

        /**
         * 上拉加载或者刷新完成时重置控件状态
         */
        private void onLoad() {
            // Both stop calls are made every time, so the indicator clears whichever gesture
            // started the load.
            System.out.println("哈哈,开始执行onLoad了-----------------");
            mListView.stopLoadMore();
            mListView.stopRefresh();
            // The refresh time label is set to fixed text, not a clock time.
            mListView.setRefreshTime("刚刚");
        }

        /**
         * onScroll配置滑动状态的参数值
         *
         * @param view
         * @param firstVisibleItem
         *            当前能看见的第一个列表项ID（从0开始）
         * @param visibleItemCount
         *            当前能看见的列表项个数（小半个也算）
         * @param totalItemCount
         *            列表项共数
         */
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            // Every page's list reports here while it scrolls. Only the last reported values are
            // kept, whichever page sent them.
            firstVisibleIt = firstVisibleItem;
            visibleItCount = visibleItemCount;
            // totalItem becomes the start offset of the next refresh or load-more batch: the
            // rows less XListView's header and footer.
            totalItem = totalItemCount - 2;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

    }

    /**
     * 页卡切换监听
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Runs when the pager settles on a new page, either by swipe or by setCurrentItem from a
         * tab. Each case repeats what the matching tab listener does, so a tap and a swipe end in
         * the same state.
         */
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:

                    // Scrolls the tab strip back to its left edge, so the first tab is in view.
                    mHorizontalScrollView.scrollTo(0, 0);
                    categoryId = nodeIds[0];
                    txCategory_one.setBackgroundColor(Color.parseColor("#dcdcdc"));

                    txCategory_two.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_three.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_four.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_five.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_six.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_seven.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_eight.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_nine.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_ten.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_twelve.setBackgroundColor(Color.TRANSPARENT);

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
                    txCategory_twelve.setTextColor(Color.parseColor("#555658"));
                    // Same replacement as a tab click: the list object is emptied, then replaced
                    // by the first initNumber items of the category.
                    newsList.clear();
                    newsList = getSpecCatNews.getSpecCatNews(nodeIds[0], 0, initNumber);
                    length = newsList.size();
                    // Redraws all page lists through the shared adapter.
                    adapter.notifyDataSetChanged();

                    break;
                // Pages 1 to 3 do not scroll the tab strip, so it stays wherever it was.
                case 1:
                    System.out.println("第2个页面-----");

                    categoryId = nodeIds[1];
                    txCategory_two.setBackgroundColor(Color.parseColor("#dcdcdc"));

                    //设置居中
                    txCategory_two.setGravity(Gravity.CENTER);

                    txCategory_one.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_three.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_four.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_five.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_six.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_seven.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_eight.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_nine.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_ten.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_twelve.setBackgroundColor(Color.TRANSPARENT);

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
                    txCategory_twelve.setTextColor(Color.parseColor("#555658"));
                    newsList.clear();
                    newsList = getSpecCatNews.getSpecCatNews(nodeIds[1], 0, initNumber);
                    length = newsList.size();
                    adapter.notifyDataSetChanged();
                    break;
                // Page 2 uses nodeIds[2] and highlights the third tab.
                case 2:
                    System.out.println("第3个页面-----");
                    categoryId = nodeIds[2];
                    txCategory_three.setBackgroundColor(Color.parseColor("#dcdcdc"));
                    txCategory_three.setGravity(Gravity.CENTER);
                    txCategory_two.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_one.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_four.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_five.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_six.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_seven.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_eight.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_nine.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_ten.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_twelve.setBackgroundColor(Color.TRANSPARENT);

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
                    txCategory_twelve.setTextColor(Color.parseColor("#555658"));
                    newsList.clear();
                    newsList = getSpecCatNews.getSpecCatNews(nodeIds[2], 0, initNumber);
                    length = newsList.size();
                    adapter.notifyDataSetChanged();
                    break;
                // Page 3 uses nodeIds[3] and highlights the fourth tab.
                case 3:
                    System.out.println("第4个页面-----");
                    categoryId = nodeIds[3];
                    txCategory_four.setBackgroundColor(Color.parseColor("#dcdcdc"));
                    txCategory_four.setGravity(Gravity.CENTER);
                    txCategory_two.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_one.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_three.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_five.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_six.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_seven.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_eight.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_nine.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_ten.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_twelve.setBackgroundColor(Color.TRANSPARENT);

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
                    txCategory_twelve.setTextColor(Color.parseColor("#555658"));
                    newsList.clear();
                    newsList = getSpecCatNews.getSpecCatNews(nodeIds[3], 0, initNumber);
                    length = newsList.size();
                    adapter.notifyDataSetChanged();
                    break;
                // Page 4 scrolls the strip back to the left edge, like page 0.
                case 4:
                    mHorizontalScrollView.scrollTo(0, 0);
                    categoryId = nodeIds[4];
                    txCategory_five.setBackgroundColor(Color.parseColor("#dcdcdc"));
                    txCategory_five.setGravity(Gravity.CENTER);
                    txCategory_two.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_one.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_three.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_four.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_six.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_seven.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_eight.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_nine.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_ten.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_twelve.setBackgroundColor(Color.TRANSPARENT);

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
                    txCategory_twelve.setTextColor(Color.parseColor("#555658"));
                    newsList.clear();
                    newsList = getSpecCatNews.getSpecCatNews(nodeIds[4], 0, initNumber);
                    length = newsList.size();
                    adapter.notifyDataSetChanged();
                    break;
                // Page 5 scrolls the strip to x = 400 pixels, bringing later tabs into view.
                case 5:
                    mHorizontalScrollView.scrollTo(400, 0);
                    categoryId = nodeIds[5];
                    txCategory_six.setBackgroundColor(Color.parseColor("#dcdcdc"));
                    txCategory_six.setGravity(Gravity.CENTER);
                    txCategory_two.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_one.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_three.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_four.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_five.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_seven.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_eight.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_nine.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_ten.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_twelve.setBackgroundColor(Color.TRANSPARENT);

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
                    txCategory_twelve.setTextColor(Color.parseColor("#555658"));
                    newsList.clear();
                    newsList = getSpecCatNews.getSpecCatNews(nodeIds[5], 0, initNumber);
                    length = newsList.size();
                    adapter.notifyDataSetChanged();
                    break;
                // Pages 6 and 7 do not scroll the strip, so it keeps the offset of the last page
                // that did.
                case 6:
                    categoryId = nodeIds[6];
                    txCategory_seven.setBackgroundColor(Color.parseColor("#dcdcdc"));
                    txCategory_seven.setGravity(Gravity.CENTER);
                    txCategory_two.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_one.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_three.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_four.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_five.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_six.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_eight.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_nine.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_ten.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_twelve.setBackgroundColor(Color.TRANSPARENT);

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
                    txCategory_twelve.setTextColor(Color.parseColor("#555658"));
                    newsList.clear();
                    newsList = getSpecCatNews.getSpecCatNews(nodeIds[6], 0, initNumber);
                    length = newsList.size();
                    adapter.notifyDataSetChanged();
                    break;
                // Page 7 uses nodeIds[7] and highlights the eighth tab.
                case 7:
                    categoryId = nodeIds[7];
                    txCategory_eight.setBackgroundColor(Color.parseColor("#dcdcdc"));
                    txCategory_eight.setGravity(Gravity.CENTER);

                    txCategory_two.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_one.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_three.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_four.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_five.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_six.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_seven.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_nine.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_ten.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_twelve.setBackgroundColor(Color.TRANSPARENT);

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
                    txCategory_twelve.setTextColor(Color.parseColor("#555658"));
                    newsList.clear();
                    newsList = getSpecCatNews.getSpecCatNews(nodeIds[7], 0, initNumber);
                    length = newsList.size();
                    adapter.notifyDataSetChanged();
                    break;
                // Page 8 scrolls further, to x = 800. HorizontalScrollView limits the offset to
                // its content width, so a narrow strip simply stops at its right end.
                case 8:
                    mHorizontalScrollView.scrollTo(800, 0);
                    categoryId = nodeIds[8];
                    txCategory_nine.setBackgroundColor(Color.parseColor("#dcdcdc"));
                    txCategory_nine.setGravity(Gravity.CENTER);

                    txCategory_two.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_one.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_three.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_four.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_five.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_six.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_seven.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_eight.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_ten.setBackgroundColor(Color.TRANSPARENT);
                    txCategory_twelve.setBackgroundColor(Color.TRANSPARENT);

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
                    txCategory_twelve.setTextColor(Color.parseColor("#555658"));
                    newsList.clear();
                    newsList = getSpecCatNews.getSpecCatNews(nodeIds[8], 0, initNumber);
                    length = newsList.size();
                    adapter.notifyDataSetChanged();
                    break;

                // pagerCount is 9, so selected pages stay within 0 to 8.
                default:
                    break;
            }
        }

        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            firstVisibleIt = firstVisibleItem;
            visibleItCount = visibleItemCount;
            totalItem = totalItemCount;
        }

        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        /**
         * No work is done while dragging. Only the settled page in onPageSelected changes
         * anything.
         */
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        /**
         * Drag state changes are not tracked. Selection alone drives the category switch.
         */
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

}
