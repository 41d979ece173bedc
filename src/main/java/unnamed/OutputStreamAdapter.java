/*
 * An OutputStream that writes straight into an okio Buffer, so byte-stream APIs can fill it; flush
 * and close do nothing, leaving the buffer usable after close.
 */
package unnamed;

import okio.Buffer;

import java.io.OutputStream;

public class OutputStreamAdapter extends OutputStream {
   public OutputStreamAdapter(Buffer buffer) {
      this.buffer = buffer;
   }

   public final Buffer buffer;

   @Override
   public String toString() {
      return this.buffer + ".outputStream()";
   }

   @Override
   public void write(int b) {
      this.buffer.writeByte((byte)b);
   }

   @Override
   public void write(byte[] data, int offset, int count) {
      this.buffer.write(data, offset, count);
   }

   @Override
   public void flush() {
   }

   @Override
   public void close() {
   }
}
