/*
 * Passes each input array straight to AssetLoader2.c and returns its result.
 */
package unnamed;

public final class ByteArrayProcessor extends CipherStep {


    @Override
    public final byte[] process(byte[] input) {
        return AssetLoader2.c(input);
    }

}
