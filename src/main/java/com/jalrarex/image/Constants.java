/*
 * Holds constants for the image screens: a developer-mode flag, Intent extra keys for passing
 * image data between activities, and a fixed array of image URLs. The class cannot be
 * instantiated.
 */
package com.jalrarex.image;

public final class Constants {
	/**
	 * Private, so the class serves only as a holder of static members.
	 */
	private Constants() {
	}

	public static class Config {
		public static final boolean DEVELOPER_MODE = false;
	}

	/**
	 * The keys carry a package prefix, which keeps them apart from other extras placed in the same
	 * Intent.
	 */
	public static class Extra {
		public static final String IMAGES = "com.jalrarex.news.IMAGES";
		public static final String IMAGE_POSITION = "com.jalrarex.news.IMAGE_POSITION";
		public static final String TITLES = "com.jalrarex.news.TITLES";
		public static final String DESCS = "com.jalrarex.news.DESCS";
		public static final String FIDS = "com.jalrarex.news.FIDS";
	}

	public static final String[] IMAGES = new String[] {
			"http://203.0.113.2:7001/uploads/1/image/public/201306/20130615210719_4sfg5m.jpg",
			"http://203.0.113.2:7001//uploads/1/image/public/201306/20130615210807_gsabqy.jpg",
			"http://203.0.113.2:7001/uploads/1/image/public/201306/20130615211307_7mqx5u.jpg",
			"http://203.0.113.2:7001/uploads/1/image/public/201306/20130615220345_sfxgfy.jpg",
			"http://203.0.113.2:7001/uploads/1/image/public/201306/20130615214507_6bcabi.jpg",
			"http://203.0.113.2:7001/uploads/1/image/public/201306/20130615214721_x89r5b.jpg",
			"http://203.0.113.2:7001/uploads/1/image/public/201306/20130615214933_ied3kv.jpg",
			"http://203.0.113.2:7001/uploads/1/image/public/201306/20130615215207_hisemr.jpg" };
};
