/**
 * Automatically generated file. DO NOT MODIFY
 */
package mz.co.ralnerel.mozambique;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "mz.co.ralnerel.mozambique.debug";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "ralnerelMZ";
  public static final int VERSION_CODE = 41;
  public static final String VERSION_NAME = "5.0.11";
}
