/*
 * Takes decode results and candidate points from the barcode view and drives CaptureManager. A
 * result stops the smooth zoom, then either passes a repeat filter in keep-scanning mode or pauses
 * the scanner. It then triggers the beep and is posted to the handler as a ResultDeliverTask.
 * Candidate points measure the code's size and adjust the camera zoom.
 */
package unnamed;

import android.util.Log;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScanCallback implements BarcodeCallback {

    public final CaptureManager captureManager;

    public ScanCallback(CaptureManager captureManager) {
        this.captureManager = captureManager;
    }

    @Override
    public void barcodeResult(final BarcodeResult result) {
        CaptureManager.cancelSmoothZoom(captureManager);

        if (CaptureManager.isKeepScanning(captureManager)) {
            // In keep-scanning mode decoding goes on, so a null text or one equal to the last
            // stored text is dropped without beeping again.
            if (result.getText() == null || result.getText().equals(CaptureManager.getScanResultText(captureManager))) {
                return;
            }
            CaptureManager.setScanResultText(captureManager, result.getText());
        } else {
            // Single-shot mode: pausing stops further decodes once a result is taken.
            CaptureManager.getBarcodeView(captureManager).pause();
        }
        CaptureManager.getBeepManager(captureManager).playBeepSoundAndVibrate();

        CaptureManager.getHandler(captureManager).post(new ResultDeliverTask(this, result));
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
        if (resultPoints.size() > 2) {
            List<Float> xPointsList = new ArrayList<>(resultPoints.size());
            List<Float> yPointsList = new ArrayList<>(resultPoints.size());
            for (ResultPoint resultPoint : resultPoints) {
                xPointsList.add(resultPoint.getX());
                yPointsList.add(resultPoint.getY());
            }

            // The size is the larger of the x and y spans; for example, x from 100 to 160 and y
            // from 90 to 170 give 80.
            int barCodeWidth = (int) Math.max(Collections.max(xPointsList) - Collections.min(xPointsList), Collections.max(yPointsList) - Collections.min(yPointsList));

            // Also guards the division by barCodeWidth below.
            if (barCodeWidth <= 0) return;
            // Integer thresholds: with a current zoom of 400, a size of 80 is at most 100, so zoom
            // becomes 400 / 80 = 5. A size above 400 asks to zoom out, and 101 to 400 changes
            // nothing.
            if (barCodeWidth <= CaptureManager.getCurrentZoom(captureManager) / 4) {
                Log.e(CaptureManager.TAG, "二维码在扫描框中的宽度小于扫描框的1/4，放大镜头");
                int zoom = CaptureManager.getCurrentZoom(captureManager) / barCodeWidth;
                CaptureManager.getBarcodeView(captureManager).changeCameraParameters(
                        new CameraZoomCallback(this, zoom)
                );

            } else if (barCodeWidth > CaptureManager.getCurrentZoom(captureManager)) {// 如果扫描到的区域大于当前框，那么久缩小
                CaptureManager.getBarcodeView(captureManager).changeCameraParameters(
                        new ZoomReducingCameraCallback(this, barCodeWidth)
                );
            }


        }
    }
}
