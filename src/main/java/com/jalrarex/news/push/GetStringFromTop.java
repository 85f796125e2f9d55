/*
 * Asks the news service for one entry of a fixed list and returns the raw reply text.
 */
package com.jalrarex.news.push;

import com.jalrarex.news.service.AnsyHttpGetNews;

public class GetStringFromTop{
	public String GetStringFromTop(){
		String url = "http://203.0.113.10:7001/Web/GetNews";
		String params = "&cid=47&first=0&max=1"; 
		
		AnsyHttpGetNews ansyHttpGetNews = new AnsyHttpGetNews();
		String retStr = null;
		try {
			retStr = ansyHttpGetNews.AnsyHttpGetNews(url, params);
		} catch (Exception e) {
			// Errors are only printed, so a failed request also returns null.
			e.printStackTrace();
		}
		return retStr;
	}
}
