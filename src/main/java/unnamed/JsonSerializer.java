/*
 * Writes JSON into one fastjson SerializeWriter by two routes. One is the inherited serializer,
 * built on a CharWriter around the target. The other is out, a JsonWriter on the same target, so
 * both append to the same text. pushContext tracks where writing is in the object tree.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeWriter;

/**
 * The serializer that the bean and map serializers write to: a {@link SerializerWriter} (fastjson's JSONSerializer)
 * whose {@link #out} is a {@link JsonWriter} on the same fastjson writer.
 */
public class JsonSerializer extends SerializerWriter {
    public final JsonWriter out;
    public SerializeState state;
    public final TypeKeySettings trueContext = new TypeKeySettings();

    /** The settings that the map serializer reads: the key under which a class name is written. */
    public static class TypeKeySettings {
        /**
         * Starts as fastjson's default type key, and the map serializer reads it through
         * trueContext.
         */
        public String typeKey = JSON.DEFAULT_TYPE_KEY;
    }

    public JsonSerializer(SerializeWriter target) {
        super(new CharWriter(target));
        this.out = new JsonWriter(target);
    }

    public JsonWriter getWriter() {
        return out;
    }

    /** Steps into {@code object}, the value of {@code fieldName} under {@code parent}. */
    public void pushContext(SerializeState parent, Object object, Object fieldName, int features) {
        // Replaces the current state, and the new state links to parent, so the chain leads back
        // outwards.
        state = new SerializeState(parent, object, fieldName, features);
    }

    public void writeWithFormat(Object object, String format) {
        serializer.writeWithFormat(object, format);
    }

    public void writeKeyString(String key) {
        out.writeString(key);
    }

    public void writeKeyObject(Object key) {
        serializer.write(key);
    }

    public void decrementIdent() {
        serializer.decrementIdent();
    }

    /** The writer of values of {@code clazz}: fastjson's serializer for it. */
    public ObjectSerializer getSerializer(Class<?> clazz) {
        final com.alibaba.fastjson.serializer.ObjectSerializer objectSerializer = serializer.getObjectWriter(clazz);
        // fastjson's serializer is looked up only once. The returned writer calls it with the
        // serializer of whatever writer it is given, which need not be this one.
        return (writer, object, fieldName, fieldType, features) ->
                objectSerializer.write(writer.serializer, object, fieldName, fieldType, features);
    }
}
