/*
 * One method writes a value, given its field name, declared type and feature flags.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

/** Writes one value of a type as JSON to a {@link JsonSerializer}. */
public interface ObjectSerializer {
    void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException;
}
