/*
 * Static null checks used by injection code. The require and check methods return their argument
 * when it is non-null and otherwise throw NullPointerException through Objects.requireNonNull,
 * some with a fixed message. checkSet and checkBuilderRequirement throw IllegalStateException
 * instead and return nothing.
 */
package unnamed;

import java.util.Objects;

public final class DaggerHelpers {

    public static <T> void checkSet(T value, Class<T> clazz) {
        if (value == null){
            // The message names the expected type, for example "java.lang.String must be set".
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    public static <T> T requireNonNullValue(T reference) {
        return Objects.requireNonNull(reference);
    }

    public static <T> T requireNonNullWithMessage(T reference, String message) {
        return Objects.requireNonNull(reference, message);
    }

    public static <T> T requireNonNullComponent(T component) {
        // Uses a fixed message, so the caller's type does not appear in the exception.
        return Objects.requireNonNull(component, "Cannot return null from a non-@Nullable component method");
    }

    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }

    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        checkSet(requirement, clazz);
    }

    public static <T> T checkNotNullFromComponent(T component) {
        return requireNonNullComponent(component);
    }

    public static <T> T requireNonNullProvides(T object) {
        return Objects.requireNonNull(object, "Cannot return null from a non-@Nullable @Provides method");
    }

}
