/*
 * Runs queued tasks on a pool whose work queue is bounded to 32 entries. When both the pool and
 * the queue are full, the no-op rejection handler drops the task without any error. Submitting a
 * task marked updateold first purges matching entries still waiting in the queue, so an older
 * duplicate does not run ahead of it.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    public ThreadPoolExecutor executor;
    public static int poolSize = 1;
    public static long keepAliveSeconds = 5;
    public Context context;
    public ArrayBlockingQueue<Runnable> taskQueue;
    // Rejected tasks are silently dropped.
    public RejectedExecutionHandler rejectHandler = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        }
    };

    public TaskExecutor(Context context, int threadCount) {

        this.context = context;
        this.taskQueue = new ArrayBlockingQueue<>(32);
        // Core and maximum size are both threadCount, so the number of threads stays fixed.
        this.executor = new NamedThreadPoolExecutor(threadCount, threadCount, keepAliveSeconds, TimeUnit.SECONDS, this.taskQueue, this.rejectHandler, "\u200bcom.hling.core.base.c", true);
    }

    public <T extends QueuedTask> void submit(T task) {
        // Tasks of any other update type skip the purge and are simply enqueued.
        if (task.getUpdateType() == UpdateType.updateold) {
            // Remove queued entries equal to the task before executing it again.
            Iterator iterator = this.taskQueue.iterator();
            while (iterator.hasNext()) {
                Runnable runnable = (Runnable) iterator.next();
                if (runnable.equals(task)) {
                    // ArrayBlockingQueue iterators are weakly consistent, so removing while
                    // iterating does not throw.
                    this.taskQueue.remove(runnable);
                }
            }
        }
        executor.execute(task);
    }
}
