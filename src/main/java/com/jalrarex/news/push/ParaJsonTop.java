package com.jalrarex.news.push;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParaJsonTop {
	/**
	 * Fetches the top list again and maps only its first element to a TopInfo.
	 */
	public TopInfo ParaJsonTop() throws JSONException{
		TopInfo topInfo = new TopInfo();
		GetStringFromTop getString = new GetStringFromTop();
		String topString = getString.GetStringFromTop();
		// A failed fetch gives null, which is no list to parse.
		if (topString == null) {
			throw new JSONException("no top list");
		}
		
        JSONArray topArray= new JSONArray(topString);   
   
        // Only the first entry is used, which matches the max=1 request in GetStringFromTop; an
        // empty list throws here.
        JSONObject topJson = topArray.getJSONObject(0);
            
        // getString throws JSONException if any of these keys is missing, so every field is
        // required.
        String fid = topJson.getString("fid");
        String pubTime = topJson.getString("pubTime");
        String imgUrl = topJson.getString("imgUrl");
        String author = topJson.getString("author");
        String title = topJson.getString("title");
        String source = topJson.getString("source");
        String commentCount = topJson.getString("commentCount");
            
        System.out.println("开始后台推送服务---------------");
        
        topInfo.setFid(fid);
        topInfo.setCommentCount(commentCount);
        topInfo.setImgUrl(imgUrl);
        topInfo.setPubTime(pubTime);
        topInfo.setTitle(title);
        topInfo.setSource(source);
        topInfo.setAuthor(author);
      
        return topInfo;
	}
}
