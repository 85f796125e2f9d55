/*
 * Fetches the news category list over HTTP and converts the JSON reply into a list of string maps
 * through ChangCategoryJsonToMap; any exception is printed and the list stays as first created,
 * empty.
 */
package com.jalrarex.category;

import com.jalrarex.news.service.AnsyHttpGetNews;
import com.jalrarex.news.service.ChangCategoryJsonToMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 
 *  获取新闻分类列表
 *
 */
public class GetCategoryListFromHttp {
	public GetCategoryListFromHttp () {
		
	}
	
	/**
	 * This has a return type, so despite the shared name it is an ordinary method, not a
	 * constructor.
	 */
	public List<HashMap<String, String>> GetCategoryListFromHttp () {
		
		String getCatUrl = "http://203.0.113.1/MobileWeb/GetCategory";
		
		List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		
		AnsyHttpGetNews httpGetCat = new AnsyHttpGetNews();
		ChangCategoryJsonToMap changJsonToMap = new ChangCategoryJsonToMap();
		try {
			System.out.println("开始从http获取数据");
			String jsonData = httpGetCat.AnsyHttpGetNews(getCatUrl, null);
			System.out.println("http获得的数据为：" + jsonData);
			list = changJsonToMap.ChangCategoryJsonToMap(jsonData);
	    } catch (Exception e1) {
			e1.printStackTrace();
		}
		return list;
		
	}

}
