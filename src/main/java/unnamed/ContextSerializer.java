/*
 * Adds two entry points to ObjectWriter: writeObject, whose unwrapped flag chooses between
 * inlining the bean's fields and writing it normally, and writeWithType; both take the same
 * serializer, field name, type and feature bits.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

/** A bean writer that can write a bean's fields into the enclosing object, or with its class name. */
public interface ContextSerializer extends ObjectWriter {
    void writeObject(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features, boolean unwrapped) throws IOException;

    void writeWithType(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException;
}
