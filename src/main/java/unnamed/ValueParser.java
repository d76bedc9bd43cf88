/*
 * A parser reads one value from the reader's current position and throws IOException when reading
 * fails.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads one value of an animation file from Lottie's JSON reader, scaled to the screen. */
public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
