/*
 * Collects addresses from log and counts onRead calls; flush writes one debug line per collected
 * address, then drops the addresses but keeps the count. All three methods lock the instance, so
 * download threads can call them together.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Notes the downloads' network use: each connection's address and each read; flush writes the notes to the log. */
public class NetworkMonitor {
    private final List<String> connections = new ArrayList<>();
    private long reads;

    public synchronized void log(String url) {
        connections.add(url);
    }

    public synchronized void onRead(StreamOptions task) {
        reads++;
    }

    public synchronized void flush() {
        for (String url : connections) {
            // Example: log a, log b, three reads, then flush gives two lines that both say reads
            // so far 3; a later flush shows the running total, not the reads since the last flush.
            Log.d("download", "connect " + url + ", reads so far " + reads);
        }
        connections.clear();
    }
}
