/*
 * An ARouter provider contract: callers pass the Context the view will belong to and get a View
 * back.
 */
package com.service.weatherlist;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 天气榜单服务: 提供榜单视图 (首页与搜索天气页的榜单卡片)
 */
public interface QjWeatherListService extends IProvider {
    View getWeatherListView(Context context);
}
