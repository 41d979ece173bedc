/*
 * Lets Glide's ByteArrayLoader produce ByteBuffer data from a byte array.
 */
package unnamed;

import com.bumptech.glide.load.model.ByteArrayLoader;

import java.nio.ByteBuffer;

/**
 * Converts byte[]s into {@link java.nio.ByteBuffer}s.
 */
public class ByteBufferConverter implements ByteArrayLoader.Converter<ByteBuffer> {
    public final ByteArrayLoader.ByteBufferFactory factory;

    public ByteBufferConverter(ByteArrayLoader.ByteBufferFactory factory) {
        this.factory = factory;
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public ByteBuffer convert(byte[] data) {
        // ByteBuffer.wrap shares the array rather than copying it, so later writes to data show
        // through the buffer.
        return ByteBuffer.wrap(data);
    }
}
