/*
 * Adapts a Java stream to Transport for one direction only: the constructor used decides whether
 * a() reads or b() writes. The other direction's stream stays null, and calling it fails with
 * error code 1.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamTransport extends Transport {
    public InputStream input = null;
    public OutputStream output = null;

    public StreamTransport(InputStream is) {
        this.input = is;
    }

    public StreamTransport(OutputStream os) {
        this.output = os;
    }

    @Override
    public int a(byte[] buf, int off, int len) throws u.aly.de_2 {
        if (this.input == null) {
            throw new u.aly.de_2(1, "Cannot read from null inputStream");
        }
        try {
            // InputStream.read returns -1 at end of stream, which is reported as error code 4, so
            // callers never get a negative count. A zero-length request can still return 0.
            int got = this.input.read(buf, off, len);
            if (got >= 0) {
                return got;
            }
            throw new u.aly.de_2(4);
        } catch (IOException iox) {
            // I/O failures are wrapped with error code 0 and keep the IOException as the cause.
            throw new u.aly.de_2(0, iox);
        }
    }

    @Override
    public void b(byte[] buf, int off, int len) throws u.aly.de_2 {
        if (this.output == null) {
            throw new u.aly.de_2(1, "Cannot write to null outputStream");
        }
        try {
            // The whole range is written in one call; a failure partway through is reported as
            // error code 0.
            this.output.write(buf, off, len);
        } catch (IOException iox) {
            throw new u.aly.de_2(0, iox);
        }
    }
}
