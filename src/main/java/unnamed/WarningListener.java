/*
 * It has one abstract method, so Java and Kotlin callers can pass a lambda.
 */
package unnamed;

/** Told of warnings by code. */
public interface WarningListener {
    void onWarning(int code);
}
