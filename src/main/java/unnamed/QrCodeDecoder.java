/*
 * Decodes barcodes with a ZXing Reader. A luminance source is binarized with HybridBinarizer into
 * a BinaryBitmap and handed to the reader. As a ResultPointCallback, the decoder also collects the
 * candidate points passed to foundPossibleResultPoint. Each decode clears those points first, so
 * afterwards the list holds only points from that attempt. getPossibleResultPoints returns a copy,
 * so callers cannot alter the live list.
 */
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.List;

public class QrCodeDecoder implements ResultPointCallback {

    public Reader reader;
    public List<ResultPoint> possibleResultPoints = new ArrayList<>();

    public QrCodeDecoder(Reader reader){
        this.reader = reader;
    }


    public List<ResultPoint> getPossibleResultPoints(){
        return new ArrayList<>(possibleResultPoints);
    }

    public Result decodeLuminance(LuminanceSource luminanceSource){
        BinaryBitmap binaryBitmap  = toBinaryBitmap(luminanceSource);
        return decode(binaryBitmap);
    }

    public BinaryBitmap toBinaryBitmap(LuminanceSource luminanceSource){
        return new BinaryBitmap(new HybridBinarizer(luminanceSource));
    }


    public Result decode(BinaryBitmap image)
    {
        possibleResultPoints.clear();
        Result result = null;
        try
        {
            // A MultiFormatReader is decoded with decodeWithState, which reuses the format readers
            // it already set up instead of configuring them again for each image.
            if (reader instanceof MultiFormatReader)
            {
                MultiFormatReader multiFormatReader = (MultiFormatReader) reader;
                result = multiFormatReader.decodeWithState(image);
            } else
            {
                result = reader.decode(image);
            }
        } catch (Exception e)
        {

        } finally
        {
            // The reader is reset after every attempt, whether it succeeds or fails, so state from
            // one image does not carry into the next.
            reader.reset();
        }
        // Any exception, including finding no code, leaves result null, so callers get null rather
        // than an exception.
        return result;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint resultPoint) {
        possibleResultPoints.add(resultPoint);
    }
}
