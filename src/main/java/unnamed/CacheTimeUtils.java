package unnamed;

/** Whether a cached entry saved at a time is still fresh. */
public final class CacheTimeUtils {
    private static final long FRESH_MILLIS = 60 * 60 * 1000L;

    public static boolean isRecent(long savedAt) {
        long age = System.currentTimeMillis() - savedAt;
        return age >= 0 && age < FRESH_MILLIS;
    }
}
