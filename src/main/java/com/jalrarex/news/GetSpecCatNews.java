package com.jalrarex.news;

import com.jalrarex.news.service.AnsyHttpGetNews;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetSpecCatNews {

	public GetSpecCatNews () {
		
	}
	
	/**
	 * Each map holds fid, title, imgUrl, description and commentCount. On any exception the error
	 * is printed and the items parsed so far are returned, so a failure can give a partial list
	 * instead of an empty one.
	 */
	public List<HashMap<String, Object>> getSpecCatNews (int cid,int first, int max) {
		
		String url = "http://203.0.113.2:7001/Web/GetNews";
		String params = "&cid=" + cid + "&first=" + first + "&max=" + max;
		
		AnsyHttpGetNews ansyHttpGetNews = new AnsyHttpGetNews();
		List<HashMap<String, Object>> newsList = new ArrayList<HashMap<String, Object>>();
		
		try {
			String retStr = ansyHttpGetNews.AnsyHttpGetNews(url, params);
			// An answer other than 200 is asked for twice more; if none comes, parsing the null
			// fails below and the list is returned empty.
			for (int tries = 1; retStr == null && tries < 3; tries++) {
				retStr = ansyHttpGetNews.AnsyHttpGetNews(url, params);
			}
			System.out.println("http得到的结果：------\u3009" + retStr);
		
		    JSONArray newslistArray = new JSONArray(retStr);
		    JSONObject newsObject = null;
			
			int totalNum = newslistArray.length();
			if (totalNum > 0) {
				for (int i = 0; i < newslistArray.length(); i++) {
					newsObject = (JSONObject) newslistArray.opt(i);
					HashMap<String, Object> hashMap = new HashMap<String, Object>();
					hashMap.put("fid", newsObject.getString("fid"));
					hashMap.put("title", newsObject.getString("title"));
					hashMap.put("imgUrl", newsObject.getString("imgUrl"));
					System.out.println("摘要信息为----------"+newsObject.getString("description"));
					hashMap.put("description", newsObject.getString("description"));
					hashMap.put("commentCount", newsObject.getString("commentCount"));
					newsList.add(hashMap);
				}
			    return newsList;
			}else {
				return newsList;
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		return newsList;

	}

}
