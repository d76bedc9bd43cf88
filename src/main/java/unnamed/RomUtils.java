/*
 * Sorts the running system into level 1 to 4. It checks, in order: whether a token of the build
 * display id matches a decoded pattern, then a numeric version property read from a properties
 * file under the system root directory (at least 5, then at least 4), then the SDK level. Any
 * failure while reading or parsing that file counts as a negative answer.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

/**
 * 识别系统
 */
public class RomUtils {

    /**
     * Decoded once when the class loads; both version checks use it.
     */
    public static final String romVersionKey = StringDecoder.decode(new byte[]{}
            , new byte[]{});

    /**
     * Level from the display id, the system property and the SDK version.
     *
     * @return 1, 2, 3 or 4
     */
    public static int getRomLevel() {
        // Traced: a display match gives 2. Otherwise version 5 or higher gives 3, version 4 gives
        // 1, and failing both, API 23 or later gives 3 and anything older gives 4.
        int level = 0;
        if (isDisplayMatch()) {
            level = 2;
        } else {
            // The check for at least 5 must come first: every version that is 5 or higher also
            // passes the check for at least 4, so the reverse order would give 1 for version 5.
            if (isRomVersionAtLeast5())
            {
                level = 3;
            } else {
                if (isRomVersionAtLeast4()) {
                    level = 1;
                } else {
                    if (isAndroidMOrLater()) {
                        level = 3;
                    } else {
                        level = 4;
                    }
                }
            }
        }
        return level;
    }

    public static boolean isAndroidMOrLater() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Whether a part of the display id matches the pattern.
     *
     * @return
     */
    public static boolean isDisplayMatch() {
        String displayId = Build.DISPLAY;
        // The contains test filters quickly. After it passes, each space-separated token must
        // fully match the decoded regular expression, since String.matches anchors both ends.
        if (!TextUtils.isEmpty(displayId) && displayId.contains(StringDecoder.decode(new byte[]{}
                , new byte[]{}))) {
            String[] devs = displayId.split(" ");
            for (String name : devs) {
                if (name.matches(StringDecoder.decode(new byte[]{}
                        , new byte[]{}))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Property in the system file is at least 4.
     *
     * @return
     */
    public static boolean isRomVersionAtLeast4() {
        boolean isHigher = false;
        try {
            Properties prop = new Properties();
            prop.load(
                    new FileInputStream(
                            new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}
                                    , new byte[]{}))));


            // A missing key yields null and returns false. A non-numeric value throws
            // NumberFormatException, which the empty catch also turns into false.
            String ver = prop.getProperty(romVersionKey, null);
            if (ver != null && Integer.parseInt(ver) >= 4) {
                isHigher = true;
            }
        } catch (Exception e) {
        }
        return isHigher;
    }

    /**
     * Property in the system file is at least 5.
     *
     * @return
     */
    public static boolean isRomVersionAtLeast5() {
        // Reads the same file and key as isRomVersionAtLeast4 but with threshold 5. getRomLevel
        // can call both, reading the file twice.
        boolean isHigher = false;
        try {
            Properties prop = new Properties();
            prop.load(
                    new FileInputStream(
                            new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}
                                    , new byte[]{}))));


            String ver = prop.getProperty(romVersionKey, null);
            if (ver != null && Integer.parseInt(ver) >= 5) {
                isHigher = true;
            }
        } catch (Exception e) {
        }
        return isHigher;
    }
}
