/*
 * Contract for a loader: loadAd starts loading and release frees its resources.
 */
package unnamed;

public interface AdLoader4 {
    /**
     * 开始加载广告
     */
    void loadAd();

    /**
     * 释放资源
     */
    void release();
}
