/*
 * Reads one JSON object into a RectangleShape: each name is matched by its index in NAMES,
 * recognised values are parsed into locals, and all other names are skipped.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class AnimatedShapeParser {

    public static final JsonReader.FieldOptions NAMES =
            JsonReader.FieldOptions.of("", "", "", "", "");

    public static RectangleShape parseShape(JsonReader reader, Layer layer, int type)
            throws IOException {
        // Type 3 starts the shape reversed; a value at index 4 later overrides this with the same
        // test.
        boolean isReversed = type == 3;

        String name = null;
        AnimatableValue<PointF, PointF> position = null;
        AnimatableSizeValue size = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    position = PointValueParser.parse(reader, layer);
                    break;
                case 2:
                    size = ElementParser.parseSizeValue(reader, layer);
                    break;
                case 3:
                    hidden = reader.nextBoolean();
                    break;
                case 4:
                    isReversed = reader.nextInt() == 3;
                    break;
                default:
                    // Unmatched names are skipped along with their values, which leaves the reader
                    // at the next name.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        // Fields absent from the object reach the constructor as null or false.
        return new RectangleShape(name, position, size, isReversed, hidden);
    }
}
