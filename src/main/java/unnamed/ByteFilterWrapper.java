/*
 * Filters a byte array by running PrimaryByteTransform, then SecondaryByteTransform on its output.
 */
package unnamed;

public final class ByteFilterWrapper extends ByteFilter {

    public ByteFilterWrapper(ByteFilter delegate) {
        super(delegate);
    }

    @Override
    public final byte[] filter(byte[] data) {
        return SecondaryByteTransform.transform(PrimaryByteTransform.transform(data));
    }
}
