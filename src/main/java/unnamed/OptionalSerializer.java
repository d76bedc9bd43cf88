/*
 * Converts the java.util Optional family to and from JSON: write emits the contained value or
 * null, and fromJson rebuilds the matching Optional type from the parsed value. Empty optionals
 * and null values map to each other in both directions, so an empty Optional round-trips as JSON
 * null.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;

public class OptionalSerializer implements ObjectWriter, JsonDeserializer {
    public static OptionalSerializer INSTANCE = new OptionalSerializer();

    @Override
    public void write(SerializerWriter out, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializerWriter serializer = out;
        if (object == null) {
            serializer.writeNull();
        } else if (object instanceof Optional) {
            Optional optional = (Optional)object;
            // An empty Optional reaches the output as null by passing null to the generic write,
            // not through writeNull.
            Object value = optional.isPresent() ? optional.get() : null;
            serializer.write(value);
        } else if (object instanceof OptionalDouble) {
            OptionalDouble optional = (OptionalDouble)object;
            if (optional.isPresent()) {
                serializer.write(optional.getAsDouble());
            } else {
                serializer.writeNull();
            }
        } else if (object instanceof OptionalInt) {
            OptionalInt optional = (OptionalInt)object;
            if (optional.isPresent()) {
                int value = optional.getAsInt();
                // Int and long values go straight to the underlying output writer, bypassing the
                // generic write used for Optional and double.
                serializer.out.writeInt(value);
            } else {
                serializer.writeNull();
            }
        } else if (object instanceof OptionalLong) {
            OptionalLong optional = (OptionalLong)object;
            if (optional.isPresent()) {
                long value = optional.getAsLong();
                serializer.out.writeLong(value);
            } else {
                serializer.writeNull();
            }
        } else {
            // Any other type is rejected with a JsonParseException naming its class.
            throw new JsonParseException("not support optional : " + object.getClass());
        }
    }

    @Override
    public <T> T fromJson(ParserContext parser, Type type, Object fieldName) {
        if (type == OptionalInt.class) {
            // The primitive variants are matched by exact class; a JSON null parses to a null
            // boxed value and becomes the empty variant.
            Integer intValue = TypeUtils.castToInteger(parser.parseAs(Integer.class));
            if (intValue == null) {
                return (T) OptionalInt.empty();
            }
            return (T) OptionalInt.of(intValue);
        }

        if (type == OptionalLong.class) {
            Long longValue = TypeUtils.castToLong(parser.parseAs(Long.class));
            if (longValue == null) {
                return (T) OptionalLong.empty();
            }
            return (T) OptionalLong.of(longValue);
        }

        if (type == OptionalDouble.class) {
            Double doubleValue = TypeUtils.castToDouble(parser.parseAs(Double.class));
            if (doubleValue == null) {
                return (T) OptionalDouble.empty();
            }
            return (T) OptionalDouble.of(doubleValue);
        }

        // Every other type is treated as a generic Optional: the element type from
        // TypeUtils.unwrapOptionalType is parsed and wrapped, with null becoming Optional.empty().
        Type itemType = TypeUtils.unwrapOptionalType(type);
        Object value = parser.parseType(itemType);
        if (value == null) {
            return (T) Optional.empty();
        }

        return (T) Optional.of(value);
    }

    @Override
    public int getStatusCode() {
        return 12;
    }
}
