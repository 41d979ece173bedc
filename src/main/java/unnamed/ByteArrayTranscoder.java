package unnamed;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.nio.ByteBuffer;

/**
 * 配合Glide将GIF转换为byte[]。
 */

public class ByteArrayTranscoder implements ResourceTranscoder<GifDrawable2, byte[]> {
    @Override
    public Resource<byte[]> transcode(Resource<GifDrawable2> toTranscode) {
        // Hands over the GIF's buffer contents as a byte[] resource, with no re-encoding.
        GifDrawable2 gifData = toTranscode.get();
        ByteBuffer gifBuffer = gifData.getBuffer();
        return new ByteArrayResource(ByteBufferUtils.toBytes(gifBuffer));
    }
}
