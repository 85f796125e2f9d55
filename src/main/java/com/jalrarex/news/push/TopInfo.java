/*
 * Carries one headline story's fields from the parser that sets them to its readers, all as
 * strings, the comment count included. Only the id, comment count and title can be read back; the
 * image address, publication time, source and author are set but have no getter here.
 */
package com.jalrarex.news.push;

/**
 * 头条新闻的信息，由ParaJsonTop填充。
 */
public class TopInfo {
	private String fid;
	private String commentCount;
	private String imgUrl;
	private String pubTime;
	private String title;
	private String source;
	private String author;

	public String getFid() {
		return fid;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}

	public String getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(String commentCount) {
		this.commentCount = commentCount;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setPubTime(String pubTime) {
		this.pubTime = pubTime;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setAuthor(String author) {
		this.author = author;
	}
}
