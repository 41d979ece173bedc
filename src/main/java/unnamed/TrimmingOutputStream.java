package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/** A ByteArrayOutputStream whose string form drops a single trailing \r. */
public class TrimmingOutputStream extends ByteArrayOutputStream {

    public final CommandRunner runner;

    public TrimmingOutputStream(CommandRunner runner, int size) {
        super(size);
        this.runner = runner;
    }

    @Override
    public String toString() {
        // Strip one trailing \r char from the output.
        int length = count;
        // Only one trailing \r is dropped. A \r\n ending keeps both bytes, and an empty buffer
        // gives an empty string.
        if (length > 0 && buf[length - 1] == '\r') {
            length--;
        }
        try {
            // Decodes only the first count bytes of buf with the runner's charset.
            return new String(buf, 0, length, CommandRunner.getCharset(runner).name());
        } catch (UnsupportedEncodingException e) {
            // This should never really happen.
            throw new AssertionError(e);
        }
    }
}
