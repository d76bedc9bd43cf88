/*
 * Writes a Map as a JSON object, entry by entry, through the shared serializer. writeMap may sort
 * the map first, writes a reference for an already referenced map, and pushes a context. For each
 * entry it runs name filters, value filters and key processors, drops null values unless
 * WriteNullValue is on, writes the key, then passes the value to the serializer found for its
 * class. The serializer's state is restored in a finally block, and braces are left out when
 * unWrapped is set.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class MapSerializer
                    extends JsonSerializerBase implements ObjectSerializer {
    /**
     * Shared instance for callers that need a map serializer.
     */
    public static MapSerializer      instance = new MapSerializer();

    /**
     * Mask combining three features; when the writer reports them, non-enum, non-string keys are
     * written as key strings rather than as objects.
     */
    public static final int             defaultFeatures = SerializeFeature.mask(new SerializeFeature[]{SerializeFeature.BrowserCompatible
                                                                            , SerializeFeature.WriteNonStringKeyAsString
                                                                            , SerializeFeature.BrowserSecure});
    
    @Override
    public void write(JsonSerializer serializer, Object object, Object fieldName,
			Type fieldType, int features) throws IOException {
        // Always writes the braces, since unWrapped is false.
        writeMap(serializer, object, fieldName, fieldType, features, false);
    }

    public void writeMap(JsonSerializer serializer, 
                         Object object, 
                         Object fieldName, 
                         Type fieldType, 
                         int features, 
                         boolean unWrapped) throws IOException {
        JsonWriter out = serializer.out;

        // A null map becomes JSON null without pushing a context.
        if (object == null) {
            out.writeNull();
            return;
        }
        
        Map<?, ?> map = (Map<?, ?>)object;
        
        int mapSortField = SerializeFeature.MapSortField.mask;
        // Sorting is requested either by the writer's own features or by the features passed for
        // this field.
        if ((out.features & mapSortField) != 0
                || (mapSortField & features) != 0) {
            // A SerializableMap is replaced by its toMap result before the order test below.
            if (map instanceof SerializableMap) {
                map = ((SerializableMap) map).toMap();
            }
            // Maps that already have a defined order, sorted or by insertion, are kept; any other
            // map is copied into a TreeMap ordered by its keys.
            if (!(map instanceof SortedMap) && !(map instanceof LinkedHashMap)) {
                // A TreeMap copy fails, for example, when keys are not mutually comparable or a
                // key is null; the map is then written in its own iteration order.
                try {
                    map = new TreeMap(map);
                } catch (Exception e) {
                    // skip
                }
            }
        }
        
        // When the serializer reports the object as already referenced, a reference is written in
        // place of the map's content.
        if (serializer.containsReference(object)) {
            serializer.writeReference(object);
            return;
        }
        
        SerializeState state = serializer.state;
        // The context pushed here is undone by the finally block, which puts back the saved state.
        serializer.pushContext(state, object, fieldName, 0);
        
        boolean firstField = true;
        
        try {
            // With unWrapped set, only the entries are written, without the enclosing braces.
            if (!unWrapped) {
                out.write('{');
            }
            serializer.incrementIndent();
            
            // With WriteClassName on, the class name is written under the type key first, unless a
            // plain map of one of the three listed classes already holds that key.
            if (out.isEnabled(SerializeFeature.WriteClassName)) {
                String typeKey = serializer.trueContext.typeKey;
                Class<?> mapSourceClass = map.getClass();
                
                boolean contains = false;
                
                if (mapSourceClass == SerializableMap.class
                        || mapSourceClass == HashMap.class
                        || mapSourceClass == LinkedHashMap.class) {
                    contains = map.containsKey(typeKey);
                }
                
                // Writing the type key counts as the first field, so the next entry is preceded by
                // a comma.
                if (!contains) {
                    out.writeFieldName(typeKey);
                    out.writeString(object.getClass().getName());
                    firstField = false;
                }
            }
            
            Iterator<?> it = map.entrySet().iterator();
            
            // Caches the serializer for the last value class, so a run of values of the same class
            // skips the lookup.
            Class<?> preClazz = null;
            ObjectSerializer preWriter = null;
            
            for (;;) {
                if (!it.hasNext()) {
                    break;
                }
                
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>)it.next();
                
                Object v = entry.getValue();
                Object k = entry.getKey();
                
                // Filters see string and null keys directly, and number keys converted to strings;
                // keys of other types bypass them. A false result skips the entry entirely.
                if (serializer.nameFilters != null && serializer.nameFilters.size() > 0) {
                    if (k == null || k instanceof String) {
                        if (!applyNameFilter(serializer, object, (String) k)) {
                            continue;
                        }
                    } else if (k.getClass().isPrimitive() || k instanceof Number) {
                        String key = JsonConstants.keyToString(k);
                        if (!applyNameFilter(serializer, object, key)) {
                            continue;
                        }
                    }
                }
                
                // This serializer's own name filters run after the shared serializer's filters,
                // with the same key handling.
                if (this.nameFilters != null && this.nameFilters.size() > 0) {
                    if (k == null || k instanceof String) {
                        if (!applyNameFilter(serializer, object, (String) k)) {
                            continue;
                        }
                    } else if (k.getClass().isPrimitive() || k instanceof Number) {
                        String key = JsonConstants.keyToString(k);
                        if (!applyNameFilter(serializer, object, key)) {
                            continue;
                        }
                    }
                }
                
                // Value filters get both the key and the value and can also drop the entry.
                if (serializer.valueFilters != null && serializer.valueFilters.size() > 0) {
                    if (k == null || k instanceof String) {
                        if (!applyValueFilter(serializer, object, (String) k, v)) {
                            continue;
                        }
                    } else if (k.getClass().isPrimitive() || k instanceof Number) {
                        String key = JsonConstants.keyToString(k);
                        if (!applyValueFilter(serializer, object, key, v)) {
                            continue;
                        }
                    }
                }
                
                if (this.valueFilters != null && this.valueFilters.size() > 0) {
                    if (k == null || k instanceof String) {
                        if (!applyValueFilter(serializer, object, (String) k, v)) {
                            continue;
                        }
                    } else if (k.getClass().isPrimitive() || k instanceof Number) {
                        String key = JsonConstants.keyToString(k);
                        if (!applyValueFilter(serializer, object, key, v)) {
                            continue;
                        }
                    }
                }
                
                // Key processors may replace the key; the replaced key is the one later steps and
                // the output use.
                if (serializer.valueProcessors != null && serializer.valueProcessors.size() > 0) {
                    if (k == null || k instanceof String) {
                        k = applyKeyProcessor(serializer, object, (String) k, v);
                    } else if (k.getClass().isPrimitive() || k instanceof Number) {
                        String key = JsonConstants.keyToString(k);
                        k = applyKeyProcessor(serializer, object, key, v);
                    }
                }
                
                if (this.valueProcessors != null && this.valueProcessors.size() > 0) {
                    if (k == null || k instanceof String) {
                        k = applyKeyProcessor(serializer, object, (String) k, v);
                    } else if (k.getClass().isPrimitive() || k instanceof Number) {
                        String key = JsonConstants.keyToString(k);
                        k = applyKeyProcessor(serializer, object, key, v);
                    }
                }

                // processValue runs for string, null and other keys, but not for Map or Collection
                // keys, whose value is kept as it is.
                if (k == null || k instanceof String) {
                    String key = (String) k;
                    v = processValue(serializer, null, object, key, v);
                } else if (!(k instanceof Map || k instanceof Collection)){
                    String key = JsonConstants.keyToString(k);
                    v = processValue(serializer, null, object, key, v);
                }

                // Null values are dropped unless WriteNullValue is enabled; with it they are
                // written as null.
                if (v == null) {
                    boolean containsWriteNullValue = out.hasFeature(SerializeFeature.WriteNullValue);
                    if (!containsWriteNullValue) {
                        continue;
                    }
                }
                
                if (k instanceof String) {
                    String key = (String) k;
                    
                    // A comma precedes every written entry except the first, and the type key
                    // counts as an entry.
                    if (!firstField) {
                        out.write(',');
                    }
                    
                    if (out.isEnabled(SerializeFeature.PrettyFormat)) {
                        serializer.println();
                    }
                    
                    out.writeFieldNameQuoted(key, true);
                } else {
                    if (!firstField) {
                        out.write(',');
                    }
                    
                    // Non-string keys, null included, are written as key strings when the default
                    // features are on and the key is not an enum; otherwise they go through
                    // writeKeyObject.
                    if (out.hasFeature(defaultFeatures) && !(k instanceof Enum)) {
                        serializer.writeKeyString(JsonConstants.keyToString(k));
                    } else {
                        serializer.writeKeyObject(k);
                    }

                    // This branch writes the colon after the key itself.
                    out.write(':');
                }
                
                if (v == null) {
                    out.writeNull();
                } else {
                    Class<?> clazz = v.getClass();
                    
                    ObjectSerializer writer = null;
                    // Reuses the cached serializer when this value's class equals the previous
                    // one.
                    if (clazz == preClazz) {
                        writer = preWriter;
                    } else {
                        writer = serializer.getSerializer(preClazz = clazz);
                        preWriter = writer;
                    }
                    
                    // With WriteClassName in this call's features and a context-aware serializer,
                    // the value's declared type is passed along with it.
                    if (SerializeFeature.isEnabled(features, SerializeFeature.WriteClassName) && writer instanceof ContextSerializer) {
                    	Type valueType = null;
                        
                        // For a declared type such as Map<String, Foo>, the second type argument,
                        // Foo, becomes the value type; otherwise it stays null.
                        if(fieldType instanceof ParameterizedType) {
                            ParameterizedType paraType = (ParameterizedType)fieldType;
                            if (paraType.getActualTypeArguments().length == 2) {
                                valueType = paraType.getActualTypeArguments()[1];
                            }
                        }
                        
                        ((ContextSerializer) writer).writeWithType(serializer, v, k, valueType, features);
                    } else {
                        // Other serializers receive the key as the field name and no declared
                        // type.
                        writer.write(serializer, v, k, null, features);
                    }
                }
                
                // Set only after an entry is actually written, so skipped entries add no comma.
                firstField = false;
            }
        } finally {
            // Restores the state saved before pushContext, even when writing throws.
            serializer.state = state;
        }
        
        // Runs only when writing completes normally, after the finally block.
        serializer.decrementIdent();
        
        // In pretty format a non-empty map gets a line break before its closing brace; the test
        // uses the map's size, not the number of entries written.
        if (out.isEnabled(SerializeFeature.PrettyFormat) && map.size() > 0) {
            serializer.println();
        }
        
        if (!unWrapped) {
            out.write('}');
        }
    }
}
