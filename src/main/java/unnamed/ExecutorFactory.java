/*
 * Builds thread pools whose threads come from a NamedThreadFactory, made either from a name suffix
 * alone or around a caller-chosen ThreadFactory. Each kind of pool has a plain and a WithFactory
 * variant that differ only in that wrapping. Cached, scheduled and single-thread pools let idle
 * threads time out, so an idle pool holds no threads. The single-thread ExecutorService is
 * returned inside FinalizingExecutorService, which forwards every call to the real pool and shuts
 * it down when finalized.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Factory methods for thread pools whose threads are created by {@link NamedThreadFactory}.
 */
public class ExecutorFactory {

    public static final int CORE_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Upper bound for the core size of scheduled pools.
     */
    public static final int IO_POOL_SIZE = (CORE_COUNT << 1) + 1;

    public static ThreadFactory newThreadFactory(String nameSuffix) {
        return new NamedThreadFactory(nameSuffix);
    }

    /**
     * Unbounded pool; idle threads are released after 60 seconds.
     */
    public static ExecutorService newCachedThreadPool(String nameSuffix) {
        // Zero core threads with a SynchronousQueue means each task goes straight to an idle
        // worker or, if there is none, to a newly created thread, so the thread count grows with
        // concurrent tasks up to Integer.MAX_VALUE.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                0,
                Integer.MAX_VALUE,
                60,
                TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new NamedThreadFactory(nameSuffix));
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * Same cached pool as newCachedThreadPool, but the NamedThreadFactory wraps chosenFactory.
     */
    public static ExecutorService newCachedThreadPoolWithFactory(ThreadFactory chosenFactory, String nameSuffix) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                0,
                Integer.MAX_VALUE,
                60,
                TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new NamedThreadFactory(chosenFactory, nameSuffix));
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * Fixed pools keep their nThreads threads once started and queue extra tasks without bound;
     * Executors.newFixedThreadPool throws IllegalArgumentException when nThreads is below 1.
     */
    public static ExecutorService newFixedThreadPool(int nThreads, String nameSuffix) {
        return Executors.newFixedThreadPool(nThreads, new NamedThreadFactory(nameSuffix));
    }

    /**
     * Fixed pool as above, with chosenFactory wrapped by NamedThreadFactory.
     */
    public static ExecutorService newFixedThreadPoolWithFactory(int nThreads, ThreadFactory chosenFactory, String nameSuffix) {
        return Executors.newFixedThreadPool(nThreads, new NamedThreadFactory(chosenFactory, nameSuffix));
    }

    /**
     * The core size is clamped to [1, IO_POOL_SIZE]; idle threads time out after 30 seconds.
     */
    public static ScheduledExecutorService newScheduledThreadPool(int corePoolSize, String nameSuffix) {
        // Clamp example with 4 processors (IO_POOL_SIZE 9): a request of 0 or a negative number
        // gives 1 core thread, 5 stays 5, and 20 becomes 9.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(Math.min(Math.max(1, corePoolSize), IO_POOL_SIZE), new NamedThreadFactory(nameSuffix));
        // The keep-alive is set before core timeout is enabled, because
        // allowCoreThreadTimeOut(true) throws IllegalArgumentException when the keep-alive time is
        // not positive.
        executor.setKeepAliveTime(30000L, TimeUnit.MILLISECONDS);
        // Lets even core threads exit after 30 seconds without work, so an idle scheduled pool
        // holds no threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * Same clamped scheduled pool, with chosenFactory wrapped by NamedThreadFactory.
     */
    public static ScheduledExecutorService newScheduledThreadPoolWithFactory(int corePoolSize, ThreadFactory chosenFactory, String nameSuffix) {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(Math.min(Math.max(1, corePoolSize), IO_POOL_SIZE), new NamedThreadFactory(chosenFactory, nameSuffix));
        executor.setKeepAliveTime(30000L, TimeUnit.MILLISECONDS);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * Single worker that is released when idle; the pool shuts down when the wrapper is finalized.
     */
    public static ExecutorService newSingleThreadExecutor(String nameSuffix) {
        // Core 0 and maximum 1 with an unbounded LinkedBlockingQueue: ThreadPoolExecutor still
        // starts a worker when none exists, so tasks queue and run one at a time in submission
        // order, and that worker exits after 30 seconds idle.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                0,
                1,
                30000L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory(nameSuffix));
        executor.allowCoreThreadTimeOut(true);
        // Callers get the wrapper, not the pool; once the garbage collector finalizes the wrapper,
        // the pool is shut down.
        return new FinalizingExecutorService(executor);
    }

    /**
     * Single-thread executor as above, with chosenFactory wrapped by NamedThreadFactory.
     */
    public static ExecutorService newSingleThreadExecutorWithFactory(ThreadFactory chosenFactory, String nameSuffix) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                0,
                1,
                30000L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory(chosenFactory, nameSuffix));
        executor.allowCoreThreadTimeOut(true);
        return new FinalizingExecutorService(executor);
    }

    /**
     * One core thread that times out after 30 seconds idle, like the scheduled pools above; no
     * clamping is needed because the size is fixed at 1.
     */
    public static ScheduledExecutorService newSingleThreadScheduledExecutor(String nameSuffix) {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(
                1,
                new NamedThreadFactory(nameSuffix));
        executor.setKeepAliveTime(30000L, TimeUnit.MILLISECONDS);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * Single-thread scheduled executor as above, with chosenFactory wrapped.
     */
    public static ScheduledExecutorService newSingleThreadScheduledExecutorWithFactory(ThreadFactory chosenFactory, String nameSuffix) {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory(chosenFactory, nameSuffix));
        executor.setKeepAliveTime(30000L, TimeUnit.MILLISECONDS);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * Forwards every call to the wrapped executor.
     */
    public static class DelegatingExecutorService extends AbstractExecutorService {

        /**
         * The pool that every call goes to; it is public and final, so callers can reach the
         * underlying executor directly.
         */
        public final ExecutorService delegate;

        public DelegatingExecutorService(ExecutorService delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
            return delegate.awaitTermination(timeout, unit);
        }

        @Override
        public void execute(Runnable command) {
            delegate.execute(command);
        }

        @Override
        public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
            return delegate.invokeAll(tasks);
        }

        @Override
        public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
            return delegate.invokeAny(tasks);
        }

        @Override
        public boolean isShutdown() {
            return delegate.isShutdown();
        }

        @Override
        public boolean isTerminated() {
            return delegate.isTerminated();
        }

        @Override
        public void shutdown() {
            delegate.shutdown();
        }

        @Override
        public List<Runnable> shutdownNow() {
            return delegate.shutdownNow();
        }

        /**
         * submit, invokeAll and invokeAny are overridden instead of inherited from
         * AbstractExecutorService, so the futures returned are the delegate's own.
         */
        @Override
        public Future<?> submit(Runnable command) {
            return delegate.submit(command);
        }

        @Override
        public <T> List<Future<T>> invokeAll(
                Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
                throws InterruptedException {
            return delegate.invokeAll(tasks, timeout, unit);
        }

        @Override
        public <T> T invokeAny(
                Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
                throws InterruptedException, ExecutionException, TimeoutException {
            return delegate.invokeAny(tasks, timeout, unit);
        }

        @Override

        public <T> Future<T> submit(Callable<T> task) {
            return delegate.submit(task);
        }

        @Override

        public <T> Future<T> submit(Runnable task, T result) {
            return delegate.submit(task, result);
        }
    }

    public static final class FinalizingExecutorService extends DelegatingExecutorService {

        public FinalizingExecutorService(ExecutorService delegate) {
            super(delegate);
        }

        /**
         * super.shutdown() forwards to the delegate's shutdown, so tasks already queued still run
         * but new ones are rejected.
         */
        @Override
        public void finalize() {
            super.shutdown();
        }
    }
}
