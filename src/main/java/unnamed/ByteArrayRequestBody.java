/*
 * Sends a slice of a byte array as an OkHttp request body: byteCount bytes starting at offset,
 * with the given media type.
 */
package unnamed;

import okhttp3.MediaType;

import java.io.IOException;

import javax.annotation.Nullable;

import okio.BufferedSink;

public class ByteArrayRequestBody extends RequestBody {

    public final MediaType contentType;
    public final int byteCount;
    public final byte[] content;
    public final int offset;

    public ByteArrayRequestBody(MediaType contentType, int byteCount, byte[] content, int offset) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public long contentLength() {
        return byteCount;
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Writes straight from the array it was given, so the bytes sent are those present at
        // write time. The length written matches what contentLength reports.
        sink.write(content, offset, byteCount);
    }
}
