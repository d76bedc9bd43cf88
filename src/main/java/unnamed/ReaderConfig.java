/*
 * Adapts fastjson's ParserConfig to the program's own reader types. getDeserializer wraps
 * fastjson's ObjectDeserializer in a JsonDeserializer, and resolveClass hands type names to the
 * config's autotype check.
 */
package unnamed;

import com.alibaba.fastjson.parser.ParserConfig;

import java.lang.reflect.Type;

/** The parser's settings: fastjson's ParserConfig. */
public class ReaderConfig {
    public final ParserConfig config;

    public ReaderConfig(ParserConfig config) {
        this.config = config;
    }

    /** The reader of values of {@code type}: fastjson's deserializer for it. */
    public JsonDeserializer getDeserializer(Type type) {
        // The fastjson deserializer is looked up once, when the adapter is made, and both adapter
        // methods share it.
        final com.alibaba.fastjson.parser.deserializer.ObjectDeserializer deserializer = config.getDeserializer(type);
        return new JsonDeserializer() {
            @Override
            public int getStatusCode() {
                // The status code is fastjson's fast-match token for this deserializer.
                return deserializer.getFastMatchToken();
            }

            @Override
            public <T> T fromJson(ParserContext parser, Type valueType, Object fieldName) {
                // Unwraps ParserContext to its fastjson parser. The result is cast unchecked to
                // whatever T the caller binds.
                return deserializer.deserialze(parser.parser, valueType, fieldName);
            }
        };
    }

    /** The class named in a type key, if the config's auto-type rules let it be loaded. */
    public Class<?> resolveClass(String typeName, Class<?> expectClass, int features) {
        return config.checkAutoType(typeName, expectClass, features);
    }
}
