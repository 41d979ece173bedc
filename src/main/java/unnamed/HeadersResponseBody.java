package unnamed;

/**
 * Body whose length and type come from its headers; the source is returned as given.
 */
public final class HeadersResponseBody extends BaseResponseBody {
    public final Headers2 headers;
    public final com.kf5Engine.a.f source;

    public HeadersResponseBody(final Headers2 headers, final com.kf5Engine.a.f source) {
        this.headers = headers;
        this.source = source;
    }

    @Override
    public long contentLength() {
        return HttpHeaders2.contentLength(headers);
    }

    @Override
    public or contentType() {
        final String contentType = headers.get("Content-Type");
        // A missing Content-Type header yields null instead of a parse attempt.
        return contentType != null ? or.parse(contentType) : null;
    }

    @Override
    public com.kf5Engine.a.f source() {
        return source;
    }
}
