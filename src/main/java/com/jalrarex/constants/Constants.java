/*
 * Declares private string fields for server addresses and URLs; no methods are shown.
 */
package com.jalrarex.constants;

public class Constants {
	
	private String specialUrl;
	
	private String newsUrl;
	
	private String imgUrl;
	
	private String commentUrl;
	
	private String serverIp;


}
