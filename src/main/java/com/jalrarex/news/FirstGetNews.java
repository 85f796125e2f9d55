/*
 * Loads the initial news list for category 1 over HTTP and maps each JSON object in the reply to a
 * HashMap of nine string fields, from pubTime to isPublish. Network, parse and missing-field
 * errors propagate to the caller.
 */
package com.jalrarex.news;

import com.jalrarex.news.service.AnsyHttpGetNews;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FirstGetNews {
	
	/**
	 * An instance field, so calling FirstGetNews twice on one object appends the second reply
	 * after the first.
	 */
	List<HashMap<String, Object>> newsList = new ArrayList<HashMap<String, Object>>();
	
	/**
	 * This has a return type, so it is a method, not a constructor; the class keeps the default
	 * constructor.
	 */
	public List<HashMap<String, Object>> FirstGetNews () throws Exception {

		System.out.println("开始自动加载新闻------->");
		String retStr = null;
		
		
		String url = "http://203.0.113.1/MobileWeb/FirstGetNews";
		String params = "&cid=1";
		AnsyHttpGetNews ansyHttpGetNews = new AnsyHttpGetNews();
		retStr = ansyHttpGetNews.AnsyHttpGetNews(url, params);
		
		JSONArray newslistArray = new JSONArray(retStr);  
		JSONObject newsObject = null;
		
		for (int i = 0; i < newslistArray.length(); i++) {
			newsObject = (JSONObject) newslistArray.opt(i);
			HashMap<String, Object> hashMap = new HashMap<String, Object>();
		    hashMap.put("pubTime", newsObject.getString("pubTime"));
		    hashMap.put("author", newsObject.getString("author"));
		    hashMap.put("body", newsObject.getString("body"));
		    hashMap.put("categoryName", newsObject.getString("categoryName"));
		    hashMap.put("publisherName", newsObject.getString("publisherName"));
		    hashMap.put("title", newsObject.getString("title"));
		    hashMap.put("newsId", newsObject.getString("newsId"));
		    hashMap.put("articleId", newsObject.getString("articleId"));
		    hashMap.put("isPublish", newsObject.getString("isPublish"));
		    newsList.add(hashMap);
	    }
		return newsList;
	}
	
}
