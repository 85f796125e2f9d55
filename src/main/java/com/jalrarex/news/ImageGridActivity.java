/*
 * Shows a scrollable list of image stories from category 46, each row a title and a lazily loaded
 * picture. onCreate fetches the first page when a network is connected and records each fid and
 * comment count in ImagesComment's shared vectors. Pull-to-refresh and load-more both append a
 * further page after a two-second delay, using the item count cached by onScroll as the offset.
 * The adapter reads newsList and length, so both change together before notifyDataSetChanged;
 * tapping a row opens ImagePagerActivity.
 */
package com.jalrarex.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.jalrarex.comment.ImagesComment;
import com.jalrarex.image.Constants;
import com.jalrarex.network.GetNetWorkStat;
import com.jalrarex.xlistview.XListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ImageGridActivity extends Activity implements XListView.IXListViewListener,
         AbsListView.OnScrollListener{
	
	/**
	 * Holds the library's singleton, the same instance initImageLoader destroys and re-initialises
	 * during onCreate.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();

	private XListView mListView;

	private Handler mHandler;
	
	private int firstVisibleIt;
	
	private int visibleItCount;
	
	/**
	 * Story count cached by onScroll; it becomes the first parameter of the next page request.
	 */
	private int totalItem;
	
	/**
	 * Added to totalItem to form the max parameter of the next page request.
	 */
	private int newsFreshCount = 10;
	
	DisplayImageOptions options;
	
	ImagesComment imagesComment = new ImagesComment();
	
	final GetSpecCatNews getSpecCatNews = new GetSpecCatNews();
	
	/**
	 * Its getCount reads length rather than newsList.size().
	 */
	final ImageAdapter adapter = new ImageAdapter();
	
	  //动态数组描述HashMap项目的参数
  List<HashMap<String, Object>> newsList = new ArrayList<HashMap<String, Object>>();
  
  Map<String, Object> news = new HashMap<String, Object>();
  
  private int length ;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		GetNetWorkStat getNetWorkStat = new GetNetWorkStat();
		
		//判断是否联网，如果没有就提示设置网络
		if(getNetWorkStat.isNetworkConnected(getBaseContext())){
			try {
				// Requests first=0, max=10 of category 46; getSpecCatNews catches its own errors
				// and returns an empty or partial list instead of throwing.
				newsList = getSpecCatNews.getSpecCatNews(46,0,10);
			} catch (Exception e) {
				e.printStackTrace();
			}
			length = newsList.size();
			// Appended in list order, so index i of both static vectors refers to the same story.
			for (int i = 0;i<length;i++) {
				String fid = (String) newsList.get(i).get("fid");
				ImagesComment.fidVector.add(fid);
				
				String commentCount = (String) newsList.get(i).get("commentCount");
				ImagesComment.commentCountsVector.add(commentCount);
			}
		}else{
			// Without a network newsList stays empty and length stays 0, so the list shows no
			// rows.
			Toast.makeText(getApplicationContext(), "没有检测到网络连接，请先设置网络！",Toast.LENGTH_LONG).show();
		}
		setContentView(R.layout.imgs_list_layout);
		
		//点击返回新闻主界面
		TextView textView = (TextView)findViewById(R.id.back_to_img);
		textView.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// The loader must be configured before the adapter is attached below, since getView calls
		// displayImage.
		initImageLoader(getApplicationContext());
		
		// Stub, empty-URI and failure drawables stand in while loading or on error; RGB_565 uses
		// two bytes per pixel instead of four.
		options = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.ic_stub)
			.showImageForEmptyUri(R.drawable.ic_empty)
			.showImageOnFail(R.drawable.ic_error)
			.cacheInMemory()
			.cacheOnDisc()
			.bitmapConfig(Bitmap.Config.RGB_565).build();
		
		mListView = (XListView) findViewById(R.id.img_ListView);
		
		mListView.setAdapter(adapter);
		// 允许上拉加载更多
		mListView.setPullLoadEnable(true);
		mListView.setXListViewListener(this);
		mListView.setOnScrollListener(this);
		// Created on the UI thread, so the delayed fetches posted to it run there too.
		mHandler = new Handler();
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				startImagePagerActivity(position);
			}
			
		});
	}
	
	/**
	 * Passes only the tapped position and the current story count; no story data goes into the
	 * Intent.
	 */
	private void startImagePagerActivity(int position) {
		Intent intent = new Intent(this, ImagePagerActivity.class);
		intent.putExtra(Constants.Extra.IMAGE_POSITION, position);
		System.out.println("传递的图片位置----" + position);
		intent.putExtra("length", length);
		System.out.println("传递的数组长度为：----" + length);
		startActivity(intent);
	}
	
	/**
	 * Destroying before init lets each call apply this configuration even when the singleton was
	 * set up already; LIFO loads the most recently requested images first.
	 */
	public static void initImageLoader(Context context) {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.enableLogging()
				.build();
		ImageLoader.getInstance().destroy();
		ImageLoader.getInstance().init(config);
	}

	/**
	 * 下拉刷新时执行，延迟加载后续的图片新闻
	 */
	@Override
	public void onRefresh() {
		// Waits two seconds, then fetches and appends the next page exactly as onLoadMore does;
		// existing stories are kept, not replaced.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				System.out.println("哈哈,开始执行onLoadMore下拉刷新了-----------------");				
				List<HashMap<String, Object>> newsListRefresh = new ArrayList<HashMap<String, Object>>();
				// The offset is the story count last reported by onScroll. For example, totalItem 12
				// requests first=12 and max=22.
				int updateNewsCount = totalItem + newsFreshCount;
				try {
					newsListRefresh = getSpecCatNews.getSpecCatNews(46,totalItem,updateNewsCount);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Appended rather than replaced; length is updated before notifyDataSetChanged so
				// getCount matches the grown list.
				newsList.addAll(newsListRefresh);
				length = newsList.size();
				adapter.notifyDataSetChanged();
				onLoad();
			}
		}, 2000);
	}

	/**
	 * 滑动到页面底部，改变footview状态就自动执行
	 */
	@Override
	public void onLoadMore() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				System.out.println("哈哈,开始执行onLoadMore下拉刷新了-----------------");
										
				List<HashMap<String, Object>> newsListRefresh = new ArrayList<HashMap<String, Object>>();
				int updateNewsCount = totalItem + newsFreshCount;
				try {
					newsListRefresh = getSpecCatNews.getSpecCatNews(46,totalItem,updateNewsCount);
				} catch (Exception e) {
					e.printStackTrace();
				}
				newsList.addAll(newsListRefresh);
				length = newsList.size();
				adapter.notifyDataSetChanged();
				onLoad();
			}
		}, 2000);
	}
	
	/**
	 * Stops both the header and footer animations and stamps the refresh time, so it serves
	 * whichever gesture started the load.
	 */
	private void onLoad() {
		System.out.println("哈哈,开始执行onLoad了-----------------");
		mListView.stopLoadMore();
		mListView.stopRefresh();
		mListView.setRefreshTime("刚刚");

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// These are cached for the load callbacks. totalItem is the list view's item count less
		// XListView's header and footer rows.
		firstVisibleIt = firstVisibleItem;
		visibleItCount = visibleItemCount;
		// For example, with 10 stories shown totalItemCount is 12, so totalItem is 10.
		totalItem = totalItemCount - 2;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
	
	public class ImageAdapter extends BaseAdapter {
		
		private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

		@Override
		public int getCount() {
			// Returns the cached length; every fetch path resets it to newsList.size() so the two
			// stay in step.
			return length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			final ViewHolder holder;
			
			if (convertView == null) {
				view = getLayoutInflater().inflate(R.layout.img_list_item, parent, false);
				holder = new ViewHolder();
				holder.titleTxView = (TextView) view.findViewById(R.id.img_title);
				holder.image = (ImageView) view.findViewById(R.id.list_imgs);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}

			String title = (String) newsList.get(position).get("title");
			System.out.println("图片标题为-------"+title);
			holder.titleTxView.setText(title);
			System.out.println("图片地址imgUrl-----"+newsList.get(position).get("imgUrl"));
			// imgUrl holds a server-relative path, so the host and port are prefixed before
			// loading.
			imageLoader.displayImage("http://203.0.113.2:7001" + newsList.get(position).get("imgUrl"), holder.image,
					options,
					animateFirstListener);

			return view;
		}
		private class ViewHolder {
			public ImageView image;
			public TextView titleTxView;
		}

	}

	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Static and synchronized, so it is shared by every listener and safe for concurrent
		 * access; the shown code only adds to it.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// A failed load brings a null bitmap and gets no animation; each URI fades in only the
			// first time, and later displays show at once.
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
}
