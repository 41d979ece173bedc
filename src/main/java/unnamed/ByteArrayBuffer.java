/*
 * Collects the bytes passed to onResult in an in-memory buffer. Each process call ignores its
 * input, returns everything gathered since the previous call and swaps in a fresh stream. Write
 * failures are printed and dropped.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ByteArrayBuffer extends CipherStep {
    public ByteArrayOutputStream buffer;

    public ByteArrayBuffer(CipherStep next) {
        super(next);
        this.buffer = new ByteArrayOutputStream();
    }

    @Override
    public final byte[] process(byte[] input) {
        byte[] got = this.buffer.toByteArray();
        try {
            this.buffer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Because of this replacement, a second process call with no onResult in between returns
        // an empty array.
        this.buffer = new ByteArrayOutputStream();
        return got;
    }

    @Override
    public final void onResult(byte[] output) {
        try {
            this.buffer.write(output);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
