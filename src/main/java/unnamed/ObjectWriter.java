/*
 * Each default write converts its serializer to the other type and calls the other form, so an
 * implementation that overrides neither recurses until the stack overflows.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Writes one value of a type as JSON (fastjson's ObjectSerializer role). A writer overrides one of the two forms:
 * most take a {@link SerializerWriter}, AnnotationWriter takes the serializer under its other name {@link JsonOutput}.
 */
public interface ObjectWriter {
    default void write(SerializerWriter serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        // An existing JsonOutput is passed on as it is; any other writer gets a new JsonOutput
        // around its output stream.
        JsonOutput output = serializer instanceof JsonOutput ? (JsonOutput) serializer : new JsonOutput(serializer.out);
        write(output, object, fieldName, fieldType, features);
    }

    default void write(JsonOutput serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        // Without the cast, overload resolution would pick this same JsonOutput form, and the
        // method would call itself.
        write((SerializerWriter) serializer, object, fieldName, fieldType, features);
    }
}
