/*
 * Runs an asynchronous AMap POI keyword search over the whole country, asking for the first page
 * of ten items, and reports the list through a callback. The singleton keeps the latest query and
 * search object in fields. A new search replaces them, and a reply for an earlier query is then
 * dropped.
 */
package com.component.searchengines.manager;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.component.searchengines.callback.QjGaoDeSearchCallback;

import java.util.List;

import unnamed.AppContextHolder4;

public class QjGaoDeSearchManager {


    /**
     * Final and zero, so every search asks for the first page.
     */
    private final int currentPage = 0;// 当前页面，从0开始计数
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    private PoiResult poiResult; // poi返回的结果
    private static final QjGaoDeSearchManager instance = new QjGaoDeSearchManager();

    private QjGaoDeSearchManager() {
    }

    public static QjGaoDeSearchManager getInstance() {
        return instance;
    }

    /**
     * Always returns null; results reach the caller only through the callback.
     */
    public List<PoiItem> search(String key, QjGaoDeSearchCallback callback) {
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query = new PoiSearch.Query(key, "", "");
        // 设置每页最多返回多少条poiItem
        query.setPageSize(10);// 设置每页返回多少条数据
        query.setPageNum(currentPage);// 设置查第一页
        poiSearch = new PoiSearch(AppContextHolder4.getContext(), query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiItemSearched(PoiItem item, int rCode) {
            }

            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // Only rCode 1000 is treated as success. Any other code reports null.
                if (rCode == 1000) {
                    if (result == null || result.getQuery() == null) {
                        //搜索结果为空
                        callback.onResult(null);
                        return;
                    }
                    // 是否是同一条
                    if (result.getQuery().equals(query)) {
                        // The reply's query is compared with the current query field. If search
                        // was called again before this reply arrived, the reply is ignored and its
                        // callback is never called.
                        poiResult = result;
                        List<PoiItem> poiItems = poiResult.getPois();
                        // An empty POI list is reported as null, the same as having no result.
                        if (poiItems != null && poiItems.size() > 0) {
                            callback.onResult(poiItems);
                        } else {
                            callback.onResult(null);
                        }
                    }
                } else {
                    //搜索失败
                    callback.onResult(null);
                }
            }
        });
        // The call returns at once; the listener above receives the result later.
        poiSearch.searchPOIAsyn();
        return null;
    }
}
