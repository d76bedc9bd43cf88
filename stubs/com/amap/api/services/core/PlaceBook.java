// Stand-in helper for AMap search (not an AMap class): AMap's POI search and reverse geocoding are a remote
// service; here they answer from a place list that the run gives as a JSON file, named by the setting
// tianqi.amap.places (system property) or TIANQI_AMAP_PLACES (environment). The file is an array of
// {"title", "typeCode", "provinceName", "cityName", "adName", "township", "street", "number", "latitude", "longitude"}.
// Without the setting the book is empty: searches find nothing.
package com.amap.api.services.core;

import android.util.Log;

import com.google.gson.Gson;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PlaceBook {
    public static final String SETTING = "tianqi.amap.places";
    public static final String SETTING_ENV = "TIANQI_AMAP_PLACES";
    private static final String TAG = "AMapPlaceBook";

    private PlaceBook() {
    }

    public static List<PoiItem> places() {
        String path = System.getProperty(SETTING);
        if (path == null || path.isEmpty()) {
            path = System.getenv(SETTING_ENV);
        }
        if (path == null || path.isEmpty()) {
            return Collections.emptyList();
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            PoiItem[] items = new Gson().fromJson(reader, PoiItem[].class);
            return items == null ? Collections.<PoiItem>emptyList() : Arrays.asList(items);
        } catch (Exception e) {
            Log.w(TAG, "cannot read " + path + ": " + e);
            return Collections.emptyList();
        }
    }

    /** places whose title, city or district contains the keyword, at most pageSize of page pageNum (from 0) */
    public static List<PoiItem> search(String keyword, int pageSize, int pageNum) {
        List<PoiItem> found = new ArrayList<>();
        if (keyword == null || keyword.isEmpty()) {
            return found;
        }
        for (PoiItem item : places()) {
            if (contains(item.title, keyword) || contains(item.cityName, keyword) || contains(item.adName, keyword)) {
                found.add(item);
            }
        }
        int from = Math.max(0, pageNum) * Math.max(1, pageSize);
        if (from >= found.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(found.subList(from, Math.min(found.size(), from + Math.max(1, pageSize))));
    }

    /** the place nearest to the point, within radius metres; null if none */
    public static PoiItem nearest(double latitude, double longitude, float radius) {
        PoiItem best = null;
        double bestDistance = Double.MAX_VALUE;
        for (PoiItem item : places()) {
            double d = distance(latitude, longitude, item.latitude, item.longitude);
            if (d < bestDistance) {
                bestDistance = d;
                best = item;
            }
        }
        return best != null && bestDistance <= Math.max(radius, 0f) ? best : null;
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000d;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.min(1d, Math.sqrt(a)));
    }
}
