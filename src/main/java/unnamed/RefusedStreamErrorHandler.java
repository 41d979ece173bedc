package unnamed;

import com.kf5Engine.okhttp.internal.framed.ErrorCode;

import java.io.IOException;

/**
 * Handler for REFUSED_STREAM errors. This handler refuses the stream.
 */
public final class RefusedStreamErrorHandler extends ConnectionHolder2.ErrorHandler {

    @Override
    public void handle(FramedStreamWriter stream) throws IOException {
        // Sends RST_STREAM with REFUSED_STREAM; an IOException from the write goes to the caller.
        stream.writeRstStream(ErrorCode.REFUSED_STREAM);
    }

}
