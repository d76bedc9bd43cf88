/*
 * One-method callback handed the nearby-city list that SurroundingListenerRegistry.dispatch
 * delivers for a city code.
 */
package unnamed;

import com.service.surrounding.bean.QjSurroundingEntity;

import java.util.List;

/**
 * 周边城市数据到达的回调
 */
public interface SurroundingListener {
    void onSurroundingCities(List<QjSurroundingEntity> surroundingCities);
}
