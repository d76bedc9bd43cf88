/*
 * Reads one value for a given point through an 8-byte buffer whose byte order follows the header.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class LongFieldReader extends FieldReader {
  public LongFieldReader(ByteReader source, ByteOrderConfig header, int point) throws IOException {
    ByteBuffer byteBuffer = ByteBuffer.allocate(8);
    byteBuffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // The position is the header offset plus point times stride plus 44; for offset 100, stride 16
    // and point 2 it is 176.
    long offset = header.offset + point * header.stride + 44L;
    value = source.read(byteBuffer, offset);
  }
}
