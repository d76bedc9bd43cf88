package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

/** Writes one value of a type as JSON (fastjson's ObjectSerializer role). */
public interface ObjectWriter {
    void write(SerializerWriter serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException;
}
