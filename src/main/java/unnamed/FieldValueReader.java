/*
 * Adapts fastjson's deserializer hooks to this package's names. parseField wraps the parser in a
 * ParserContext and calls readIntoMap, getFastMatchToken asks getSupportedToken, and assignValue
 * goes to setValue.
 */
package unnamed;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.FieldDeserializer;

import java.lang.reflect.Type;
import java.util.Map;

/** Reads one field of a bean (fastjson's FieldDeserializer, which sets the value). */
public abstract class FieldValueReader extends FieldDeserializer {
    public FieldValueReader(Class<?> clazz, FieldDescriptor fieldInfo) {
        super(clazz, fieldInfo);
    }

    /** Reads the field's value into {@code object}, or into {@code fieldValues} when there is no object yet. */
    public abstract void readIntoMap(ParserContext parser, Object object, Type objectType, Map<String, Object> fieldValues);

    /** The token the value starts with when it is read the quick way. */
    public int getSupportedToken() {
        // Stays 0 unless a subclass overrides it.
        return 0;
    }

    public void assignValue(Object object, Object value) {
        setValue(object, value);
    }

    @Override
    public void parseField(DefaultJSONParser parser, Object object, Type objectType, Map<String, Object> fieldValues) {
        // A new ParserContext wraps the parser for every field that is read.
        readIntoMap(new ParserContext(parser), object, objectType, fieldValues);
    }

    @Override
    public int getFastMatchToken() {
        return getSupportedToken();
    }
}
