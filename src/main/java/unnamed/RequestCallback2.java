package unnamed;

/**
 * 请求回调
 */
public interface RequestCallback2 {

    /**
     * 请求回调
     */
    void onRequest(DownloadInfo downloadInfo, AdData adData);

    /**
     * 请求响应
     */
    void onResponse(final DownloadInfo downloadInfo, final AdData adData);

    /**
     * 请求失败
     */
    void onFailure(final DownloadInfo downloadInfo, final AdData adData);

    /**
     * 请求全部完成
     */
    void onComplete();

    /**
     * 请求警告
     */
    void onWarning(final String warning);
}
