/*
 * IS_TRUE lets only true values through. Because ON_ERROR_RETURN maps any error to true, an error
 * in the stream passes that filter.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/** Functions of the lifecycle binding streams. */
public final class LifecycleFunctions {
    private LifecycleFunctions() {
    }

    /** An error in the lifecycle stream ends the binding (as if the end event came). */
    public static final Function<Throwable, Boolean> ON_ERROR_RETURN = throwable -> true;

    public static final Predicate<Boolean> IS_TRUE = value -> value;
}
