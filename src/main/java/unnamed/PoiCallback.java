/*
 * Gets the parsed list on success, or a bare fail call that carries no cause.
 */
package unnamed;

import com.service.panorama.pojo.QjBaiduPoiPojo;

import java.util.List;

/**
 * 景点 (POI) 列表请求回调
 */
public interface PoiCallback {
    void onSuccess(List<QjBaiduPoiPojo> data);

    void fail();
}
