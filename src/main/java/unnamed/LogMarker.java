/*
 * A marker exposes only its name.
 */
package unnamed;

/** A named mark that a recorded log event may carry (QueueLogger). */
public interface LogMarker {
    String getName();
}
