/*
 * Fetches a page of videos for one category and converts the JSON array reply into maps of six
 * string fields each. The page is chosen by first and max, which are passed through as query
 * parameters. Request and parse errors reach the caller.
 */
package com.jalrarex.video;

import com.jalrarex.news.service.AnsyHttpGetNews;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetVideoByCid {
	public List<HashMap<String, Object>> GetVideoByCid(int cid, int first, int max) throws Exception {
		
		String url = "http://203.0.113.10:7001/Web/GetVideo";
		// With cid 3, first 0 and max 10 this is "&cid=3&first=0&max=10".
		String params = "&cid=" + cid + "&first=" + first + "&max=" + max;
		
		AnsyHttpGetNews ansyHttpGetNews = new AnsyHttpGetNews();
		List<HashMap<String, Object>> newsList = new ArrayList<HashMap<String, Object>>();

		String retStr = ansyHttpGetNews.AnsyHttpGetNews(url, params);

		JSONArray newslistArray= new JSONArray(retStr);
		
		int totalNum = newslistArray.length();	// 实际新闻列表数量

		if(totalNum > 0){
			for (int i = 0; i < newslistArray.length(); i++) {
				JSONObject newsObject = (JSONObject) newslistArray.opt(i);
				HashMap<String, Object> hashMap = new HashMap<String, Object>();
				
				// getString throws when a key is missing, so one incomplete entry fails the whole
				// call.
				hashMap.put("fid", newsObject.getString("fid"));
				hashMap.put("title", newsObject.getString("title"));
	            hashMap.put("commentCount", newsObject.getString("commentCount"));
	            hashMap.put("description", newsObject.getString("description"));
	            hashMap.put("imgUrl", newsObject.getString("imgUrl"));
	            hashMap.put("videoUrl", newsObject.getString("videoUrl"));

	            newsList.add(hashMap);
			}
			return newsList;
		}
	    
		return newsList;
	}
}
