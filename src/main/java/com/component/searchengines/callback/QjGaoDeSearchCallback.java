/*
 * A one-method callback through which an AMap POI search hands back its results.
 */
package com.component.searchengines.callback;

import com.amap.api.services.core.PoiItem;

import java.util.List;

/**
 * 高德 POI 搜索结果回调 (无结果为 null)
 */
public interface QjGaoDeSearchCallback {
    void onResult(List<PoiItem> poiItems);
}
