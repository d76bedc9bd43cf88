package unnamed;

import java.util.List;

public interface AdCallback {

    /**
     * 广告请求开始
     */
    void onStart();

    /**
     * 广告渲染完毕
     */
     void onFloatAdReach(List<AdData> adData);

    /**
     * 广告渲染完毕
     */
    void onNativeAdReach(List<AdData> adData);

    /**
     * 广告渲染完毕,回调广告
     */
    void onAdReach(AdData adData);


    /**
     * 广告错误
     *
     * @param errorMessage 错误消息内容
     */
    void onAdError(String errorMessage, int code);
}
