/*
 * Wraps an HTTP entity so its body can be read more than once. A repeatable entity with a known
 * length is simply delegated to. Any other entity is read fully into memory at construction. Every
 * override checks the buffer first and falls back to the wrapped entity only when the buffer is
 * null.
 */
package unnamed;

import cz.msebera.android.httpclient.entity.HttpEntityWrapper;
import cz.msebera.android.httpclient.util.EntityUtils;
import cz.msebera.android.httpclient.util.Args;

import cz.msebera.android.httpclient.HttpEntity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RepeatableHttpEntity extends HttpEntityWrapper {
    public final byte[] buffer;

    @Override
    public boolean isRepeatable() {
        return true;
    }

    /**
     * For example, a streamed body reporting length -1 is copied into buffer, which consumes the
     * wrapped stream, while a repeatable body of length 120 is left unbuffered. A read failure
     * surfaces here as IOException.
     */
    public RepeatableHttpEntity(HttpEntity httpEntity) throws IOException {
        super(httpEntity);
        // Only buffer the content when the wrapped entity cannot be replayed
        this.buffer = (httpEntity.isRepeatable() && httpEntity.getContentLength() >= 0) ? null : EntityUtils.toByteArray(httpEntity);
    }

    @Override
    public boolean isChunked() {
        // Buffered content is a fixed in-memory array, so it is never reported as chunked or
        // streaming.
        return this.buffer == null && super.isChunked();
    }

    @Override
    public boolean isStreaming() {
        return this.buffer == null && super.isStreaming();
    }

    @Override
    public long getContentLength() {
        byte[] buffer = this.buffer;
        if (buffer != null) {
            return buffer.length;
        }
        return super.getContentLength();
    }

    @Override
    public InputStream getContent() throws IOException {
        byte[] buffer = this.buffer;
        if (buffer != null) {
            // Each call returns a fresh stream over the same bytes, which is why isRepeatable can
            // always answer true.
            return new ByteArrayInputStream(buffer);
        }
        return super.getContent();
    }

    @Override
    public void writeTo(OutputStream outputStream) throws IOException {
        Args.notNull(outputStream, "Output stream");
        byte[] buffer = this.buffer;
        if (buffer != null) {
            outputStream.write(buffer);
        } else {
            super.writeTo(outputStream);
        }
    }
}
