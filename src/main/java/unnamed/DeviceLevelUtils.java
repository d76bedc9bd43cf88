/*
 * Ranks the device into a numeric level from 1 to 4 by checking, in a fixed order, a version
 * marker in Build.DISPLAY, a level number read from a properties file under the system root
 * directory, and the platform version. getLevel returns on the first test that passes, so the
 * order sets precedence: a display match gives 2 even when the file reports level 5.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class DeviceLevelUtils {
    public static final String propertyKey = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static int getLevel() {
        if (isVersionDisplayMatch()) {
            return 2;
        } else if (isLevelAtLeast5()) {
            // The level 5 test must come before the level 4 test, because a level of 5 or more
            // also passes the 4 test and would otherwise return 1 instead of 3.
            return 3;
        } else if (isLevelAtLeast4()) {
            return 1;
        } else if (isAtLeastMarshmallow()) {
            // Without a file level of 4 or more, Marshmallow or newer gives 3 and older gives 4.
            return 3;
        } else {
            //6.0以下机型
            return 4;
        }
    }

    /**
     * 是否6.0以上机型
     */
    public static boolean isAtLeastMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Build.DISPLAY 是否含有匹配的版本标记
     */
    public static boolean isVersionDisplayMatch() {
        String display = Build.DISPLAY;
        if (!TextUtils.isEmpty(display) && display.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Build.DISPLAY is split on spaces and each token must match the pattern as a whole,
            // since String.matches tests the full string.
            String[] verInfoArray = display.split(" ");
            for (String item : verInfoArray) {
                if (item.matches(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isLevelAtLeast4() {
        try {
            Properties properties = new Properties();
            properties.load(new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{}))));
            String lev = properties.getProperty(propertyKey, null);
            // A missing file, missing key or non-numeric value ends in false, either here or
            // through the catch.
            return lev != null && Integer.parseInt(lev) >= 4;
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isLevelAtLeast5() {
        try {
            Properties properties = new Properties();
            properties.load(new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{}))));
            String lev = properties.getProperty(propertyKey, null);
            return lev != null && Integer.parseInt(lev) >= 5;
        } catch (Exception e) {
        }
        return false;
    }
}
