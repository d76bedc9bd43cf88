/*
 * Only a Build.TYPE of exactly "user" gives PRIMARY; userdebug, eng or anything else gives
 * SECONDARY.
 */
package unnamed;

import android.os.Build;

/**
 * The log mode: PRIMARY on a release ("user") build of the system, SECONDARY on a debug build.
 */
public enum ModeResolver {
    PRIMARY, SECONDARY;

    public static ModeResolver resolve() {
        return "user".equals(Build.TYPE) ? PRIMARY : SECONDARY;
    }
}
