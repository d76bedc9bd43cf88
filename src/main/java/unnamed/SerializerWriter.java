/*
 * Lets code written against this package's writer API drive fastjson. It wraps a JSONSerializer
 * built over the CharWriter's target and forwards writes, indentation, reference tracking and date
 * formatting to it. Only writeNull goes straight to the CharWriter. Field writers are fastjson
 * ObjectSerializers wrapped as ObjectWriters, which unwrap the SerializerWriter back to its
 * JSONSerializer.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.Locale;
import java.util.TimeZone;

/** The serializer that the copies' ObjectWriters write to: fastjson's JSONSerializer, writing through {@link #out}. */
public class SerializerWriter extends JsonSerializerBase {
    public final JSONSerializer serializer;
    public final CharWriter out;
    /**
     * The same object as out, kept under a second name.
     */
    public final CharWriter writer;
    public Locale locale = JSON.defaultLocale;
    public TimeZone timeZone = JSON.defaultTimeZone;
    /**
     * Public and null at first; setContext replaces it rather than updating it.
     */
    public ScopedPathNode context;

    public SerializerWriter(CharWriter out) {
        this.out = out;
        this.writer = out;
        this.serializer = new JSONSerializer(out.target);
    }

    public void writeNull() {
        out.writeNull();
    }

    public void write(Object object) {
        serializer.write(object);
    }

    public void writeString(String text) {
        serializer.write(text);
    }

    /** Steps into {@code object}, the value of {@code fieldName} in the current context. */
    public void setContext(ScopedPathNode parent, Object object, Object fieldName, int features) {
        // The new node always gets 0 as its last value, and the field name goes before the object,
        // as in SerializeState.
        context = new ScopedPathNode(parent, fieldName, object, features, 0);
    }

    public void incrementIndent() {
        serializer.incrementIndent();
    }

    public void decrementIndent() {
        serializer.decrementIdent();
    }

    public void println() {
        serializer.println();
    }

    public boolean containsReference(Object value) {
        return serializer.containsReference(value);
    }

    public void writeReference(Object value) {
        serializer.writeReference(value);
    }

    public void writeWithFieldName(Object value, Object fieldName) {
        serializer.writeWithFieldName(value, fieldName);
    }

    /** The writer of values of {@code clazz}: fastjson's serializer for it. */
    public ObjectWriter getObjectWriter(Class<?> clazz) {
        // Looked up once here, so each returned ObjectWriter reuses the same fastjson serializer
        // for clazz.
        final ObjectSerializer objectSerializer = serializer.getObjectWriter(clazz);
        return new ObjectWriter() {
            @Override
            public void write(SerializerWriter writer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
                // Writes through the given writer's serializer, not this one's, so the wrapper
                // works with any SerializerWriter.
                objectSerializer.write(writer.serializer, object, fieldName, fieldType, features);
            }
        };
    }

    public DateFormat getDateFormat() {
        return serializer.getDateFormat();
    }
}
