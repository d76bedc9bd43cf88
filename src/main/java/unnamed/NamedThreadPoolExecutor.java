/*
 * Thread pool whose threads come from a NamedThreadFactory built from the given prefix, optionally
 * wrapping a supplied thread factory. The four constructors cover each combination of an optional
 * thread factory and an optional rejection handler, and pass the standard pool settings through
 * unchanged. When canTimeoutCoreThreads is set, core threads may also time out.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NamedThreadPoolExecutor extends ThreadPoolExecutor {

  public NamedThreadPoolExecutor(int corePoolSize, int maxPoolSize, long keepAliveTime, TimeUnit timeUnit,
                                 BlockingQueue<Runnable> workQueue, String prefix, boolean canTimeoutCoreThreads) {
    super(corePoolSize, maxPoolSize, keepAliveTime, timeUnit, workQueue, new NamedThreadFactory(prefix));

    // allowCoreThreadTimeOut(true) throws IllegalArgumentException for a zero keep-alive, so it is
    // enabled only when the keep-alive read back is positive; with zero, core threads stay alive.
    if (canTimeoutCoreThreads)
      this.allowCoreThreadTimeOut(this.getKeepAliveTime(timeUnit) > 0);
  }

  public NamedThreadPoolExecutor(int corePoolSize, int maxPoolSize, long keepAliveTime, TimeUnit timeUnit,
                                 BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, String prefix, boolean canTimeoutCoreThreads) {
    // The supplied factory is passed to NamedThreadFactory together with the prefix instead of
    // being used directly.
    super(corePoolSize, maxPoolSize, keepAliveTime, timeUnit, workQueue, new NamedThreadFactory(threadFactory, prefix));

    if (canTimeoutCoreThreads)
      this.allowCoreThreadTimeOut(this.getKeepAliveTime(timeUnit) > 0);
  }

  public NamedThreadPoolExecutor(int corePoolSize, int maxPoolSize, long keepAliveTime, TimeUnit timeUnit,
                                 BlockingQueue<Runnable> workQueue, RejectedExecutionHandler rejectedExecutionHandler, String prefix, boolean canTimeoutCoreThreads) {
    // Same as the first constructor, with a handler for tasks the pool rejects.
    super(corePoolSize, maxPoolSize, keepAliveTime, timeUnit, workQueue, new NamedThreadFactory(prefix), rejectedExecutionHandler);

    if (canTimeoutCoreThreads)
      this.allowCoreThreadTimeOut(this.getKeepAliveTime(timeUnit) > 0);
  }

  public NamedThreadPoolExecutor(int corePoolSize, int maxPoolSize, long keepAliveTime, TimeUnit timeUnit,
                                 BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler rejectedExecutionHandler, String prefix, boolean canTimeoutCoreThreads) {
    super(corePoolSize, maxPoolSize, keepAliveTime, timeUnit, workQueue, new NamedThreadFactory(threadFactory, prefix), rejectedExecutionHandler);

    if (canTimeoutCoreThreads)
      this.allowCoreThreadTimeOut(this.getKeepAliveTime(timeUnit) > 0);
  }

}
