/*
 * Reads one 16-byte entry: two longs, start and end, in the byte order chosen by configuration.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FileChunk extends ChunkHeader {

    public FileChunk(ByteReader byteReader, ByteOrderConfig configuration, long startFile, int index)
            throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(
                configuration.isSynLittleEndian
                        ? ByteOrder.LITTLE_ENDIAN
                        : ByteOrder.BIG_ENDIAN);

        // Example: startFile 100 and index 2 read at 132 and 140. index * 16 is computed as an
        // int.
        long position = startFile + index * 16;
        start = byteReader.readLong(buffer, position);
        end = byteReader.readLong(buffer, position + 8L);
    }
}
