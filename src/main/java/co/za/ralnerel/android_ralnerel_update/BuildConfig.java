package co.za.ralnerel.android_ralnerel_update;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String LIBRARY_PACKAGE_NAME = "co.za.ralnerel.android_ralnerel_update";

  public static final String BUILD_TYPE = "debug";
}
