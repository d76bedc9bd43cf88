/*
 * Only the connection is set here: each openConnection call opens a new HttpURLConnection to the
 * address that StringDecoder returns.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** The request of the device's IP address, a JSON answer; the SDK hides the service's address. */
public class JsonParser extends TaskRequest {
    @Override
    protected HttpURLConnection openConnection() throws IOException {
        return (HttpURLConnection) new URL(StringDecoder.decode(new byte[]{}, new byte[]{})).openConnection();
    }
}
