package com.jalrarex.comment;

import com.jalrarex.news.service.AnsyHttpGetNews;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveCommentByFid {

	public SaveCommentByFid () {
		super();
	}
	
	/**
	 * Returns true only when the response JSON has "status" equal to "0". The fid and text values
	 * go into the query string exactly as given.
	 */
	public boolean SaveCommentByFid (String fid,String text) {
		
		String url = "http://203.0.113.2:7001/mobile_comment_submit.jspx";
		String content = null;
		JSONObject jsonObject= null;
		String status = null;
		
		String params = "&fid=" + fid + "&text=" + text + "&responseType=ajax";
		 AnsyHttpGetNews ansyHttpGetNews = new AnsyHttpGetNews();
		 try {
			 content = ansyHttpGetNews.AnsyHttpGetNews(url, params);
		 } catch (Exception e) {
			 e.printStackTrace();
		 }
		 
		 try {
			 jsonObject = new JSONObject(content);
		 } catch (JSONException e1) {
			 e1.printStackTrace();
		 }
		 
		 try {
			 status = jsonObject.getString("status");
		 } catch (JSONException e1) {
			 e1.printStackTrace();
		 }
		 System.out.println("保存评论返回状态码-----" + status);
		
		 return status.equals("0");
	}
}
