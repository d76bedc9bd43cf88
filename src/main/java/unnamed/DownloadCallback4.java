/*
 * One abstract method, put, which takes a download's RequestConfig and a flag saying whether it is
 * still writing.
 */
package unnamed;

/** Keeps the downloads' records: each is put while its download writes and when it stops. */
public interface DownloadCallback4 {
    void put(RequestConfig config, boolean writing);
}
