/*
 * One method receives the serializer, the value and a FieldContext, and may throw IOException.
 */
package unnamed;

import java.io.IOException;

/** A writer that reads the field's own settings (its format) from the field context. */
public interface ContextSerializer2 {
    void writeWithContext(JsonSerializer serializer, Object object, FieldContext context) throws IOException;
}
