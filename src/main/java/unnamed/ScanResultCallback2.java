/*
 * Receives the result of decoding a QR code image. On failure it shows a short toast and leaves
 * the capture activity open. On success it returns the decoded text to the caller and also
 * broadcasts it locally, then closes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import com.belnevia.widget.zxing.CustomCaptureActivity;
import com.belnevia.widget.zxing.ScanUtils;

public class ScanResultCallback2 implements ScanUtils.AnalyzeCallback {
    public final CustomCaptureActivity activity;

    public ScanResultCallback2(CustomCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnalyzeFailed() {
        Toast.makeText(this.activity.getApplicationContext(), "识别二维码失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAnalyzeSuccess(Bitmap bitmap, String str) {
        Intent intent = new Intent();
        // The same intent serves as the activity result, keyed "SCAN_RESULT", and as a local
        // broadcast with action "QRCodeImpl" whose text is under "result".
        intent.putExtra("SCAN_RESULT", str);
        this.activity.setResult(Activity.RESULT_OK, intent);
        intent.putExtra("result", str);
        intent.setAction("QRCodeImpl");
        LocalBroadcastManager.getInstance(this.activity).sendBroadcast(intent);
        this.activity.finish();
    }
}
