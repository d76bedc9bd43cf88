/*
 * Subclasses supply deserializeWithFormat and getPriority, and the rest bridges them to
 * JsonDeserializer: fromJson reads with no format and zero features, and getStatusCode reports the
 * priority.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * A JSON reader that may take a format (fastjson's ContextObjectDeserializer role): read without one, it reads with
 * none; {@link #getPriority} is the token it reads best.
 */
public abstract class ObjectDeserializer implements JsonDeserializer {
    public <T> T deserialize(ParserContext parser, Type type, Object fieldName) {
        return deserializeWithFormat(parser, type, fieldName, null, 0);
    }

    public abstract <T> T deserializeWithFormat(ParserContext parser, Type type, Object fieldName, String format, int features);

    public abstract int getPriority();

    @Override
    public <T> T fromJson(ParserContext parser, Type type, Object fieldName) {
        return deserialize(parser, type, fieldName);
    }

    @Override
    public int getStatusCode() {
        return getPriority();
    }
}
