/*
 * Collects written bytes in a growable buffer and decodes them with the charset given by the held
 * provider, dropping one trailing carriage return.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * 该类使用指定的输出字符集，将输出流转换为字符串
 */
public final class CharsetTextOutputStream extends ByteArrayOutputStream {
    public final CharsetProvider charsetHolder;

    public CharsetTextOutputStream(CharsetProvider charsetProvider, int size) {
        super(size);
        this.charsetHolder = charsetProvider;
    }

    @Override
    public final String toString() {
        int length;
        // Only a single final '\r' is dropped: bytes "ok\r" (count 3) decode 2 bytes as "ok",
        // while count 0 skips the index check and decodes nothing.
        if (this.count > 0 && this.buf[this.count - 1] == '\r') {
            length = this.count - 1;
        } else {
            length = this.count;
        }
        try {
            return new String(this.buf, 0, length, CharsetProvider.getCharset(this.charsetHolder).name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
