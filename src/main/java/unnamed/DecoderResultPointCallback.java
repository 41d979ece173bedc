/*
 * ZXing result-point callback that forwards each possible point to the decoder set through
 * setDecoder. Points that arrive while no decoder is set are dropped.
 */
package unnamed;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public class DecoderResultPointCallback implements ResultPointCallback {

    public QrCodeDecoder decoder;

    public void setDecoder(QrCodeDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        if (decoder != null) decoder.foundPossibleResultPoint(point);
    }
}
