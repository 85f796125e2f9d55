/*
 * Fetches the comments of one story by fid over HTTP and turns the JSON array reply into a list of
 * maps, each holding the comment text under "text" and its creation date under "pubTime". Parse
 * errors and missing fields propagate to the caller as exceptions.
 */
package com.jalrarex.comment;

import com.jalrarex.news.service.AnsyHttpGetNews;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetCommentsByFid {
	
	
	String commentInfo = null;
	
	public GetCommentsByFid () {
		super();
	}
	
	public ArrayList<HashMap<String, Object>> GetCommentsByFid (String fid) throws Exception {

		String url = "http://203.0.113.2:7001/Web/GetComment";
		String params= "&fid="+fid;
		
		ArrayList<HashMap<String, Object>> newsList = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> hashMap;
		
		AnsyHttpGetNews ansyHttpGetNews = new AnsyHttpGetNews();
		// Reset on every call so that a reply left from an earlier call on this instance does not
		// skip the retries below.
		commentInfo = null;
		try {
			commentInfo = ansyHttpGetNews.AnsyHttpGetNews(url, params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Asked for twice more at most; a null left then fails to parse and reaches the caller.
		for (int tries = 1; commentInfo==null && tries < 3; tries++){
			commentInfo = ansyHttpGetNews.AnsyHttpGetNews(url, params);	
		}
		JSONArray newslistArray = new JSONArray(commentInfo);
	    JSONObject newsObject = null;
		
		int totalNum = newslistArray.length();
		int i = 0;
		while (i < totalNum) {
			
		    newsObject = (JSONObject) newslistArray.opt(i);
		    hashMap = new HashMap<String, Object>();
		    // getString throws if any comment object lacks f_text or f_creation_date, which aborts
		    // the whole list.
		    hashMap.put("text", newsObject.getString("f_text"));
		    hashMap.put("pubTime", newsObject.getString("f_creation_date"));
		    newsList.add(hashMap);
			
		    i++;
		}
		return newsList;
	}

}
