package unnamed;

/** Turns an input into a result. */
public abstract class ResultHandler<I, O> {
}
