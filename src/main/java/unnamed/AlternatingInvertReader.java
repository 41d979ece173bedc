/*
 * Turns each luminance source into a binary bitmap for the QR decoder, inverting the source on
 * every other call, starting with the first.
 */
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;

public class AlternatingInvertReader extends QrCodeDecoder {

    /**
     * Flips on each call; true means the next source gets inverted.
     */
    public boolean invertNext = true;

    public AlternatingInvertReader(Reader reader) {
        super(reader);
    }

    @Override
    public BinaryBitmap toBinaryBitmap(LuminanceSource source) {
        if (invertNext) {
            invertNext = false;

            source = source.invert();
            return new BinaryBitmap(new HybridBinarizer(source));
        } else {
            invertNext = true;

            return new BinaryBitmap(new HybridBinarizer(source));
        }
    }
}
