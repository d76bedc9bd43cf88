/*
 * Keeps at most one listener per city code in a shared static map and forwards a city's
 * nearby-city list to it.
 */
package unnamed;

import com.service.surrounding.bean.QjSurroundingEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按城市编码登记周边城市回调 (每个城市一个, 后登记的替换先登记的); 周边数据到达时 dispatch 给该城市的回调
 */
public class SurroundingListenerRegistry {
    /**
     * Shared by all callers; every read and write happens under the class lock.
     */
    private static final Map<String, SurroundingListener> LISTENERS = new HashMap<>();

    public static synchronized void register(String cityCode, SurroundingListener listener) {
        // Passing null unregisters the city's listener.
        if (listener == null) {
            LISTENERS.remove(cityCode);
        } else {
            LISTENERS.put(cityCode, listener);
        }
    }

    public static void dispatch(String cityCode, List<QjSurroundingEntity> surroundingCities) {
        SurroundingListener listener;
        // Only the lookup holds the lock and the callback runs outside it, so a listener may
        // register or unregister from inside its callback without deadlock.
        synchronized (SurroundingListenerRegistry.class) {
            listener = LISTENERS.get(cityCode);
        }
        if (listener != null) {
            listener.onSurroundingCities(surroundingCities);
        }
    }
}
