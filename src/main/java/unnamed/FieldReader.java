/*
 * Holds one mutable long, public so that readers set and read it directly.
 */
package unnamed;

/**
 * One value read from a binary file's table.
 */
public abstract class FieldReader {
    public long value;
}
