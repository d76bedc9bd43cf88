/*
 * Four public mutable longs, all 0 until set; subclasses give the entry its kind.
 */
package unnamed;

/**
 * A table entry of a binary file: a key and value pair, or the start and end of a range.
 */
public abstract class ChunkHeader {
    public long key;
    public long value;
    public long start;
    public long end;
}
