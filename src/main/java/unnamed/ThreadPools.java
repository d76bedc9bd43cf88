/*
 * Builds fixed-size executors whose threads carry a caller-given name plus a running number.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** Thread pools with named threads. */
public final class ThreadPools {

    public static ExecutorService newFixedPool(int threads, String name) {
        AtomicInteger count = new AtomicInteger();
        // Each pool has its own counter, so its threads are named name-1, name-2 and so on, in the
        // order the pool creates them.
        return Executors.newFixedThreadPool(threads, r -> new Thread(r, name + "-" + count.incrementAndGet()));
    }
}
