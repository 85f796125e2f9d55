/*
 * Performs a GET with the optional params appended after a '?', a 3 s connect timeout and a 5 s
 * read timeout. It returns the body as text only on status 200, otherwise null.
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

public class AnsyHttpImg {
	/**
	 * 向后台发送请求。将要下载的图片URL请求得到json。
	 * @param url		WebService的URL
	 * @param params	向后台传递参数
	 * @return 响应内容，状态码不是200时为null
	 * @throws Exception
	 */
	public String AnsyHttpImg(String url, String params) throws Exception{
		if(params!=null&&!params.equals("")){
			url += "?" + params;
		}
		
		String imgStr = null;
		int timeOutConnection = 3000; // 设置请求超时为3秒
        int timeOutSocket = 5000;     // 设置等待数据超时时间为5秒
		
		HttpParams httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, timeOutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeOutSocket);
        
		HttpClient httpclient = new SystemDefaultHttpClient(httpParameters);
		HttpGet httpGet = new HttpGet(url);
		// Any failure while sending the request or reading the body is wrapped in a new Exception
		// that keeps the original as its cause, so callers must unwrap it to see the specific
		// type.
		try {
			HttpResponse response = httpclient.execute(httpGet);
			if(response.getStatusLine().getStatusCode() == HttpStatus.SC_OK){
				imgStr = EntityUtils.toString(response.getEntity());
			}
		}catch(Exception e){
			throw new Exception(e);
		}
		return imgStr;
	}
}
