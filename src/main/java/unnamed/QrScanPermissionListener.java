/*
 * Once the permission helper reports the permission granted, starts a ZXing scan from the held
 * activity. The scan uses the custom capture screen, locked orientation and a beep, and passes the
 * isKeep flag as an extra.
 */
package unnamed;

import android.app.Activity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.widget.zxing.CustomCaptureActivity;

public final class QrScanPermissionListener implements PermissionHelper.OnPermissionGrantedListener{
    public final Activity activity;
    public final boolean isKeep;

    public QrScanPermissionListener(Activity activity, boolean keep) {
        this.activity = activity;
        isKeep = keep;
    }

    @Override
    public void onPermissionGranted() {
        // IntentIntegrator delivers the scan result to the activity's onActivityResult.
        new IntentIntegrator(this.activity)
                .setCaptureActivity(CustomCaptureActivity.class)
                .setOrientationLocked(true)
                .setBeepEnabled(true)
                .addExtra("isKeep", isKeep)
                .initiateScan();
    }
}
