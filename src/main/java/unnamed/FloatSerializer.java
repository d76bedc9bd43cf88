/*
 * An ObjectWriter that formats Float values with a DecimalFormat pattern fixed at construction and
 * writes the text to the serializer's output.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;

/** Writes a float in a decimal format (null as 0 when the writer asks for it). */
public class FloatSerializer implements ObjectWriter {
    private final DecimalFormat format;

    public FloatSerializer(String format) {
        this.format = new DecimalFormat(format);
    }

    @Override
    public void write(SerializerWriter serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        CharWriter writer = serializer.out;
        // Whether null comes out as 0 or as null is left to the writer's WriteNullNumberAsZero
        // feature.
        if (object == null) {
            writer.writeNullAs(SerializerFeature.WriteNullNumberAsZero);
            return;
        }
        float value = (Float) object;
        // NaN and infinities are written as null rather than as formatted text.
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            writer.writeNull();
        } else {
            // For example, with pattern "0.00" the value 1.5f is written as 1.50.
            writer.write(format.format(value));
        }
    }
}
