/*
 * Response body that returns the content type and source it was built with and reports a content
 * length of -1, the usual marker for an unknown length, so readers must consume the source until
 * it ends.
 */
package unnamed;

import cz.msebera.android.httpclient.entity.ContentType;

import com.kf5Engine.okhttp.internal.ws.WebSocketReader;

public class WebSocketResponseBody extends BaseResponseBody {

    public final WebSocketReader reader;
    public final ContentType type;
    public final com.kf5Engine.a.f source;

    public WebSocketResponseBody(WebSocketReader reader, ContentType type, com.kf5Engine.a.f source) {
        this.reader = reader;
        this.type = type;
        this.source = source;
    }

    @Override
    public ContentType contentType() {
        return type;
    }

    @Override
    public com.kf5Engine.a.f source() {
        return source;
    }

    @Override
    public long contentLength() {
        return -1;
    }
}
