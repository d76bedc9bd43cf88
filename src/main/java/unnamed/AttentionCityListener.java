/*
 * Callbacks for adding a city entity, removing one by place id, and refreshing.
 */
package unnamed;

import com.service.dbcitys.entity.AttentionCityEntity;

public interface AttentionCityListener {
    //新增城市
    void onCityAdded(AttentionCityEntity cityEntity);

    //删除城市
    void onCityRemoved(String placeId);

    void onRefresh();

}
