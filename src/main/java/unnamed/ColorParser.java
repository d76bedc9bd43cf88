/*
 * Reads an RGB or RGBA colour from JSON, either wrapped in an array or as bare numbers, and packs
 * it into an Android ARGB int, scaling 0 to 1 components up to 0 to 255.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * json颜色值解析器
 */
public class ColorParser implements ValueParser<Integer> {
  public static final ColorParser instance = new ColorParser();

  @Override public Integer parse(
      JsonReader reader, float scale) throws IOException {
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }
    double r = reader.nextDouble();
    double g = reader.nextDouble();
    double b = reader.nextDouble();

    double a = 1.0f;

    if (reader.peek() == JsonReader.Token.NUMBER) {
      a = reader.nextDouble();
    }

    if (isArray) {
      reader.endArray();
    }

    // Components count as 0 to 1 only if all three are at most 1; e.g. [1, 0.5, 0] becomes 255,
    // 127.5 and 0, which the int cast turns into 255, 127 and 0.
    if (r <= 1 && g <= 1 && b <= 1) {
      r *= 255;
      g *= 255;
      b *= 255;
      if (a <= 1) {
        a *= 255;
      }
    }

    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }
}
