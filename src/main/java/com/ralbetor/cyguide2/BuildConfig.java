package com.ralbetor.cyguide2;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
