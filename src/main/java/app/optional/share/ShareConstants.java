/*
 * Build constants for the share module: a release build of the i18n flavor with debugging off,
 * together with its application ID and version values.
 */
package app.optional.share;

public final class ShareConstants {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bytedance.ttgame.module.share.impl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "i18n";
  public static final int    VERSION_CODE = 1;
  public static final String VERSION_NAME = "2.6.0-alpha46";
  public static final String SHARE_VERSION_NAME = "2.6.0-alpha46";
}
