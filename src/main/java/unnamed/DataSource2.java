/*
 * Each default method forwards to the other. An implementation must therefore override at least
 * one of them, and the one it overrides then answers calls to both.
 */
package unnamed;

import java.io.IOException;

/**
 * A step of a download block's fetch chain: it reads the next bytes (or passes the chain on) and gives their count,
 * -1 at the end. Its steps name the read read or readContentLength: each implements one.
 */
public interface DataSource2 {
    default long read(DataRequest chain) throws IOException {
        return readContentLength(chain);
    }

    default long readContentLength(DataRequest chain) throws IOException {
        return read(chain);
    }
}
