/*
 * Has a single method, so Java callers can supply it as a lambda.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Where an image to compress is read from; each open() reads it anew. */
public interface ImageSource {
    InputStream open() throws IOException;
}
