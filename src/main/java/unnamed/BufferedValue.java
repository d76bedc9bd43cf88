package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BufferedValue extends HeaderEntry {

   public BufferedValue(BinarySource source, HeaderLayout layout, int i) throws IOException {
      ByteBuffer valueBuffer = ByteBuffer.allocate(8);
      valueBuffer.order((layout.bigEndian) ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

      value = source.readValue(valueBuffer, layout.tableOffset + (i * layout.entrySize) + 44L);
   }
}
