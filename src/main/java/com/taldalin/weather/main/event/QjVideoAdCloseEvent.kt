package com.taldalin.weather.main.event

/**
 * 广告视频关闭事件
 */
class QjVideoAdCloseEvent {
}
