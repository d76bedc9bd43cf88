/*
 * Holds process-wide storage settings: a mutable debug flag, one constant text, and a path built
 * by appending text to the external storage root.
 */
package unnamed;

import android.os.Environment;

public class AppStorageConfig {
    public static final String textConstant = StringCipher.decrypt(new byte[]{}, new byte[]{});

    public static boolean debugEnabled = false;

    public static final String externalPath = Environment.getExternalStorageDirectory()
            + StringCipher.decrypt(new byte[]{}, new byte[]{});

}
