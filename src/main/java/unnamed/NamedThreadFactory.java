/*
 * Delegates thread creation to a wrapped factory, or to the executor default when none is given,
 * then renames each thread using a shared atomic counter.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the threads of another factory (default: {@link Executors#defaultThreadFactory()}) prefix-1, prefix-2, ...
 */
public class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory factory;
    private final String prefix;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String prefix) {
        this(null, prefix);
    }

    public NamedThreadFactory(ThreadFactory factory, String prefix) {
        this.factory = factory == null ? Executors.defaultThreadFactory() : factory;
        this.prefix = prefix == null ? "" : prefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = factory.newThread(runnable);
        // incrementAndGet is atomic, so concurrent calls get distinct numbers starting at 1:
        // prefix "io" gives io-1, io-2, and a null prefix gives -1, -2.
        thread.setName(prefix + "-" + count.incrementAndGet());
        return thread;
    }
}
