/*
 * Fetches the content of one story by fid over HTTP and returns the raw reply string, or null when
 * the request throws, as the exception is only printed.
 */
package com.jalrarex.news;

import com.jalrarex.news.service.AnsyHttpGetNews;

public class GetContentById {
	
	public GetContentById () {
		super();
	}

	public String GetContentById (String fid) {
		
		String url = "http://203.0.113.2:7001/Web/GetContent";
		String params = "&fid=" + fid;
		
		AnsyHttpGetNews ansyHttpGetNews = new AnsyHttpGetNews();
		String content = null;
		
		try {
			content = ansyHttpGetNews.AnsyHttpGetNews(url, params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return content;
	  }
}
