/*
 * QrCodeDecoder variant that inverts the luminance source before binarizing it with
 * HybridBinarizer, so light-on-dark codes are binarized as dark-on-light.
 */
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;

/**
 * @see HybridBinarizer
 */
public class HybridLuminanceReader extends QrCodeDecoder {

	public HybridLuminanceReader(Reader reader) {
		super(reader);
	}

	@Override
	public BinaryBitmap toBinaryBitmap(LuminanceSource detectorResult) {
		return new BinaryBitmap(new HybridBinarizer(detectorResult.invert()));
	}

}
