/*
 * Shows the comments of one story: it reads the fid from the launching Intent, fetches that
 * story's comments during onCreate, reverses their order and binds each comment's text and pubTime
 * to a list row. A failed fetch leaves the list empty.
 */
package com.jalrarex.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.jalrarex.comment.GetCommentsByFid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class CommentListActivity extends Activity {
	
	Map<String, Object> news = new HashMap<String, Object>();
	
	private int length;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		ArrayList<HashMap<String, Object>> listItem = new ArrayList<HashMap<String, Object>>();
		
		// requestWindowFeature has to come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.comments_list_item_layout);
		
		Intent intent = getIntent();
		// The launching Intent must carry a "fid" string extra; with no extras at all getExtras()
		// returns null.
		String fid = intent.getExtras().getString("fid");
		
		TextView txBack = (TextView) findViewById(R.id.back_to_content);
		txBack.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		GetCommentsByFid getCommentsByFid = new GetCommentsByFid();
		try {
			listItem = getCommentsByFid.GetCommentsByFid(fid);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Reversed so the reply's last comment shows first; an empty list from a failed fetch
		// reverses harmlessly.
		Collections.reverse(listItem);
		//生成适配器的Item和动态数组对应的元素
		SimpleAdapter listItemAdapter = new SimpleAdapter(this, listItem,// 数据来源
				R.layout.comment_item_layout,
				// ListItem的XML实现,需要映射到的文件对应的元素
				new String[] { "text", "pubTime" },
				// ListItem的XML文件里面的两个TextView ID
				new int[] { R.id.comment_text, R.id.comment_list_pubtime });
		// 添加并且显示
		ListView commentListView = (ListView) findViewById(R.id.comment_list);
		commentListView.setAdapter(listItemAdapter);
	}
}
