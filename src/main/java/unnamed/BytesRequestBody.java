/*
 * Request body that sends a slice of a byte array: byteCount bytes starting at offset, under a
 * fixed media type. byteCount is also reported as the content length.
 */
package unnamed;

import okhttp3.MediaType;
import okio.BufferedSink;

import java.io.IOException;

public final class BytesRequestBody extends RequestBody2 {
    public final MediaType contentType;

    public final int byteCount;
    public final byte[] content;

    public final int offset;

    public BytesRequestBody(MediaType mediaType, int byteCount, byte[] content, int offset) {
        this.contentType = mediaType;
        this.byteCount = byteCount;
        // Only the reference is stored, so changes to the array before the body is written change
        // what gets sent.
        this.content = content;
        this.offset = offset;
    }

    @Override
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public long contentLength() {
        return (long) this.byteCount;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Offset 4 and byteCount 10 send content[4] through content[13]. offset + byteCount must
        // stay within the array.
        sink.write(this.content, this.offset, this.byteCount);
    }
}
