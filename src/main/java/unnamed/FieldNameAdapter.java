/*
 * A Gson factory whose adapter maps each instance field of the exact class to a JSON key equal to
 * its Java name, in both directions. fields() picks the fields and makes them accessible, write
 * builds a JsonObject from their values, and read fills a new instance from the matching keys;
 * nested values go through the Gson that was passed in.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Reads and writes a bean by its Java field names. The global config's JSON names are hidden strings (all the same
 * empty name), which Gson refuses as duplicates, so the served config names its values by field name.
 */
public final class FieldNameAdapter implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // An adapter is returned for every type requested, so it applies to whatever types the
        // factory is registered for.
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                JsonObject object = new JsonObject();
                // Each value goes through gson.toJsonTree, so a null field is written as JSON
                // null.
                for (Field field : fields(type.getRawType())) {
                    try {
                        object.add(field.getName(), gson.toJsonTree(field.get(value)));
                    } catch (IllegalAccessException e) {
                        throw new IOException(e);
                    }
                }
                gson.toJson(object, out);
            }

            @Override
            @SuppressWarnings("unchecked")
            public T read(JsonReader in) throws IOException {
                JsonElement json = gson.fromJson(in, JsonElement.class);
                // JSON null, or any value that is not an object, reads as null instead of failing.
                if (json == null || !json.isJsonObject()) {
                    return null;
                }
                try {
                    // The class needs a no-argument constructor; without one, the reflective error
                    // surfaces as an IOException.
                    T value = (T) type.getRawType().getDeclaredConstructor().newInstance();
                    for (Field field : fields(type.getRawType())) {
                        JsonElement element = json.getAsJsonObject().get(field.getName());
                        // Absent or null keys leave the constructor's value in place, and keys
                        // with no matching field are ignored.
                        if (element != null && !element.isJsonNull()) {
                            field.set(value, gson.fromJson(element, field.getGenericType()));
                        }
                    }
                    return value;
                } catch (ReflectiveOperationException e) {
                    throw new IOException(e);
                }
            }
        };
    }

    private static java.util.List<Field> fields(Class<?> type) {
        java.util.List<Field> fields = new java.util.ArrayList<>();
        // getDeclaredFields covers this class only, not its superclasses; static and transient
        // fields are skipped.
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
