/*
 * Operations of a logging backend: setup with directories, size limit, key and iv, then opening a
 * file, writing entries and flushing.
 */
package unnamed;

public interface LoganApi {
    void logan_debug(boolean enabled);

    void logan_flush();

    void logan_init(String cacheDir, String logDir, int maxFileSize, String key, String iv);

    void logan_open(String fileName);

    /**
     * Each entry carries its type, timestamp and the writing thread's name and id.
     */
    void logan_write(int type, String message, long time, String threadName, long threadId);

    void setOnLoganProtocolStatus(LoganStatusListener listener);

}
