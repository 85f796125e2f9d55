/*
 * Requests one page of image stories for a category over HTTP and maps each JSON object in the
 * reply to a HashMap with fid, title, commentCount, description and imgUrl. Network, parse and
 * missing-field errors propagate to the caller.
 */
package com.jalrarex.image;

import com.jalrarex.news.service.AnsyHttpGetNews;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetImgUrls {

	public GetImgUrls () {
		
	}
	
	public List<HashMap<String, Object>> GetImgUrls(int cid,int first,
			int max) throws Exception {
		String url = "http://203.0.113.2:7001/Web/GetImgs";
		// cid, first and max are ints, so they go into the query string as digits with no escaping
		// needed.
		String params = "&cid=" + cid
				+ "&first="+first
				+ "&max=" + max;
		
		AnsyHttpGetNews ansyHttpGetNews = new AnsyHttpGetNews();
		
		List<HashMap<String, Object>> newsList = new ArrayList<HashMap<String, Object>>();
		
		
		String retStr = ansyHttpGetNews.AnsyHttpGetNews(url, params);
		
		JSONArray newslistArray = new JSONArray(retStr);
		JSONObject newsObject = null;
		
		int totalNum = newslistArray.length();
		// An empty array skips the loop; both return paths hand back the same list, so an empty
		// reply gives an empty list.
		if (totalNum > 0) {
			for (int i = 0; i < newslistArray.length(); i++) {
				newsObject = (JSONObject) newslistArray.opt(i);
				HashMap<String, Object> hashMap = new HashMap<String, Object>();
				hashMap.put("fid", newsObject.getString("fid"));
				hashMap.put("title", newsObject.getString("title"));
				hashMap.put("commentCount", newsObject.getString("commentCount"));
				hashMap.put("description", newsObject.getString("description"));
				hashMap.put("imgUrl", newsObject.getString("imgUrl"));
				newsList.add(hashMap);
			}
			return newsList;
		}
		return newsList;
	}
}
