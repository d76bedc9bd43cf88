/*
 * The owner completes the task with setResult or setException. Listeners registered before
 * completion are stored and called then, while listeners added later are called at once on the
 * adding thread. Both paths copy state under the task's lock and run listeners outside it, so a
 * listener can call back into the task. Only the matching kind runs: success listeners on a
 * result, failure listeners on an exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A task completed by its owner with a result or an exception. */
public class CompletableTask<TResult> extends Task2<TResult> {
    public TResult result;
    public Exception exception;
    public boolean complete;
    public final List<OnSuccessListener<? super TResult>> successListeners = new ArrayList<>();
    public final List<OnFailureListener> failureListeners = new ArrayList<>();

    public void setResult(TResult result) {
        List<OnSuccessListener<? super TResult>> listeners;
        synchronized (this) {
            this.result = result;
            complete = true;
            // The copy lets listeners run outside the lock while other threads keep adding more.
            listeners = new ArrayList<>(successListeners);
        }
        for (OnSuccessListener<? super TResult> listener : listeners) {
            listener.onSuccess(result);
        }
    }

    public void setException(Exception exception) {
        List<OnFailureListener> listeners;
        synchronized (this) {
            this.exception = exception;
            complete = true;
            listeners = new ArrayList<>(failureListeners);
        }
        for (OnFailureListener listener : listeners) {
            listener.onFailure(exception);
        }
    }

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized TResult getResult() {
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public Task2<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        synchronized (this) {
            if (!complete) {
                successListeners.add(listener);
                return this;
            }
        }
        // Read after leaving the lock; complete was seen true under the lock, so result and
        // exception were already written.
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    @Override
    public Task2<TResult> addOnFailureListener(OnFailureListener listener) {
        synchronized (this) {
            if (!complete) {
                failureListeners.add(listener);
                return this;
            }
        }
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
