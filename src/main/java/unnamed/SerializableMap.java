/*
 * Adds only a capacity constructor and toMap. toMap returns fastjson's inner map itself, so a
 * change through either view shows in both.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** A JSON object: fastjson's JSONObject. */
public class SerializableMap extends JSONObject {
    public SerializableMap() {
    }

    public SerializableMap(int initialCapacity) {
        super(initialCapacity);
    }

    public Map<String, Object> toMap() {
        return getInnerMap();
    }
}
