package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads fixed-size values of a binary file at given offsets, in the byte order of the buffer handed in.
 */
public class ByteReader implements Closeable {
    private final FileInputStream stream;
    private final FileChannel channel;

    public ByteReader(File file) throws IOException {
        stream = new FileInputStream(file);
        channel = stream.getChannel();
    }

    public long readLong(ByteBuffer buffer, long offset) throws IOException {
        fill(buffer, offset, 8);
        return buffer.getLong();
    }

    public long readWord(ByteBuffer buffer, long offset) throws IOException {
        fill(buffer, offset, 4);
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    public long read(ByteBuffer buffer, long offset) throws IOException {
        return readLong(buffer, offset);
    }

    private void fill(ByteBuffer buffer, long offset, int length) throws IOException {
        buffer.position(0);
        buffer.limit(length);
        while (buffer.hasRemaining()) {
            int read = channel.read(buffer, offset + buffer.position());
            if (read == -1) {
                throw new IOException("end of file at " + (offset + buffer.position()));
            }
        }
        buffer.flip();
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
