/*
 * checkNotNull hands back its argument, so a check and an assignment fit on one line.
 * checkArgument formats its message only when the check fails.
 */
package unnamed;

/** Argument checks of the code writer's specs. */
public final class Preconditions {
  private Preconditions() {
  }

  public static <T> T checkNotNull(T reference, String message) {
    if (reference == null) throw new NullPointerException(message);
    return reference;
  }

  public static void checkArgument(boolean condition, String format, Object... args) {
    if (!condition) throw new IllegalArgumentException(String.format(format, args));
  }
}
