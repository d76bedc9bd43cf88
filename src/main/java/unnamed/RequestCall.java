/*
 * Wraps one URL. execute opens and connects an HttpURLConnection, which uses GET by default, and
 * returns it wrapped in Connected. canceled and error are volatile, so a write from one thread is
 * seen by another.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** The HTTP call of a download block: executes the GET, can be cancelled, keeps the error that ended it. */
public class RequestCall extends HttpCall {
    public final String url;
    private volatile boolean canceled;
    private volatile IOException error;

    public RequestCall(String url) {
        this.url = url;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        canceled = true;
    }

    public void onError(IOException error) {
        this.error = error;
    }

    public HttpResponse execute() throws IOException {
        // A malformed URL throws MalformedURLException, which is an IOException, and a non-HTTP
        // scheme fails the cast.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.connect();
        return new Connected(connection);
    }
}
