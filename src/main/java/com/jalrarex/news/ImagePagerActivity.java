/*
 * Shows a swipeable pager of image news items and lets the user post a comment on the item or open
 * its comment list. onCreate fetches the item list once and stores it in newsList, and the inner
 * adapter builds each page from that list. Each page shows the item's title, comment count,
 * description and an image loaded asynchronously with a progress spinner. The post button and
 * comment-list launcher take the fid of the page on screen from newsList.
 */
package com.jalrarex.news;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.jalrarex.comment.ImagesComment;
import com.jalrarex.comment.SaveCommentByFid;
import com.jalrarex.image.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImagePagerActivity extends BaseActivity {

	/**
	 * Bundle key for the pager position kept across recreation; the value stored under it is
	 * 1-based.
	 */
	private static final String STATE_POSITION = "STATE_POSITION";
	final GetSpecCatNews getSpecCatNews = new GetSpecCatNews();
	ImagesComment imagesComment = new ImagesComment();
	/**
	 * Starts as an empty list so length is 0 and the pager has no pages when the fetch in onCreate
	 * throws.
	 */
	List<HashMap<String, Object>> newsList = new ArrayList<HashMap<String, Object>>();
	Map<String, Object> news = new HashMap<String, Object>();
	private DisplayImageOptions options;
	/**
	 * Set by instantiateItem to the 0-based position of the page it most recently built, not by
	 * page-change events, so it need not be the page on screen.
	 */
	private int lastBuiltPosition;
	private TextView commentTextView;
	private Button commentButton;
	private LinearLayout linearLtImg;
	private LinearLayout linearLtEdit;
	private ImageView imgButton;
	private EditText editText;
	private boolean commentOk;
	/**
	 * Page count returned by the adapter's getCount, copied from newsList.size() after the fetch.
	 */
	int length;
	private ViewPager pager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because window features cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ac_image_pager);
		
		Bundle bundle = getIntent().getExtras();
		// The intent position is 1-based and defaults to 0 when the extra is absent; every later
		// use subtracts one to index newsList and the pager.
		int pagerPosition = bundle.getInt(Constants.Extra.IMAGE_POSITION, 0);
		System.out.println("接收到的图片位置----" + pagerPosition);
		int newsListLength = bundle.getInt("length");
		System.out.println("接收到的数组长度-----" + newsListLength);
		try {
			// Fetches up to the requested number of items synchronously in onCreate; on any
			// exception the stack trace is printed and newsList keeps its previous value.
			newsList = getSpecCatNews.getSpecCatNews(46, 0, newsListLength);
		} catch (Exception e) {
			e.printStackTrace();
		}
		length = newsList.size();
		// A saved position replaces the intent position, so a recreated activity reopens on the
		// page last shown instead of the page it was launched with.
		if (savedInstanceState != null) {
			pagerPosition = savedInstanceState.getInt(STATE_POSITION);
		}
		System.out.println("显示的图片位置------" + pagerPosition);
		// Converts the 1-based position to a list index, for example position 3 reads newsList
		// index 2; a position outside the list, such as the default 0 or any in an empty list,
		// reads none.
		String imgUrl = pagerPosition > 0 && pagerPosition <= length
				? (String) newsList.get(pagerPosition-1).get("imgUrl") : null;
		// Shared by every page: placeholder drawables for an empty URI or a failed load, disc
		// caching, exact scaling to the view, RGB_565 bitmaps and a 300 ms fade-in.
		options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.drawable.ic_error).resetViewBeforeLoading()
				.cacheOnDisc().imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new FadeInBitmapDisplayer(300)).build();

		pager = (ViewPager) findViewById(R.id.img_pager);
		pager.setAdapter(new ImagePagerAdapter(imgUrl));
		// Same 1-based to 0-based shift as the list lookup, so position 3 opens pager item 2;
		// onSaveInstanceState adds the one back.
		pager.setCurrentItem(pagerPosition-1);
		
		linearLtImg = (LinearLayout)findViewById(R.id.image_reply_img_layout);
		linearLtEdit = (LinearLayout)findViewById(R.id.image_reply_edit_layout);
		commentButton = (Button)findViewById(R.id.image_reply_post);
		editText = (EditText)findViewById(R.id.image_reply_edittext);
		imgButton = (ImageView)findViewById(R.id.image_reply_img_btn);
		// Swaps the reply icon row for the edit row and clears any earlier draft, so each reply
		// starts empty.
		imgButton.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				linearLtEdit.setVisibility(View.VISIBLE);
				linearLtImg.setVisibility(View.GONE);
				editText.setText("");
			}
			
		});
		final SaveCommentByFid saveComment = new SaveCommentByFid();
		commentButton.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				// Text made only of whitespace counts as empty: nothing is sent, a toast reports
				// it and the field is made focusable again.
				if(editText.getText().toString().trim().equals("")){
					Toast.makeText(getApplicationContext(), "评论内容为空，不能提交！", Toast.LENGTH_LONG).show();
					editText.setFocusable(true);
					editText.setFocusableInTouchMode(true);
				}else{
					// Posts the raw, untrimmed text for the fid of the page on screen, which fails
					// when there is no page; the call runs on the UI thread and its boolean result
					// alone decides the toast and which row is shown.
					commentOk = length > 0 && saveComment.SaveCommentByFid((String) newsList.get(pager.getCurrentItem()).get("fid"), editText.getText().toString());
					// On success the edit row is hidden and the icon row returns; on failure the
					// edit row stays open with the text kept, so the user can resend.
					if(commentOk){
						Toast.makeText(getApplicationContext(), "评论发表成功，请等待管理员审核！", Toast.LENGTH_SHORT).show();
						linearLtEdit.setVisibility(View.GONE);
						linearLtImg.setVisibility(View.VISIBLE);
					}else{
						Toast.makeText(getApplicationContext(), "评论发表失败，请重新提交！", Toast.LENGTH_SHORT).show();
						linearLtEdit.setVisibility(View.VISIBLE);
						linearLtImg.setVisibility(View.GONE);
						}
				}
			}
			
		});
		
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// stored 1-based, like the position passed in the intent
		outState.putInt(STATE_POSITION, pager.getCurrentItem() + 1);
	}
	/**
	 * Opens the comment list for the fid of the page on screen, as the post button uses.
	 */
	private void startCommentListView(){
		Intent intent = new Intent(ImagePagerActivity.this,CommentListActivity.class);
		intent.putExtra("fid", (String) newsList.get(pager.getCurrentItem()).get("fid"));
		startActivity(intent);
	}
	/**
	 * Builds one page per newsList entry, reading title, commentCount, description and imgUrl from
	 * each entry's map.
	 */
	private class ImagePagerAdapter extends PagerAdapter {

		private String imgUrl;
		private LayoutInflater inflater;

		ImagePagerAdapter(String imgUrl) {
			this.imgUrl = imgUrl;
			inflater = getLayoutInflater();
		}

		/**
		 * Removes the view returned by instantiateItem, which is also the key object matched in
		 * isViewFromObject.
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
			// Reads the activity field, so the page count is fixed by the list fetched in
			// onCreate.
			return length;
		}

		@Override
		public Object instantiateItem(ViewGroup view, int position) {
			// The pager also builds pages next to the visible one ahead of time, so this holds
			// whichever page was built last.
			lastBuiltPosition=position;
			View imageLayout = inflater.inflate(R.layout.item_pager_image, view,
					false);
			TextView titleTv = (TextView) imageLayout.findViewById(R.id.newsTitle);
			titleTv.setText((String)newsList.get(position).get("title"));
			commentTextView = (TextView)imageLayout.findViewById(R.id.img_commentTextView);
			commentTextView.setText((String)newsList.get(position).get("commentCount"));
			commentTextView.setOnClickListener(new View.OnClickListener(){

				public void onClick(View v) {
					ImagePagerActivity.this.startCommentListView();
				}
				
			});
			TextView descTv = (TextView) imageLayout
					.findViewById(R.id.newsContent);
			descTv.setText((String)newsList.get(position).get("description"));
			ImageView imageView = (ImageView) imageLayout
					.findViewById(R.id.image);
			final ProgressBar spinner = (ProgressBar) imageLayout
					.findViewById(R.id.loading);

			// The full image URL is the server prefix joined with the item's imgUrl path; the
			// listener shows the spinner when loading starts and hides it on completion or
			// failure.
			imageLoader.displayImage(
					"http://203.0.113.1:7001" + newsList.get(position).get("imgUrl"), imageView, options,
					new SimpleImageLoadingListener() {
						@Override
						public void onLoadingStarted(String imageUri, View view) {
							spinner.setVisibility(View.VISIBLE);
						}

						@Override
						public void onLoadingFailed(String imageUri,
								View view, FailReason failReason) {
							String message = null;
							// Maps each failure type to a readable toast message; a type not
							// listed leaves message null.
							switch (failReason.getType()) {
							case IO_ERROR:
								message = "输入/输出错误";
								break;
							case DECODING_ERROR:
								message = "图片不能解码";
								break;
							case NETWORK_DENIED:
								message = "下载被拒绝";
								break;
							case OUT_OF_MEMORY:
								message = "内存溢出错误";
								break;
							case UNKNOWN:
								message = "未知错误";
								break;
							}
							Toast.makeText(ImagePagerActivity.this, message,
									Toast.LENGTH_SHORT).show();

							spinner.setVisibility(View.GONE);
						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {
							spinner.setVisibility(View.GONE);
						}
					});
			view.addView(imageLayout, 0);
			// The inflated layout serves as both the page view and its key object, which is why
			// isViewFromObject compares the view against it.
			return imageLayout;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Matches because instantiateItem returns the page view itself as its key.
			return view.equals(object);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		/**
		 * Returns no state, so the adapter keeps nothing across recreation; the current page comes
		 * back only through the activity's own saved position.
		 */
		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}
	}

}
