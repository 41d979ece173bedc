/*
 * Lets Glide turn a decoded GIF into its raw bytes: the drawable's backing buffer is copied into a
 * byte array and wrapped in a ByteArrayResource for the requester.
 */
package unnamed;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.nio.ByteBuffer;

/**
 * 配合Glide将GIF转换为byte[]。
 */

public class ByteArrayTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Override
    public Resource<byte[]> transcode(Resource<GifDrawable> toTranscode) {
        GifDrawable gifData = toTranscode.get();
        ByteBuffer gifBuffer = gifData.getBuffer();
        return new ByteArrayResource(ByteBufferUtil.toBytes(gifBuffer));
    }
}
