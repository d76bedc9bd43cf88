/*
 * Collects float samples per tag into ValueTracker instances, but only while enabled, and
 * collection starts disabled. Samples under the tag "__container" are also pushed to every
 * registered listener.
 */
package unnamed;

import androidx.collection.ArraySet;
import androidx.core.util.Pair;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ValueCollector {

    /**
     * An ArraySet, so a listener added twice is notified once.
     */
    public final Set<Listener> listeners = new ArraySet<>();

    public boolean enabled = false;

    public final Map<String, ValueTracker> valueMap = new HashMap<>();

    /**
     * Orders pairs by their float in descending order, so 0.9 sorts before 0.4 and equal values
     * compare as 0. A null second value fails on unboxing.
     */
    public final Comparator<Pair<String, Float>> comparator = new Comparator<Pair<String, Float>>() {
        @Override
        public int compare(Pair<String, Float> enp1, Pair<String, Float> enp2) {
            float od1 = enp1.second;
            float od2 = enp2.second;
            if (od2 > od1) {
                return 1;
            } else {
                if (od1 > od2) {
                    return -1;
                } else {
                    return 0;
                }
            }

        }
    };

    public void updateValue(String tag, float value) {
        if (!enabled) {
            return;
        }
        // The tag must be non-null: the get succeeds with null, but tag.equals below would throw.
        ValueTracker tracker = valueMap.get(tag);
        // The first sample for a tag creates and registers its tracker.
        if (tracker == null) {
            tracker = new ValueTracker();
            valueMap.put(tag, tracker);
        }
        tracker.add(value);
        if (tag.equals("__container")) {
            for (Listener listener : listeners) {
                listener.onValueChanged(value);
            }
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public interface Listener {
        void onValueChanged(float value);
    }
}
