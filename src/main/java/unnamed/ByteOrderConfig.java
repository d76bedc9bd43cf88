package unnamed;

/**
 * Where a binary file's table lies and how it is laid out: byte order, table offset, entry size.
 */
public class ByteOrderConfig {
    public boolean bigEndian;
    public boolean isSynLittleEndian;
    public long tableOffset;
    public int entrySize;
    public long offset;
    public int stride;
}
