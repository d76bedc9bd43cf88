package unnamed;

/** The result of an asynchronous operation, or its failure. */
public abstract class Task2<TResult> {
}
