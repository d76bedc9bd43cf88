/**
 * Stand-in for the ZK ad engine's resource index (the engine is not served): the bytes of a resource, read from its
 * path on first use and kept until cleared; null for a resource that cannot be read.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class ResourceIndex {
    private final Map<String, byte[]> loaded = new HashMap<>();

    public synchronized byte[] load(String path) {
        if (path == null) {
            return null;
        }
        byte[] data = loaded.get(path);
        if (data == null) {
            try {
                data = Files.readAllBytes(new File(path).toPath());
                loaded.put(path, data);
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }
        return data;
    }

    public synchronized void clear() {
        loaded.clear();
    }
}
