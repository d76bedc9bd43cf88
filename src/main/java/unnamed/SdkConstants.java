/*
 * Holds SDK string constants: a relative storage directory whose three segments are joined with
 * the platform's file separator, a temporary folder name, and four key names.
 */
package unnamed;

import java.io.File;

/**
 * <p>描述：SDK一些其他常量</p>
 */
public class SdkConstants {

    public static String sdkDirectory = "tencent" + File.separator + "mobileqq" + File.separator + "opensdk";

    public static String tempDirectory = "tmp";
    public static String keyRestoreLandscape = "key_restore_landscape";
    public static String keyScope = "key_scope";
    public static String keyQrcode = "key_qrcode";
    public static String keyProxyAppid = "key_proxy_appid";
}
