/*
 * Static helpers that submit callables to one shared TaskRunner on a background or UI executor,
 * and block a worker thread until a Task2 finishes.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public class Tasks {

    public static TaskRunner taskExecutor=new TaskRunner();

    public static<TResult> TResult await(Task2<TResult> task) throws ExecutionException, InterruptedException {
        // Blocking here would stall the UI thread, so await is refused there; execute and call
        // return without waiting.
        TaskRunner.checkNotMainThread("await must not be called on the UI thread");
        if (task.isComplete()) {
            return TaskRunner.getResult(task);
        }
        // Blocks until the task reports back to the listener
        TaskRunner.AwaitListener listener = new TaskRunner.AwaitListener<>();
        // One listener is registered for both outcomes, so the wait below ends on success or
        // failure; the outcome is then read through getResult.
        task.addOnSuccessListener(listener).addOnFailureListener(listener);
        listener.latch.await();
        return TaskRunner.getResult(task);
    }

    public static <TResult> Task2<TResult> execute(Callable<TResult> callable){
        return taskExecutor.submit(Executors.background(),callable);
    }

    public static <TResult> Task2<TResult> call(Callable<TResult> callable){
        return taskExecutor.submit(Executors.uiThread(),callable);
    }

}
