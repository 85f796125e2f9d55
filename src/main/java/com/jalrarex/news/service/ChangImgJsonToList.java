/*
 * Converts a JSON array of images into a list of maps, each holding only the image path under
 * "imageUrl", in array order.
 */
package com.jalrarex.news.service;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrarex.news.model.Image;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 当向后台发起url请求时，后台返回json String对象，
 * 将其转换为List<HashMap<String, String>>的对象。
 */
public class ChangImgJsonToList {
	public List<HashMap<String, String>> ChangImgJsonToList(
		String imgJsonArray) {

		// Built as an anonymous subclass so the LinkedList<Image> element type survives erasure
		// and Gson can fill Image objects.
		Type listType = new TypeToken<LinkedList<Image>>() {
		}.getType();

		Gson gson = new Gson();
		LinkedList<Image> images = gson.fromJson(imgJsonArray, listType);

		List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();

		for (Iterator<Image> iterator = images.iterator(); iterator.hasNext();) {
			HashMap<String, String> map = new HashMap<String, String>();
			Image image = iterator.next();
			System.out.println("图片Url------>" + image.getImgPath());
			// All other Image fields are dropped.
			map.put("imageUrl", image.getImgPath());
			list.add(map);
		}

		return list;
	}

}
