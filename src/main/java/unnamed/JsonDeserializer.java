/*
 * Converts an object to a value of a given reflective Type using a ParserContext, and exposes a
 * status code.
 */
package unnamed;

import java.lang.reflect.Type;

public interface JsonDeserializer {

    int getStatusCode();

    <T> T fromJson(ParserContext parserContext, Type type, Object obj);
}
