/*
 * Forwards close and flush to the writer field, which must be set first or both calls throw
 * NullPointerException.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public class WrappedWriter implements Closeable, Flushable {
   public CharWriter writer;

   @Override
   public void close() throws IOException {
      this.writer.close();
   }
   @Override
   public void flush() throws IOException {
      this.writer.flush();
   }
}
