package com.belnevia.solrifen;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solrifen.cpdaily.gdufs";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ldy";
  public static final int VERSION_CODE = 807;
  public static final String VERSION_NAME = "8.0.4";
}
