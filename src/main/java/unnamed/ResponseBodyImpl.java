/*
 * Response body over a source that is already open. It reports a fixed content length and derives
 * its media type from a stored string.
 */
package unnamed;

import okhttp3.ResponseBody;
import okhttp3.MediaType;

import javax.annotation.Nullable;

import okio.BufferedSource;

public final class ResponseBodyImpl extends ResponseBody {
    public final @Nullable
    String mediaType;
    public final long contentLength;
    public final BufferedSource source;

    public ResponseBodyImpl(@Nullable String mediaType, long contentLength, BufferedSource source) {
        this.mediaType = mediaType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override public long contentLength() {
        return contentLength;
    }

    @Override public MediaType contentType() {
        // The string is parsed again on every call. A null string gives a null content type, and
        // MediaType.parse also returns null for a malformed string.
        return mediaType != null ? MediaType.parse(mediaType) : null;
    }

    @Override public BufferedSource source() {
        return source;
    }
}
