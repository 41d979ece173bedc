/*
 * OkHttp response body that returns the media type, length and buffered source given to its
 * constructor, without reading or wrapping the source.
 */
package unnamed;

import okhttp3.ResponseBody;

import okhttp3.MediaType;

import javax.annotation.Nullable;

import okio.BufferedSource;

public class RawResponseBody extends ResponseBody {
    public final MediaType contentType;
    public final long bodyLength;
    public final BufferedSource content;

    public RawResponseBody(MediaType contentType, long bodyLength, final BufferedSource source) {
        this.contentType = contentType;
        this.bodyLength = bodyLength;
        this.content = source;
    }

    @Override
    public long contentLength() {
        // Passes on the stored length unchanged; OkHttp treats -1 as an unknown length.
        return bodyLength;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public BufferedSource source() {
        return content;
    }
}
