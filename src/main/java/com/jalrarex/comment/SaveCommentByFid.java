package com.jalrarex.comment;

import android.net.Uri;

import com.jalrarex.news.service.AnsyHttpGetNews;

import org.json.JSONObject;

public class SaveCommentByFid {

	public SaveCommentByFid () {
		super();
	}
	
	/**
	 * Returns true only when the response JSON has "status" equal to "0". The fid goes into the
	 * query string as given, the text encoded (UTF-8) so that it arrives whole.
	 */
	public boolean SaveCommentByFid (String fid,String text) {
		
		String url = "http://203.0.113.2:7001/mobile_comment_submit.jspx";
		String content = null;
		JSONObject jsonObject= null;
		String status = null;
		
		String params = "&fid=" + fid + "&text=" + Uri.encode(text) + "&responseType=ajax";
		 AnsyHttpGetNews ansyHttpGetNews = new AnsyHttpGetNews();
		 try {
			 content = ansyHttpGetNews.AnsyHttpGetNews(url, params);
		 } catch (Exception e) {
			 e.printStackTrace();
		 }
		 
		 // A failed request leaves content null, and a failed parse leaves jsonObject null; the
		 // step after either fails too, and status stays null, which returns false.
		 try {
			 jsonObject = new JSONObject(content);
		 } catch (Exception e1) {
			 e1.printStackTrace();
		 }
		 
		 try {
			 status = jsonObject.getString("status");
		 } catch (Exception e1) {
			 e1.printStackTrace();
		 }
		 System.out.println("保存评论返回状态码-----" + status);
		
		 return "0".equals(status);
	}
}
