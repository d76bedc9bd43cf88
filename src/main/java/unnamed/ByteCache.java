package unnamed;

/**
 * A cache of downloaded bytes (pictures) by their URL.
 */
public interface ByteCache {
    byte[] get(String url);

    void put(String url, byte[] bytes);

    void clear();
}
