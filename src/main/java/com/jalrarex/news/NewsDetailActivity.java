/*
 * Shows one news article by fid and lets the user post a comment on it or open its comment list.
 * onCreate reads fid, title and commentCount from the intent extras and wires the reply and back
 * controls. It then downloads the article body synchronously and renders it as HTML in a WebView.
 * The comment-list launcher reuses the fid stored in the field.
 */
package com.jalrarex.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrarex.comment.SaveCommentByFid;

public class NewsDetailActivity extends Activity {
	private String nodeName = "";
	/**
	 * Holds the result of the last post attempt; only the post handler reads it.
	 */
	private boolean commentOk; //评论是否提交成功

	private String fid;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate and setContentView, since window features must be requested
		// before content is installed.
		requestWindowFeature(Window.FEATURE_NO_TITLE);				//隐藏标题栏
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newsdetails_layout);
		
		final EditText editText = (EditText)findViewById(R.id.news_reply_edittext);
		TextView txBack = (TextView) findViewById(R.id.back_to_news);
		Button commentButton = (Button)findViewById(R.id.news_reply_post);
		final LinearLayout linearLtEdit = (LinearLayout)findViewById(R.id.news_reply_edit_layout);
		final LinearLayout linearLtImg = (LinearLayout)findViewById(R.id.news_reply_img_layout);
		// The back control only finishes this activity, returning to whatever started it.
		txBack.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				NewsDetailActivity.this.finish();
			}
		});
		
		
		TextView titleTv = (TextView) findViewById(R.id.newsdetail_titlebar_title);
		WebView bodyView = (WebView) findViewById(R.id.newsdetail_body);
		ImageView imgButton = (ImageView)findViewById(R.id.news_reply_img_btn);
		final TextView commentTextView = (TextView)findViewById(R.id.commentTextView);
		// Opens the edit row in place of the icon row and clears the text, so a new reply never
		// inherits an earlier draft.
		imgButton.setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				linearLtEdit.setVisibility(View.VISIBLE);
				linearLtImg.setVisibility(View.GONE);
				editText.setText("");
			}
			
		});
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// This fid is the key for posting, for loading the body and for the comment list, so a
		// missing extra reaches all three as null.
		fid = bundle.getString("fid");
		nodeName = bundle.getString("title");
		final SaveCommentByFid saveComment = new SaveCommentByFid();
		commentButton.setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				// A whitespace-only comment is refused locally with a toast and never reaches the
				// server.
				if(editText.getText().toString().trim().equals("")){
					Toast.makeText(getApplicationContext(), "评论内容为空，不能提交！", Toast.LENGTH_LONG).show();
					editText.setFocusable(true);
					editText.setFocusableInTouchMode(true);
				}else{
					// Sends the untrimmed text on the UI thread; a true result closes the edit
					// row, a false result keeps it open with the text so the user can resend.
					commentOk = saveComment.SaveCommentByFid(fid, editText.getText().toString());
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
		titleTv.setText(this.nodeName);
		// The count comes from the intent extras as a string, so it stays as it was passed in and
		// is not refreshed after a successful post.
		String commentCount = bundle.getString("commentCount");
		commentTextView.setText(commentCount);
		commentTextView.setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				NewsDetailActivity.this.startCommentListView();
			}
		});
		
		GetContentById getContentById = new GetContentById();
		// Loads the article body synchronously on the UI thread.
		String body = getContentById.GetContentById(fid);
        // Calls again, twice at most, until a non-null body arrives, queuing a loading toast on
        // each failed attempt; a body that never arrives leaves the page empty.
        for (int tries = 1; body==null && tries < 3; tries++) 
        {
        	body = getContentById.GetContentById(fid);
    		Toast.makeText(getApplicationContext(), "正在努力加载中...", Toast.LENGTH_LONG).show();	
 
        }	
		// A null base URL gives relative links in the body no base to resolve against; the body is
		// rendered as UTF-8 HTML.
		bodyView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
		bodyView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
	}	
	private void startCommentListView(){
		Intent intent = new Intent(NewsDetailActivity.this,CommentListActivity.class);
		intent.putExtra("fid", fid);
		startActivity(intent);
	}
}
