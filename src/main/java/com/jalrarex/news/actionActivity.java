/*
 * Shows news channel 70 as a pull-to-refresh list. Row 0 is a large headline image, and every
 * other row shows a title, digest and thumbnail. When a network is found, onCreate loads the first
 * ten items synchronously; either way it sets up the shared image loader and display options. The
 * adapter reads newsList and length directly. Refresh and load-more both fetch the next batch,
 * starting at the last story count reported by onScroll, append it to newsList and notify the
 * adapter. A tap opens NewsDetailActivity with the item's fid, title and comment count.
 */
package com.jalrarex.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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

public class actionActivity extends Activity implements XListView.IXListViewListener,
		AbsListView.OnScrollListener {

	protected ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * The adapter is bound before newsList is filled, and it reports length as its count. length
	 * must therefore be reset after every change to newsList, or rows go missing or an index runs
	 * past the list.
	 */
	ItemAdapter adapter = new ItemAdapter();

	private XListView mListView;
	private Handler mHandler;

	private int actionId = 70;//定义频道的ID
	private String baseUrl = "http://203.0.113.10:7001";//定义图片url的公共前缀
	private int newsFreshCount = 10;//每次下拉刷新与上拉刷新的时候，对后台请求的新闻个数
	private int initNumber = 10;//初始化刷新新闻个数

	final GetSpecCatNews getSpecCatNews = new GetSpecCatNews();//定义根据频道ID取出新闻的类
	List<HashMap<String, Object>> newsList = new ArrayList<HashMap<String, Object>>();//定义了一个list hashmap存储新闻
	Map<String, Object> news = new HashMap<String, Object>();//定义了一个map 存储新闻

	private long exitTime = 0;//定义了一个系统时间，用于退出程序使用
	int length;//newsList的长度，便于listview中的getcount

	private int firstVisibleIt;
	private int visibleItCount;
	/**
	 * Last totalItemCount seen by onScroll less XListView's header and footer rows, used as the
	 * start offset of the next fetch.
	 */
	private int totalItem;
	private int scrollStateValue;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Permitting everything on the main thread lets the synchronous fetches in onCreate and in
		// the posted refresh runnables do network I/O there without StrictMode stopping them.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_action);

		mListView = (XListView) findViewById(R.id.action_xListView);
		mListView.setAdapter(adapter);

		mListView.setPullLoadEnable(true);
		mListView.setXListViewListener(this);
		mListView.setOnScrollListener(this);

		mHandler = new Handler();
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				startNewsDetailActivity(position);// 将点击位置新闻的索引传入

			}
		});

		GetNetWorkStat getNetWorkStat = new GetNetWorkStat();
		// Without a connection, newsList stays empty and length stays 0, so the adapter shows no
		// rows.
		if (getNetWorkStat.isNetworkConnected(getBaseContext())) {
			newsList = getSpecCatNews.getSpecCatNews(actionId, 0, initNumber);// 首次初始化加载10条新闻
			length = newsList.size();
		} else {
			Toast.makeText(getApplicationContext(), "没有检测到网络连接，请先设置网络！",
					Toast.LENGTH_LONG).show();
		}

		// The loader is initialised and options built with or without a connection, as a later
		// refresh draws rows, and every row passes these options to displayImage.
		initImageLoader(getApplicationContext());
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_stub)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.drawable.ic_error)
				.cacheInMemory()
				.cacheOnDisc()
				.displayer(new RoundedBitmapDisplayer(2)).build();

	}

	@Override
	public void onBackPressed() {
		// Clearing the record of already-shown URLs makes those images fade in again the next time
		// they are displayed.
		AnimateFirstDisplayListener.displayedImages.clear();
		super.onBackPressed();
	}

	private void startNewsDetailActivity(int position) {
		Intent intent = new Intent(this, NewsDetailActivity.class);

		// List positions are one above newsList indices here: tapping position 1 reads newsList
		// entry 0.
		String fid = (String) newsList.get(position - 1).get("fid");
		intent.putExtra("fid", fid);

		String title = (String) newsList.get(position - 1).get("title");
		intent.putExtra("title", title);

		String commentCount = (String) newsList.get(position - 1).get(
				"commentCount");
		intent.putExtra("commentCount", commentCount);

		startActivity(intent);
	}

	public static void initImageLoader(Context context) {
		// Configures the process-wide ImageLoader singleton. Its threads run at lower than normal
		// priority, memory caching keeps one size per image, and disk cache files are named by the
		// MD5 of the URL. Newest requests are processed first, so rows just scrolled into view
		// load before older ones.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context).threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.enableLogging()
				.build();
		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean onkeydown = true;
		// 两次按返回键退出程序
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// A back press more than 2000 ms after the last one only shows the hint and restarts
			// the window, while a press inside it ends the process. For example, presses at 0 ms
			// and 1500 ms exit, but presses at 0 ms and 2500 ms show the hint twice.
			if (System.currentTimeMillis() - exitTime > 2000) {
				Toast.makeText(getApplicationContext(), R.string.backcancel,
						Toast.LENGTH_LONG).show();
				exitTime = System.currentTimeMillis();
			} else {
				finish();
				System.exit(0);
			}
		} else {
			// Other keys get the default handling, and its return value is passed back.
			onkeydown = super.onKeyDown(keyCode, event);
		}
		return onkeydown;
	}

	// 菜单
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The ids Menu.FIRST and Menu.FIRST + 1 are the ones onOptionsItemSelected switches on.
		menu.add(Menu.FIRST, Menu.FIRST, 1, "更新");
		menu.add(Menu.FIRST, Menu.FIRST + 1, 2, "退出");

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case Menu.FIRST:

			// Update checking is handed to UpdateManager, which is given this activity.
			UpdateManager updateManager = new UpdateManager(actionActivity.this);

			updateManager.checkUpdate();

			break;
		case Menu.FIRST + 1:
			finish();
			break;
		}
		// Returns true for every item, including unknown ids, so none falls through to default
		// handling.
		return true;
	}

	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		/**
		 * Static, so one list is shared by every listener instance and outlives the activity until
		 * onBackPressed clears it. The synchronized wrapper guards concurrent add and contains
		 * calls.
		 */
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// A URL fades in over 500 ms only the first time its load completes, and later
				// loads of the same URL, such as when a row is redrawn, appear at once. Loads that
				// end with a null bitmap are neither animated nor recorded.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}

	class ItemAdapter extends BaseAdapter {
		private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

		@Override
		public int getCount() {
			return length;
		}

		@Override
		public Object getItem(int position) {
			return newsList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view;
			ViewHolder holder;

			ImgViewHolder imgHolder;

			// Row 0 always uses the headline layout, with the large image and no digest, and every
			// other row uses the standard item layout.
			if (position == 0) {
				/**
				 * 当第一次打开或当Listview滚动在首位置时 将第一项显示为带有图片 的新闻列表项
				 */
				view = getLayoutInflater().inflate(
						R.layout.list_item_head_img, parent, false);

				imgHolder = new ImgViewHolder();

				imgHolder.titleTxView = (TextView) view
						.findViewById(R.id.newslist_head_item_title);
				imgHolder.image = (ImageView) view.findViewById(R.id.big_image);

				view.setTag(imgHolder);
				news = newsList.get(position);

				String title = (String) news.get("title");
				// The stored imgUrl is appended straight after baseUrl, so it must hold everything
				// that follows the host and port.
				String imgUrl = baseUrl + news.get("imgUrl");//拼装imageUrl的公共部分

				imgHolder.titleTxView.setText(title);
				// An alpha of 50 out of 255 makes the grey title band mostly transparent over the
				// image.
				imgHolder.titleTxView.setBackgroundColor(Color.argb(50, 128,
						128, 128));
				imageLoader.displayImage(imgUrl, imgHolder.image, options,
						animateFirstListener);

			} else {

				view = getLayoutInflater().inflate(R.layout.newslist_item_layout, parent, false);
				holder = new ViewHolder();

				holder.titleTxView = (TextView) view.findViewById(R.id.newslist_item_title);
				holder.digestTxView = (TextView) view.findViewById(R.id.newslist_item_digest);
				holder.image = (ImageView) view.findViewById(R.id.image);

				view.setTag(holder);

				news = newsList.get(position);

				String title = (String) news.get("title");
				holder.titleTxView.setText(title);

				String digest = (String) news.get("description");
				holder.digestTxView.setText(digest);

				String imgUrl = baseUrl + news.get("imgUrl");

				imageLoader.displayImage(imgUrl, holder.image, options,
						animateFirstListener);
			}
			return view;
		}

		private class ViewHolder {
			public TextView titleTxView;
			public TextView digestTxView;
			public ImageView image;

		}

		private class ImgViewHolder {
			public TextView titleTxView;
			public ImageView image;

		}
	}

	DisplayImageOptions options;
	String[] imageUrls;

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Of these three values, only totalItem is read elsewhere, where both fetches use it as
		// their start offset.
		firstVisibleIt = firstVisibleItem;
		visibleItCount = visibleItemCount;
		totalItem = totalItemCount - 2;//取得totalItem

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onRefresh() {
		// Runs on the main thread after 2000 ms and requests the range from totalItem to totalItem
		// plus newsFreshCount, then appends it. With 12 stories counted, for example, it asks for 12
		// and 22. Pull-to-refresh therefore adds items after the existing ones rather than
		// replacing them.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				int updateNewsCount = totalItem + newsFreshCount;
				List<HashMap<String, Object>> newsListRefresh = getSpecCatNews.getSpecCatNews(actionId,
						totalItem, updateNewsCount);
				newsList.addAll(newsListRefresh);
				// length is reset before notifyDataSetChanged, so getCount reports the grown list.
				length = newsList.size();

				adapter.notifyDataSetChanged();
				onLoad();
			}
		}, 2000);
	}

	@Override
	public void onLoadMore() {
		// Runs the same fetch, append and notify steps as onRefresh, after the same delay.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				int updateNewsCount = totalItem + newsFreshCount;
				List<HashMap<String, Object>> newsListRefresh = getSpecCatNews.getSpecCatNews(actionId,
						totalItem, updateNewsCount);
				newsList.addAll(newsListRefresh);
				length = newsList.size();

				adapter.notifyDataSetChanged();
				onLoad();
			}
		}, 2000);
	}

	/**
	 * Stops both the refresh and load-more indicators, whichever one started, and sets the shown
	 * refresh time to the fixed text 刚刚.
	 */
	private void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		mListView.setRefreshTime("刚刚");
	}

}
