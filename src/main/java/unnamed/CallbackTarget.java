package unnamed;

/** A callback whose result is deliberately ignored. */
public interface CallbackTarget {
}
