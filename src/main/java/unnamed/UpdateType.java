/*
 * Enum with a single constant, updateold.
 */
package unnamed;

/** How a submitted task treats its queued copies: updateold drops them before it runs. */
public enum UpdateType {
    updateold
}
