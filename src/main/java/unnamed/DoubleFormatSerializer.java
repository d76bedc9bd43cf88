/*
 * Writes a Double: null goes through writeNullAs with the zero-for-null-number feature, NaN and
 * infinities become null, and other values use either the writer's own double output or the text
 * from a supplied DecimalFormat.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;

public class DoubleFormatSerializer implements ObjectWriter {
  public static final DoubleFormatSerializer INSTANCE = new DoubleFormatSerializer();

  /**
   * Null selects writeDouble; the String and DecimalFormat constructors set it, while INSTANCE
   * leaves it null.
   */
  public DecimalFormat format = null;

  public DoubleFormatSerializer() {
  }

  public DoubleFormatSerializer(String format) {
    this(new DecimalFormat(format));
  }

  public DoubleFormatSerializer(DecimalFormat format) {
    this.format = format;
  }

  @Override
  public void write(SerializerWriter out, Object object, Object fieldName, Type fieldType, int features) throws IOException {
    final CharWriter writer = out.writer;
    if (object == null) {
      writer.writeNullAs(SerializerFeature.WriteNullNumberAsZero);
      return;
    }

    double doubleValue = ((Double) object).doubleValue();

    // NaN and both infinities are written as null rather than as number text.
    if (Double.isNaN(doubleValue)
            || Double.isInfinite(doubleValue)) {
      writer.writeNull();
    } else {
      if (format == null) {
        writer.writeDouble(doubleValue, true);
      } else {
        String doubleText = format.format(doubleValue);
        // The formatted text is written as-is; e.g. pattern "0.00" turns 3.14159 into 3.14.
        writer.write(doubleText);
      }
    }
  }
}
