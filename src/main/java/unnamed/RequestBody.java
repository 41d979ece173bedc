/*
 * Defines the abstract HTTP request body used with OkHttp and Okio. Factory methods wrap a string,
 * a ByteString, a byte array slice or a file. Subclasses supply the media type and write the bytes
 * to a sink. The string factory encodes the text and hands the bytes to the byte-array factory.
 * The byte-array forms end in a single range-checked constructor call.
 */
package unnamed;

import okhttp3.internal.Util;

import okhttp3.MediaType;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import javax.annotation.Nullable;

import okio.BufferedSink;
import okio.ByteString;

public abstract class RequestBody {
    public static RequestBody create(@Nullable MediaType contentType, String content) {
        Charset charset = Util.UTF_8;
        MediaType finalContentType = contentType;
        // With a null media type, the text is encoded as UTF-8 and the body has no content type.
        if (contentType != null) {
            charset = contentType.charset();
            if (charset == null) {
                // No charset given: fall back to UTF-8 and declare it in the content type
                charset = Util.UTF_8;
                // For example, "text/plain" with no charset becomes "text/plain; charset=utf-8",
                // so the declared type matches the bytes actually sent.
                finalContentType = MediaType.parse(contentType + "; charset=utf-8");
            }
        }
        byte[] bytes = content.getBytes(charset);
        return create(finalContentType, bytes);
    }

    public static RequestBody create(@Nullable MediaType contentType, ByteString content) {
        return new ByteStringRequestBody(contentType, content);
    }

    public static RequestBody create(@Nullable MediaType contentType, byte[] content) {
        // Takes the whole array, from offset 0 with count equal to its length.
        return create(contentType, content, 0, content.length);
    }

    public static RequestBody create(@Nullable MediaType contentType, byte[] content,
                                     int offset, int byteCount) {
        if (content == null) {
            throw new NullPointerException("content == null");
        }
        // Rejects an offset/count pair that falls outside the array before the body is built. The
        // body keeps the array and reads byteCount bytes starting at offset.
        Util.checkOffsetAndCount(content.length, offset, byteCount);
        return new ByteArrayRequestBody(contentType, byteCount, content, offset);
    }

    public static RequestBody create(@Nullable MediaType contentType, File file) {
        if (file == null) {
            throw new NullPointerException("file == null");
        }
        return new FileRequestBody(contentType, file);
    }

    @Nullable
    public abstract MediaType contentType();

    public long contentLength() throws IOException {
        // Returns -1, which OkHttp treats as an unknown length, unless a subclass overrides it.
        return -1;
    }

    public abstract void writeTo(BufferedSink sink) throws IOException;
}
