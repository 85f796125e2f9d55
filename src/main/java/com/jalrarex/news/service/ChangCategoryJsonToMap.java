/*
 * Turns a JSON array of categories into a list of single-entry maps keyed "category_title", one
 * per array element and in array order.
 */
package com.jalrarex.news.service;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrarex.news.model.Category;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/***
 * 当向后台发起url请求时，后台返回json String对象，
 * 将其转换为List<HashMap<String, String>>的分类列表。
 */
public class ChangCategoryJsonToMap {
	public List<HashMap<String, String>> ChangCategoryJsonToMap(String categoryJsonArray) {

		// The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
		// build Category objects instead of untyped maps.
		Type listType = new TypeToken<LinkedList<Category>>() {
		}.getType();
		
		Gson gson = new Gson();
		LinkedList<Category> categories = gson.fromJson(categoryJsonArray, listType);
		
		List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		
		// An empty array gives an empty list.
		for (Iterator<Category> iterator = categories.iterator(); iterator
				.hasNext();) {
			HashMap<String, String> map = new HashMap<String, String>();
			Category category = iterator.next();
			System.out.println("分类名称------>" + category.getCategoryName());
			map.put("category_title", category.getCategoryName());
			list.add(map);
		}

		return list;
	}
}
