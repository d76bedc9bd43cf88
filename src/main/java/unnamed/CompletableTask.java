package unnamed;

/** A task completed by its owner with a result or an exception. */
public class CompletableTask<TResult> extends Task2<TResult> {
    public TResult result;
    public Exception exception;

    public synchronized void setResult(TResult result) {
        this.result = result;
    }

    public synchronized void setException(Exception exception) {
        this.exception = exception;
    }
}
