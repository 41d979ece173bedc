/*
 * Response body backed by a ready source and its headers. The length comes from
 * HttpHeaders2.contentLength on those headers. The media type is parsed from Content-Type, giving
 * null when the header is absent or MediaType.parse rejects it. source() returns the stored source
 * itself each time.
 */
package unnamed;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class HeadersResponseBody extends ResponseBody {
    public final Headers headers;
    public final BufferedSource source;

    public HeadersResponseBody(final Headers headers, final BufferedSource source) {
        this.headers = headers;
        this.source = source;
    }

    @Override
    public long contentLength() {
        return HttpHeaders2.contentLength(headers);
    }

    @Override
    public MediaType contentType() {
        final String contentType = headers.get("Content-Type");
        return contentType != null ? MediaType.parse(contentType) : null;
    }

    @Override
    public BufferedSource source() {
        return source;
    }
}
