package com.jalrarex.news.util;

public class StringUtil {
	
	/**
	 * 将String类型转成int类型，失败时返回0
	 * @param str String类型的变量
	 * @return  int类型的变量
	 */
	public static int string2Int(String str) {
		// Null or non-numeric input gives 0, so a real "0" cannot be told apart from a failure.
		int n = 0;
		try{
			n = Integer.valueOf(str);
		}catch(Exception e){
			e.printStackTrace();
		}
		return n;
		
		
	}

}
