/*
 * Reads the n-th 8-byte entry after a base offset as two 4-byte words, key then value, in the
 * configured byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 读取第 n 个 8 字节条目中的两个 4 字节值。
 */
public class EntryOffsets extends ChunkHeader{
    public EntryOffsets(ByteReader ds, ByteOrderConfig options, long offset, int n) throws IOException {
        ByteBuffer sbuf = ByteBuffer.allocate(4);
        sbuf.order(options.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entry n starts 8·n bytes in; n 3 at offset 100 reads words at 124 and 128.
        long offset2 = offset + n*8;
        this.key = ds.readWord(sbuf, offset2);
        this.value = ds.readWord(sbuf, offset2 + 4);
    }

}
