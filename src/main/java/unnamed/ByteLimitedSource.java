/*
 * Wraps a byte source so reads stop once the shared response body's remaining count runs out. Each
 * read asks the delegate for at most that many bytes, then subtracts the bytes actually read from
 * the count.
 */
package unnamed;

import com.kf5Engine.io.ByteSource;

import java.io.IOException;

public class ByteLimitedSource extends DelegatingSource {
    public final LimitedResponseBody responseBody;

    public ByteLimitedSource(LimitedResponseBody limitedResponseBody, ByteSource 源) {
        super(源);
        this.responseBody = limitedResponseBody;
    }

    @Override
    public long read(Buffer3 buffer, long j) throws IOException {
        // With no bytes left it reports end of stream without calling the delegate.
        if (LimitedResponseBody.getRemaining(this.responseBody) == 0) {
            return -1;
        }
        long read = super.read(buffer, Math.min(j, (long) LimitedResponseBody.getRemaining(this.responseBody)));
        if (read == -1) {
            return -1;
        }
        LimitedResponseBody.setRemaining(this.responseBody, (int) (((long) LimitedResponseBody.getRemaining(this.responseBody)) - read));
        return read;
    }
}
