package unnamed;

import okhttp3.internal.http2.Http2Stream;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public class RefuseStreamResetHandler extends Http2Session.Http2Listener {

    @Override
    public void sendRstStream(Http2Stream stream) throws IOException {
        // Every stream reset through this listener is closed with REFUSED_STREAM.
        stream.close(ErrorCode.REFUSED_STREAM);
    }
}
