/*
 * The protected constructor only lets subclasses exist; the class also carries a static number
 * parser that has nothing to do with dispatching.
 */
package unnamed;

/**
 * Two things stand under this name in the first commit: the base of the coroutine copies' event loops
 * ({@link DispatchEventLoop}, a kotlinx CoroutineDispatcher), and the number parser that WidgetUpdater calls.
 */
public abstract class EventLoop extends kotlinx.coroutines.CoroutineDispatcher {
    protected EventLoop() {
    }

    /** Integer value of a number text (0 when it is not one). */
    public static int toInt(String text) {
        // The text is parsed as a long, trimmed, and then cast, so a number outside the int range
        // keeps its low 32 bits: 4294967297 gives 1. Null, empty or non-numeric text lands in the
        // catch and gives 0.
        try {
            return (int) Long.parseLong(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
