/*
 * Adapts an okio Buffer to InputStream. Each read consumes bytes from the buffer's front, so this
 * stream shares its read position with any other user of the public buffer field.
 */
package unnamed;

import okio.Buffer;
import java.io.InputStream;

    public class BufferInputStream2 extends InputStream {
        public final Buffer buffer;

        public BufferInputStream2(Buffer buffer) {
            this.buffer = buffer;
        }

        @Override
        public int read() {
            if (this.buffer.size() > 0) {
                // Masking with 255 maps a byte such as -1 to 255, so -1 is left to mean end of
                // stream.
                return this.buffer.readByte() & 255;
            }
            return -1;
        }

        @Override
        public int read(byte[] sink, int offset, int byteCount) {
            return this.buffer.read(sink, offset, byteCount);
        }

        @Override
        public int available() {
            // Caps the long size at Integer.MAX_VALUE.
            return (int) Math.min(this.buffer.size(), 2147483647L);
        }

        @Override
        public void close() {
        }

        @Override
        public String toString() {
            return this.buffer + ".inputStream()";
        }
    }
