/*
 * Carries one image path from the parsed image list to its readers.
 */
package com.jalrarex.news.model;

/**
 * 图片，由Gson从图片列表的json填充。
 */
public class Image {
	private String imgPath;

	public String getImgPath() {
		return imgPath;
	}
}
