/*
 * Routes decoder messages posted to a Handler back to a BarcodeView. A decoded result or possible
 * result points go to the view's callback while decoding is active, and in single mode decoding
 * stops after the first result. It returns true for the three handled message ids and false
 * otherwise, so other messages are left to other handling.
 */
package unnamed;

import com.journeyapps.barcodescanner.BarcodeResult;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.BarcodeView;

import java.util.List;

public class BarcodeHandlerCallback implements Handler.Callback
{
    public final BarcodeView barcodeView;

    public BarcodeHandlerCallback( BarcodeView barcodeView )
    {
        this.barcodeView = barcodeView;
    }

    @Override
    public boolean handleMessage( Message message )
    {
        if ( message.what == R.id.zxing_decode_succeeded )
        {
            BarcodeResult result = (BarcodeResult) message.obj;
            // A result is delivered only if it is present, a callback is set and the mode is not
            // NONE; otherwise it is dropped but still counted as handled.
            if ( ( result != null ) && ( this.barcodeView.callback != null ) && ( this.barcodeView.decodeMode != BarcodeView.DecodeMode.NONE ) )
            {
                this.barcodeView.callback.barcodeResult( result );
                // SINGLE mode stops decoding right after delivering, so later results are not
                // reported; other modes keep decoding.
                if ( this.barcodeView.decodeMode == BarcodeView.DecodeMode.SINGLE )
                {
                    this.barcodeView.stopDecoding();
                }
            }
            return true;
        }
        // Failed decodes are consumed with no action.
        if ( message.what == R.id.zxing_decode_failed )
        {
            return true;
        }
        if ( message.what == R.id.zxing_possible_result_points )
        {
            List resultPoints = (List) message.obj;
            if ( ( this.barcodeView.callback != null ) && ( this.barcodeView.decodeMode != BarcodeView.DecodeMode.NONE ) )
            {
                this.barcodeView.callback.possibleResultPoints( resultPoints );
            }
            return true;
        }
        return false;
    }
}
