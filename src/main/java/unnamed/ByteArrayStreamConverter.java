/*
 * Lets Glide's byte-array loader give image bytes to decoders as an InputStream by wrapping each
 * byte array in an in-memory stream.
 */
package unnamed;

import com.bumptech.glide.load.model.ByteArrayLoader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ByteArrayStreamConverter implements ByteArrayLoader.Converter<InputStream> {
    public final ByteArrayLoader.StreamFactory owner;

    public ByteArrayStreamConverter(ByteArrayLoader.StreamFactory owner) {
        this.owner = owner;
    }

    @Override
    public InputStream convert(byte[] model) {
        // Each call makes a new stream over the array, so every conversion reads from the first
        // byte.
        return new ByteArrayInputStream(model);
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
