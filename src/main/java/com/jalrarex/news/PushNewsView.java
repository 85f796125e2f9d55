/*
 * Opens a news article from a push notification, first dismissing that notification. It then
 * builds the same article view as the regular detail screen: reply controls keyed by fid, the
 * comment count from the intent, and a body downloaded synchronously and shown as HTML. Because it
 * may be the app's only screen when opened from a notification, its back control also starts
 * ImageListActivity.
 */
package com.jalrarex.news;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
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

public class PushNewsView extends Activity {
	
	/**
	 * Used only in onCreate, to cancel the notification with id 0.
	 */
	private NotificationManager mNotifMan;
	private String fid;
	private boolean commentOk;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);				//隐藏标题栏
        super.onCreate(savedInstanceState);

        // Cancels by id 0 only, so it removes the pending notification only if it was posted with
        // that id and no tag.
        mNotifMan = (NotificationManager) getSystemService(

                Context.NOTIFICATION_SERVICE);

        // Dismiss the push notification
        mNotifMan.cancel(0);
        setContentView(R.layout.newsdetails_layout);
        
        final EditText editText = (EditText)findViewById(R.id.news_reply_edittext);
        TextView txBack = (TextView) findViewById(R.id.back_to_news);
        Button commentButton = (Button)findViewById(R.id.news_reply_post);
        final LinearLayout linearLtEdit = (LinearLayout)findViewById(R.id.news_reply_edit_layout);
        final LinearLayout linearLtImg = (LinearLayout)findViewById(R.id.news_reply_img_layout);
        // finish() runs first but startActivity still goes through, so the user lands on
        // ImageListActivity instead of leaving the app.
        txBack.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                PushNewsView.this.finish();
                PushNewsView.this.startMain();
            }
        });
        
        
        TextView titleTv = (TextView) findViewById(R.id.newsdetail_titlebar_title);
        WebView bodyView = (WebView) findViewById(R.id.newsdetail_body);
		ImageView imgButton = (ImageView)findViewById(R.id.news_reply_img_btn);
		final TextView commentTextView = (TextView)findViewById(R.id.commentTextView);
		
		imgButton.setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				linearLtEdit.setVisibility(View.VISIBLE);
				linearLtImg.setVisibility(View.GONE);
				editText.setText("");
			}
			
		});
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// This fid feeds comment posting, body loading and the comment list; a missing extra
		// reaches all three as null.
		fid = bundle.getString("fid");
		titleTv.setText(bundle.getString("title"));
		final SaveCommentByFid saveComment = new SaveCommentByFid();
		commentButton.setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				// Trimmed-empty text is refused with a toast and the field made focusable again;
				// nothing is sent.
				if(editText.getText().toString().trim().equals("")){
					Toast.makeText(getApplicationContext(), "评论内容为空，不能提交！", Toast.LENGTH_LONG).show();
					editText.setFocusable(true);
					editText.setFocusableInTouchMode(true);
				}else{
					// Posts the untrimmed text on the UI thread; success hides the edit row and
					// restores the icon row, failure keeps the edit row and its text for another
					// try.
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
		// The count shown is the one passed in the intent, unchanged by later posts.
		String commentCount = bundle.getString("commentCount");
		commentTextView.setText(commentCount);
		commentTextView.setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				PushNewsView.this.startCommentListView();
			}
		});
		GetContentById getContentById = new GetContentById();
		// Fetches the body synchronously on the UI thread.
		String body = getContentById.GetContentById(fid);
        // Calls again, twice at most, until a non-null body arrives, queuing a loading toast on
        // every retry; a body that never arrives leaves the page empty.
        for (int tries = 1; body==null && tries < 3; tries++) 
        {
        	body = getContentById.GetContentById(fid);
    		Toast.makeText(getApplicationContext(), "正在努力加载中...", Toast.LENGTH_LONG).show();	
 
        }	
        System.out.println("正文内容:-------------->"+body);
		// With a null base URL, relative links in the body have nothing to resolve against; the
		// body is rendered as UTF-8 HTML.
		bodyView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
		bodyView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
	
    }	
	/**
	 * Starts the comment list for the same fid the post button uses.
	 */
	private void startCommentListView(){
		Intent intent = new Intent(PushNewsView.this,CommentListActivity.class);
		intent.putExtra("fid", fid);
		startActivity(intent);
	}
	/**
	 * Starts ImageListActivity with a plain intent and no extras or flags.
	 */
	private void startMain(){
		Intent intent = new Intent(PushNewsView.this,ImageListActivity.class);
		startActivity(intent);
	}
}
