/*
 * Holds HttpResponse: the status code and body stream, either of which may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** An HTTP exchange of a download. */
public class HttpMessage {
    /** The server's answer: its code and its body. */
    public interface HttpResponse {
        int getResponseCode() throws IOException;

        InputStream getInputStream() throws IOException;
    }
}
