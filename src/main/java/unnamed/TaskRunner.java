/*
 * Background helpers around Task2. submit runs a callable on a given executor and returns a task
 * that TaskCompletionHelper completes. A caller can register an AwaitListener as both success and
 * failure listener, wait on its latch off the main thread, then read the outcome with getResult.
 * runAsync hands plain work to ThreadHelper.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Runs a task in the background; runs callables on an executor as tasks ({@link Tasks}). */
public final class TaskRunner {
    public TaskRunner() {
    }

    public static void runAsync(Runnable task) {
        ThreadHelper.runAsync(task);
    }

    /** Calls the callable on the executor; the task completes with its result or its exception. */
    public <TResult> Task2<TResult> submit(Executor executor, Callable<TResult> callable) {
        TaskCompletionHelper<TResult> completion = new TaskCompletionHelper<>();
        // submit returns at once, before the callable has run; the result arrives later on the
        // executor's thread.
        executor.execute(() -> {
            try {
                completion.setResult(callable.call());
            } catch (Exception e) {
                completion.setException(e);
            }
        });
        return completion.getTask();
    }

    public static void checkNotMainThread(String message) {
        // Throws only on the main thread; when getMainLooper returns null, the check passes.
        if (Looper.getMainLooper() != null && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException(message);
        }
    }

    /** The result of a completed task, or its exception wrapped. */
    public static <TResult> TResult getResult(Task2<TResult> task) throws ExecutionException {
        // Call only after the task has completed, for example once an AwaitListener's latch has
        // opened; a failed task's exception comes back wrapped in ExecutionException.
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }

    /** Opens its latch when the task it listens to completes. */
    public static final class AwaitListener<TResult> implements Task2.OnSuccessListener<TResult>, Task2.OnFailureListener {
        /**
         * A count of one: either outcome opens the latch, and await returns at once afterwards.
         */
        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public void onSuccess(TResult result) {
            latch.countDown();
        }

        @Override
        public void onFailure(Exception exception) {
            latch.countDown();
        }
    }
}
