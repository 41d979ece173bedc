package unnamed;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public class RefuseStreamResetHandler extends Http2Connection.Listener {

    @Override
    public void onStream(Http2Stream stream) throws IOException {
        // Every stream handed to this listener is closed with REFUSED_STREAM.
        stream.close(ErrorCode.REFUSED_STREAM);
    }
}
