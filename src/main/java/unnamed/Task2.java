/*
 * Abstract result holder. isComplete says whether it has settled and isSuccessful whether it holds
 * a result. getResult and getException mean something only in the matching state, as
 * TaskRunner.getResult reads them.
 */
package unnamed;

/** The result of an asynchronous operation, or its failure. */
public abstract class Task2<TResult> {

    /**
     * Both listener interfaces have a single method, so callers can pass lambdas.
     */
    public interface OnSuccessListener<TResult> {
        void onSuccess(TResult result);
    }

    public interface OnFailureListener {
        void onFailure(Exception exception);
    }

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    /** Called with the result once the task succeeds (at once if it has). */
    public abstract Task2<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    /** Called with the exception once the task fails (at once if it has). */
    public abstract Task2<TResult> addOnFailureListener(OnFailureListener listener);
}
