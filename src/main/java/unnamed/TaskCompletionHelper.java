/*
 * Producer side of a task: it owns one CompletableTask, hands it out as a Task2 and forwards the
 * result or the exception to it.
 */
package unnamed;

public class TaskCompletionHelper<TResult> {

    public final CompletableTask<TResult> taskSource = new CompletableTask<>();

    public Task2<TResult> getTask() {
        return this.taskSource;
    }

    public void setException(Exception exception) {
        this.taskSource.setException(exception);
    }

    public void setResult(TResult result) {
        this.taskSource.setResult(result);
    }

}
