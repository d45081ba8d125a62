package com.bytedance.sdk.open.tiktok;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bytedance.sdk.open.tiktok";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "overseainternal";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String SDK_OVERSEA_NAME = "opensdk-oversea-internal";
  public static final String SDK_OVERSEA_VERSION = "0.1.0.0";
}
