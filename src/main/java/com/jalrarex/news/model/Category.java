/*
 * Holds one news category's name for code that reads the parsed list.
 */
package com.jalrarex.news.model;

/**
 * 新闻分类，由Gson从分类列表的json填充。
 */
public class Category {
	private String categoryName;

	public String getCategoryName() {
		return categoryName;
	}
}
