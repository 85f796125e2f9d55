/*
 * Adds a stretchable header and footer to ListView and resizes them from raw touch moves: the
 * header through its layout height, the footer through its content's bottom margin. The set
 * helpers clamp at 0 and rewrite the hint text on each change. mPullRefreshing and mPullLoading
 * stay true until the owner calls stopRefresh or stopLoadMore. That keeps the header resting open
 * during a refresh and blocks a second onLoadMore.
 */
package com.jalrarex.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrarex.news.R;

/**
 * 下拉刷新、上拉加载更多的ListView。
 * One header row stands above the adapter's rows and one footer row below them, so list
 * positions are one above adapter positions. Dragging down at the top reveals the header; released
 * once pulled past the header's height, it calls onRefresh(). Dragging up at the bottom, or a tap
 * on the footer, calls onLoadMore() while pull-load is enabled.
 */
public class XListView extends ListView {

	/**
	 * 下拉刷新和上拉加载的回调接口
	 */
	public interface IXListViewListener {
		public void onRefresh();

		public void onLoadMore();
	}

	private static final float OFFSET_RATIO = 1.8f; // 拖动的阻尼系数
	private static final int PULL_LOAD_MORE_DELTA = 50; // 上拉超过该距离（像素）松开即加载更多

	/**
	 * The last raw Y seen; -1 means no gesture is under way, so the next event of any action
	 * becomes the starting point.
	 */
	private float mLastY = -1;
	private IXListViewListener mListViewListener;

	private LinearLayout mHeaderView;
	private TextView mHeaderHintView;
	private TextView mHeaderTimeView;
	private ImageView mHeaderArrow;
	private ProgressBar mHeaderProgress;
	/**
	 * Full height of the header content: a pull must pass it to trigger a refresh, and the header
	 * rests at this height while refreshing.
	 */
	private int mHeaderViewHeight;
	private boolean mPullRefreshing = false;

	private View mFooterView;
	private View mFooterContent;
	private TextView mFooterHintView;
	private ProgressBar mFooterProgress;
	private boolean mEnablePullLoad = false;
	private boolean mPullLoading = false;
	/**
	 * Guards setAdapter so that setting another adapter does not add the footer a second time.
	 */
	private boolean mIsFooterAdded = false;

	public XListView(Context context) {
		super(context);
		initHeader(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initHeader(context);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initHeader(context);
	}

	private void initHeader(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// The header starts with no visible height; its content keeps its own height and shows
		// from the bottom up as the header grows. It stands in a wrapping row, because ListView
		// measures a row of height 0 at its full height, while a LinearLayout honours 0.
		mHeaderView = (LinearLayout) inflater.inflate(R.layout.xlistview_header, null);
		LinearLayout headerRow = new LinearLayout(context);
		headerRow.addView(mHeaderView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		View headerContent = mHeaderView.findViewById(R.id.xlistview_header_content);
		// Read from the layout params, so the content needs a fixed pixel height in its layout; a
		// wrap or match setting would give a negative threshold.
		mHeaderViewHeight = headerContent.getLayoutParams().height;
		mHeaderHintView = (TextView) mHeaderView.findViewById(R.id.xlistview_header_hint_textview);
		mHeaderTimeView = (TextView) mHeaderView.findViewById(R.id.xlistview_header_time);
		mHeaderArrow = (ImageView) mHeaderView.findViewById(R.id.xlistview_header_arrow);
		mHeaderProgress = (ProgressBar) mHeaderView.findViewById(R.id.xlistview_header_progressbar);
		addHeaderView(headerRow, null, false);

		mFooterView = inflater.inflate(R.layout.xlistview_footer, null);
		mFooterContent = mFooterView.findViewById(R.id.xlistview_footer_content);
		mFooterHintView = (TextView) mFooterView.findViewById(R.id.xlistview_footer_hint_textview);
		mFooterProgress = (ProgressBar) mFooterView.findViewById(R.id.xlistview_footer_progressbar);
		mFooterView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		// Hides the footer content until the owner enables loading, so a new list shows no footer
		// text.
		setPullLoadEnable(false);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer is added once, before the adapter, so that it stays the last row.
		if (!mIsFooterAdded) {
			mIsFooterAdded = true;
			addFooterView(mFooterView, null, false);
		}
		super.setAdapter(adapter);
	}

	/**
	 * 是否允许上拉加载更多：显示或隐藏底部
	 */
	public void setPullLoadEnable(boolean enable) {
		mEnablePullLoad = enable;
		mFooterContent.setVisibility(enable ? View.VISIBLE : View.GONE);
		mFooterView.setClickable(enable);
		setFooterState(false);
	}

	public void setXListViewListener(IXListViewListener listener) {
		mListViewListener = listener;
	}

	/**
	 * 停止刷新，收起头部
	 */
	public void stopRefresh() {
		// Does nothing unless a release past the header height started a refresh, so an early or
		// repeated call leaves the header alone.
		if (mPullRefreshing) {
			mPullRefreshing = false;
			setHeaderVisibleHeight(0);
		}
	}

	/**
	 * 停止加载更多
	 */
	public void stopLoadMore() {
		if (mPullLoading) {
			mPullLoading = false;
			setFooterState(false);
		}
	}

	/**
	 * 设置头部的刷新时间
	 */
	public void setRefreshTime(String time) {
		mHeaderTimeView.setText(time);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mLastY == -1) {
			mLastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			// The header takes the move when the first row is on screen and the header is already
			// open or the finger moves down, so an open header shrinks on an upward move instead
			// of scrolling. Moves are damped: a 90 px drag grows it by (int)(90 / 1.8) = 50 px.
			if (getFirstVisiblePosition() == 0 && (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
				setHeaderVisibleHeight(getHeaderVisibleHeight() + (int) (deltaY / OFFSET_RATIO));
			} else if (mEnablePullLoad && getLastVisiblePosition() == getCount() - 1
					&& (getFooterBottomMargin() > 0 || deltaY < 0)) {
				// An upward move gives a negative delta, so subtracting it grows the margin. This
				// applies only while loading is enabled and the last list row, the footer, is in
				// view. A 100 px drag up adds 55 px, past the 50 px needed to load.
				setFooterBottomMargin(getFooterBottomMargin() - (int) (deltaY / OFFSET_RATIO));
			}
			break;
		default:
			// 松开：超过头部高度即刷新，超过上拉距离即加载更多，否则收回
			mLastY = -1;
			// Checking mPullRefreshing keeps a running refresh from being reported again. The
			// header then rests at the content height while refreshing and closes otherwise.
			if (!mPullRefreshing && getHeaderVisibleHeight() > mHeaderViewHeight) {
				mPullRefreshing = true;
				if (mListViewListener != null) {
					mListViewListener.onRefresh();
				}
			}
			setHeaderVisibleHeight(mPullRefreshing ? mHeaderViewHeight : 0);
			// Read before the margin is reset to 0 below, because the reset erases the pull
			// distance.
			if (getFooterBottomMargin() > PULL_LOAD_MORE_DELTA) {
				startLoadMore();
			}
			setFooterBottomMargin(0);
			break;
		}
		return super.onTouchEvent(ev);
	}

	private void startLoadMore() {
		// Ignored while loading is disabled or already running, so a tap and a pull together call
		// onLoadMore only once.
		if (mEnablePullLoad && !mPullLoading) {
			mPullLoading = true;
			setFooterState(false);
			if (mListViewListener != null) {
				mListViewListener.onLoadMore();
			}
		}
	}

	private int getHeaderVisibleHeight() {
		return mHeaderView.getLayoutParams().height;
	}

	private void setHeaderVisibleHeight(int height) {
		ViewGroup.LayoutParams lp = mHeaderView.getLayoutParams();
		lp.height = Math.max(height, 0);
		mHeaderView.setLayoutParams(lp);
		// Ready once the header is taller than its content, for example 130 px against 120. The
		// hint shows loading during a refresh and otherwise ready or normal, and the spinner
		// replaces the arrow while refreshing.
		boolean ready = lp.height > mHeaderViewHeight;
		mHeaderHintView.setText(mPullRefreshing ? R.string.xlistview_header_hint_loading
				: ready ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
		mHeaderArrow.setVisibility(mPullRefreshing ? View.INVISIBLE : View.VISIBLE);
		mHeaderProgress.setVisibility(mPullRefreshing ? View.VISIBLE : View.INVISIBLE);
	}

	private int getFooterBottomMargin() {
		return ((LinearLayout.LayoutParams) mFooterContent.getLayoutParams()).bottomMargin;
	}

	private void setFooterBottomMargin(int margin) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mFooterContent.getLayoutParams();
		lp.bottomMargin = Math.max(margin, 0);
		mFooterContent.setLayoutParams(lp);
		// Ready is shown only beyond 50 px, the same threshold the release checks.
		setFooterState(lp.bottomMargin > PULL_LOAD_MORE_DELTA);
	}

	private void setFooterState(boolean ready) {
		// While loading, the spinner takes the hint text's place.
		mFooterHintView.setVisibility(mPullLoading ? View.INVISIBLE : View.VISIBLE);
		mFooterProgress.setVisibility(mPullLoading ? View.VISIBLE : View.INVISIBLE);
		mFooterHintView.setText(ready ? R.string.xlistview_footer_hint_ready : R.string.xlistview_footer_hint_normal);
	}
}
