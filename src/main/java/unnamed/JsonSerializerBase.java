/*
 * Runs three filter passes on one entry, each going over the serializer's list first and then this
 * writer's own. Name and value filters can veto an entry: the first false stops the pass and the
 * entry is skipped. Key and value processing chain their filters, each filter getting the result
 * of the one before.
 */
package unnamed;

import com.alibaba.fastjson.serializer.NameFilter;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.alibaba.fastjson.serializer.PropertyPreFilter;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.alibaba.fastjson.serializer.ValueFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * The filters of a serializer or of one writer (fastjson's filter types): {@link #nameFilters} decide by key,
 * {@link #valueFilters} by key and value whether an entry is written, and {@link #valueProcessors} rename its key
 * (NameFilter) or replace its value (ValueFilter).
 */
public abstract class JsonSerializerBase {
    public List<PropertyPreFilter> nameFilters = new ArrayList<>();
    public List<PropertyFilter> valueFilters = new ArrayList<>();
    public List<SerializeFilter> valueProcessors = new ArrayList<>();

    public boolean applyNameFilter(JsonSerializer serializer, Object object, String key) {
        for (List<PropertyPreFilter> filters : lists(serializer.nameFilters, nameFilters)) {
            for (PropertyPreFilter filter : filters) {
                // Name filters get the fastjson serializer along with the object and key; with no
                // filters at all the result is true.
                if (!filter.apply(serializer.serializer, object, key)) return false;
            }
        }
        return true;
    }

    public boolean applyValueFilter(JsonSerializer serializer, Object object, String key, Object value) {
        for (List<PropertyFilter> filters : lists(serializer.valueFilters, valueFilters)) {
            for (PropertyFilter filter : filters) {
                if (!filter.apply(object, key, value)) return false;
            }
        }
        return true;
    }

    public String applyKeyProcessor(JsonSerializer serializer, Object object, String key, Object value) {
        for (List<SerializeFilter> filters : lists(serializer.valueProcessors, valueProcessors)) {
            for (SerializeFilter filter : filters) {
                // Only NameFilters act here, each on the key the previous one returned: "a"
                // renamed to "b" by one filter reaches the next as "b".
                if (filter instanceof NameFilter) key = ((NameFilter) filter).process(object, key, value);
            }
        }
        return key;
    }

    public Object processValue(JsonSerializer serializer, FieldContext context, Object object, String key, Object value) {
        for (List<SerializeFilter> filters : lists(serializer.valueProcessors, valueProcessors)) {
            for (SerializeFilter filter : filters) {
                // Only ValueFilters act here, since applyKeyProcessor handles the NameFilters in
                // the same list.
                if (filter instanceof ValueFilter) value = ((ValueFilter) filter).process(object, key, value);
            }
        }
        return value;
    }

    /** The serializer's list, then this writer's when it is another. */
    private <T> List<List<T>> lists(List<T> serializers, List<T> own) {
        List<List<T>> lists = new ArrayList<>();
        if (serializers != null) lists.add(serializers);
        // The identity check keeps a list shared by both from running twice, and null lists are
        // skipped.
        if (own != null && own != serializers) lists.add(own);
        return lists;
    }
}
