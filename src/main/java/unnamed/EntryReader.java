/*
 * Reads one fixed-size record from a byte table and decodes four fields at fixed offsets, in the
 * configured byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads one table entry at the given index.
 */
public class EntryReader extends Timestamps {
    public EntryReader(ByteReader reader, ByteOrderConfig config, long index) throws IOException {
        // The 8-byte buffer is reused for every field read below.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(config.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entries sit back to back, so with tableOffset 64 and entrySize 56, index 2 starts at 64
        // + 112 = 176.
        final long baseOffset = config.tableOffset + index * config.entrySize;
        entryValue = reader.readWord(buffer, baseOffset);
        offset = reader.readLong(buffer, baseOffset + 8);
        address = reader.readLong(buffer, baseOffset + 16);
        size = reader.readLong(buffer, baseOffset + 40);
    }
}
