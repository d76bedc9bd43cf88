/*
 * A one-method interface; implementers get the whole list of matching cities in one call.
 */
package unnamed;

import com.comm.common_res.entity.SearchCityResponseEntity;

import java.util.List;

/**
 * 关键字搜索城市的结果回调 (无结果为 null)
 */
public interface QjSearchCityCallback {
    void onResult(List<SearchCityResponseEntity> results);
}
