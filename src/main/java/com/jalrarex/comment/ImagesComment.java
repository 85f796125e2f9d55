package com.jalrarex.comment;

import java.util.Vector;

/**
 * These static vectors are shared process-wide and are meant to be read in parallel: entry i of
 * commentCountsVector belongs to entry i of fidVector.
 */
public class ImagesComment {
	
	/**
	 * 图片新闻的fid列表
	 */
	public static Vector<String> fidVector = new Vector<String>();
	
	/**
	 * 图片新闻对应的评论数列表
	 */
	public static Vector<String> commentCountsVector = new Vector<String>();
	
	public ImagesComment () {
		
	}

}
