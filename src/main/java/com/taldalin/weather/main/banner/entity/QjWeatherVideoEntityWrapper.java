/*
 * Tags one banner entry as TYPE_VIDEO or TYPE_AD, fixed at construction, and carries the video
 * bean or ad object that the adapter reads for that type.
 */
package com.taldalin.weather.main.banner.entity;

import com.taldalin.weather.business.video.bean.QjWeatherVideoBean;

import unnamed.InfoStreamAd;

/**
 * <pre>
 *     class  : 视频天气的包装类，为了加入广告
 * </pre>
 */
public class QjWeatherVideoEntityWrapper {
    public final static int TYPE_VIDEO = 0;//视频类型
    public final static int TYPE_AD = 1;//广告类型

    private final int type;//数据类型
    public QjWeatherVideoBean videoBean;//视频数据
    public InfoStreamAd infoStreamAd;//广告组件

    public QjWeatherVideoEntityWrapper(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
