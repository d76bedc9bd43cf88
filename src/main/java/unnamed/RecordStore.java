/*
 * Three collections are kept under the object's lock: records by task id, file names by URL, and
 * the ids whose file is being written. put updates all three in one synchronized step, so the
 * synchronized readers never see a record without its file name and flag.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The download records of this process, by task id; a record is dirty while its file is being written. */
public class RecordStore implements DownloadCallback4 {
    private final Map<Integer, RequestConfig> records = new HashMap<>();
    private final Map<String, String> filenames = new HashMap<>();
    private final Set<Integer> dirty = new HashSet<>();

    public synchronized RequestConfig get(int id) {
        return records.get(id);
    }

    public synchronized void put(RequestConfig config, boolean writing) {
        records.put(config.id, config);
        // Keyed by URL, so a later record for the same URL replaces the name. Both config and its
        // file must be non-null, since they are dereferenced here.
        filenames.put(config.url, config.file.getName());
        if (writing) {
            dirty.add(config.id);
        } else {
            dirty.remove(config.id);
        }
    }

    public boolean isUnreliable() {
        return false;
    }

    public synchronized boolean isDirty(int id) {
        return dirty.contains(id);
    }

    public synchronized String getFilename(String url) {
        return filenames.get(url);
    }
}
