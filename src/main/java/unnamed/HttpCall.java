/*
 * Connected adapts an HttpURLConnection to HttpResponse, so the download chain reads status and
 * body without knowing the connection type.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/** An HTTP exchange over a URL connection. */
public class HttpCall extends HttpMessage {
    /** The answer on an open connection. */
    public static class Connected implements HttpResponse {
        public final HttpURLConnection connection;

        public Connected(HttpURLConnection connection) {
            this.connection = connection;
        }

        @Override
        public int getResponseCode() throws IOException {
            // Connects first if needed, so this can throw IOException on a network failure.
            return connection.getResponseCode();
        }

        @Override
        public InputStream getInputStream() throws IOException {
            return connection.getInputStream();
        }
    }
}
