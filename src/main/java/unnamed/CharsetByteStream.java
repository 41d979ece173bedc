/*
 * A ByteArrayOutputStream whose toString decodes the bytes written so far using the charset of its
 * LineReader. It drops one trailing carriage return, so a line that ended in CRLF comes out
 * without the CR.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public class CharsetByteStream extends ByteArrayOutputStream {
    public CharsetByteStream(LineReader reader, int size) {
        super(size);
        this.reader = reader;
    }

    // Drops a trailing carriage return before decoding with the reader's charset.
    @Override
    public String toString() {
        int length = this.count;
        // Byte 13 is carriage return. For example, "ab\r" with count 3 decodes only 2 bytes to
        // "ab". Only one CR is removed, and the else branch just keeps the full count.
        if (length > 0 && this.buf[length - 1] == 13) {
            --length;
        }else {
        	length=this.count;
        }

        try {
            return new String(this.buf, 0, length, LineReader.charsetOf(this.reader).name());
        } catch (UnsupportedEncodingException e) {
            // The name comes from a Charset the reader already holds, so the encoding is
            // supported, and this branch is treated as unreachable.
            throw new AssertionError(e);
        }
    }

	public final LineReader reader;
}
