/*
 * Sends one HTTP GET built from a URL and an optional query string. It returns the response body
 * as text when the status is 200, or null for any other status. Each call creates a new client
 * with connect and read timeouts, and network errors propagate to the caller.
 */
package com.jalrarex.news.service;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.SystemDefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * 根据category类别
 * 确定参数, 根据参数向网络url获取相关新闻列表。
 */
public class AnsyHttpGetNews {
	
	/**
	 * 从URL获得新闻数据, 返回服务器响应的字符串。
	 * @param url		WebService的URL
	 * @param params	向后台传递参数
	 * @return 响应内容，状态码不是200时为null
	 * @throws Exception
	 */
	public String AnsyHttpGetNews(String url, String params) throws Exception{
		// Null or empty params leave the URL unchanged. Any other value is added after a '?'
		// exactly as given, with no encoding.
		if(params!=null&&!params.equals("")){
			url += "?" + params;
		}
		
		String newsStr = null;
		int timeOutConnection = 3000; // 设置请求超时为3秒
        int timeOutSocket = 5000;     // 设置等待数据超时时间为5秒
        
		HttpParams httpParameters = new BasicHttpParams();
		httpParameters.setParameter("charset", "UTF-8");
		
		HttpConnectionParams.setConnectionTimeout(httpParameters, timeOutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeOutSocket);
		
		HttpClient httpclient = new SystemDefaultHttpClient(httpParameters);
		HttpGet httpGet = new HttpGet(url);
		
		HttpResponse response = httpclient.execute(httpGet);
		if(response.getStatusLine().getStatusCode() == HttpStatus.SC_OK){
			newsStr = EntityUtils.toString(response.getEntity());
		}
 
		return newsStr;
	}
}
