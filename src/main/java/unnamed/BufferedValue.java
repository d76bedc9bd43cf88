/*
 * Reads the value of entry i through an 8-byte buffer whose byte order follows the layout.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BufferedValue extends FieldReader {

   public BufferedValue(ByteReader source, ByteOrderConfig layout, int i) throws IOException {
      ByteBuffer valueBuffer = ByteBuffer.allocate(8);
      valueBuffer.order((layout.bigEndian) ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

      // Example: tableOffset 64, entrySize 56 and i 2 read at 64 + 112 + 44 = 220.
      value = source.read(valueBuffer, layout.tableOffset + (i * layout.entrySize) + 44L);
   }
}
