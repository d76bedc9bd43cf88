/*
 * Fire-and-forget reporting: each http or https address in the list is requested once,
 * asynchronously, through one lazily created OkHttpClient, and the result is discarded.
 * getInstance and b return the same singleton, and reportViewMonitor is an alias of report.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reports news and ad monitoring addresses (shown, clicked, ...) by requesting each of them once; also names the
 * news channel of a page.
 */
public final class MonitorReporter {
    private static final MonitorReporter INSTANCE = new MonitorReporter();
    private OkHttpClient client;

    private MonitorReporter() {
    }

    public static MonitorReporter getInstance() {
        return INSTANCE;
    }

    public static MonitorReporter b() {
        return INSTANCE;
    }

    /**
     * Synchronized so concurrent first calls still create a single client.
     */
    private synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public void report(Context context, List<String> urls) {
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            // Empty entries and any other scheme, such as a relative path, are skipped without
            // error.
            if (TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
                continue;
            }
            client().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // The response is closed to release its connection; failures are ignored and
                    // nothing is retried.
                    response.close();
                }
            });
        }
    }

    public void reportViewMonitor(Context context, List<String> urls) {
        report(context, urls);
    }

    /** The news channel name of a page (from: where the news is shown); the names are hidden strings. */
    public String c(Context context, int from) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
