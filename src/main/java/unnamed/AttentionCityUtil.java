/*
 * Flattens a map of attention-city entities into a list of its values, in the map's iteration
 * order.
 */
package unnamed;

import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AttentionCityUtil {

    public static List<AttentionCityEntity> toList(Map<String, AttentionCityEntity> attentionCityMaps) {
        List<AttentionCityEntity> list = new ArrayList<>();
        // Keys are dropped and equal values under different keys are all kept; an empty map gives
        // an empty list, a null map throws here.
        for (Map.Entry<String, AttentionCityEntity> entry : attentionCityMaps.entrySet()) {
            list.add(entry.getValue());
        }
        return list;
    }
}
