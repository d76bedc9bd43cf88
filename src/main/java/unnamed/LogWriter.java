/*
 * Every level writes to the Android log with getName() as the tag, so an implementor only has to
 * supply the name.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;

/** A named log writer: by default each level goes to the Android log under the writer's name. */
public interface LogWriter {
    String getName();

    default void warn(String message, Object param1, Object param2) {
        // Both parameters are shown as a list, so warn("retry", 3, "x") logs "retry [3, x]".
        Log.w(getName(), message + " " + Arrays.asList(param1, param2));
    }

    /**
     * A Throwable whose static type is Object lands here and prints only its toString, without the
     * stack trace that the Throwable overload logs.
     */
    default void warn(String message, Object param1) {
        Log.w(getName(), message + " " + param1);
    }

    default void warn(String message, Throwable error) {
        Log.w(getName(), message, error);
    }

    default void warn(String message) {
        Log.w(getName(), message);
    }

    default void info(String message) {
        Log.i(getName(), message);
    }

    default void error(String message, Throwable error) {
        Log.e(getName(), message, error);
    }

    default void error(String message) {
        Log.e(getName(), message);
    }

    /**
     * Trace lines go out at verbose level.
     */
    default void trace(String message) {
        Log.v(getName(), message);
    }
}
