/*
 * Converts the bytes to a string, appends "||1" and converts back, all through AssetLoader2.
 */
package unnamed;

public final class SignedByteTransformer extends ByteFilter {
    public SignedByteTransformer(ByteFilter addByteFilter) {
        super(addByteFilter);
    }

    @Override
    public final byte[] transform(byte[] inputBytes) {
        String base64String = AssetLoader2.bytesToString(inputBytes);
        return AssetLoader2.stringToBytes(base64String + "||1");
    }
}
