/*
 * Parses a 2D point given either as a JSON array or as two bare numbers, turning percent values
 * into scaled floats; for example 50 with scale 2 gives 1.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFReader implements ValueParser<FloatPair> {
  public static final PointFReader INSTANCE = new PointFReader();

  @Override
  public FloatPair parse(JsonReader reader, float scale) throws IOException {
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }
    float x = (float) reader.nextDouble();
    float y = (float) reader.nextDouble();
    // Elements beyond x and y are skipped so that endArray can close the array.
    while (reader.hasNext()) {
      reader.skipValue();
    }
    if (isArray) {
      reader.endArray();
    }

    // values are given in percent
    return new FloatPair(x / 100.0F * scale, y / 100.0F * scale);
  }
}
