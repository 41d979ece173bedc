/*
 * Byte filter whose transform returns ByteArrayUtil.convert applied to the input; it can also wrap
 * another filter.
 */
package unnamed;

public final class ByteTransformer extends ByteFilter {
    public ByteTransformer() {
    }

    public ByteTransformer(ByteFilter filter) {
        super(filter);
    }

    @Override
    public final byte[] transform(byte[] input) {
        return ByteArrayUtil.convert(input);
    }
}
