package com.jalrarex.news;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
