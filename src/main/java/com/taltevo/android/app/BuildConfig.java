package com.taltevo.android.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.taltevo.android.dadongwu";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "flavorDaDongWu";
  public static final int VERSION_CODE = 2020102716;
  public static final String VERSION_NAME = "7.6.0";
  public static final String GIT_REVISION = "917e7dd1b46c81274e68fffb60f956282faab5b3";
}
