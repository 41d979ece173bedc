/*
 * Runs a barcode scan screen for a host activity. The lifecycle-named methods start and stop the
 * DecoratedBarcodeView preview, the camera permission check, the inactivity timer and an optional
 * timeout, and they lock the screen orientation. handleBarcodeResult turns a decoded BarcodeResult
 * into a RESULT_OK Intent built by buildResultIntent and also sends it as a local broadcast. In
 * single-scan mode it then pauses, and the finish is deferred through pendingFinish while the
 * camera is still open. The static one-line methods read or write a given manager's fields or
 * forward to its methods.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import com.google.zxing.ResultMetadataType;
import com.google.zxing.client.android.BeepManager;
import com.google.zxing.client.android.InactivityTimer;
import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CaptureManager {
    public static final String TAG = "pA";
    /**
     * Request code sent with the camera permission request and matched in
     * onRequestPermissionsResult; it is static, so changing it affects every manager.
     */
    public static int cameraPermissionRequestCode = 250;
    /**
     * Regular expressions stripped from each result's text in buildResultIntent, in list order;
     * shared by all instances, and null or empty leaves the text as decoded.
     */
    public static List<String> stripPatterns;
    /**
     * Set here only from the BARCODE_IMAGE_ENABLED extra in applyIntentSettings and not cleared in
     * this class; when true, saveBarcodeImage writes each result's bitmap to a file.
     */
    public boolean barcodeImageEnabled = false;
    public DecoratedBarcodeView barcodeView;
    public BarcodeCallback callback;
    public int currentZoom = 0;
    public boolean destroyed = false;
    public Handler handler;
    public InactivityTimer inactivityTimer;
    /**
     * True selects continuous decoding and keeps the screen open after each result; false decodes
     * once, then pauses and finishes.
     */
    public boolean isKeep;
    public BeepManager beepManager;
    public Activity activity;
    /**
     * SCREEN_ORIENTATION_UNSPECIFIED means no lock chosen yet. lockOrientation computes it once,
     * and onSaveInstanceState keeps it across recreation.
     */
    public int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    public String scanResultText;
    /**
     * The running smooth-zoom subscription, kept so stopSmoothZoom can cancel it.
     */
    public Disposable zoomDisposable;
    /**
     * Makes requestPermissions go out at most once per manager; nothing here resets it, so a later
     * resume with the permission still missing neither asks again nor starts the preview.
     */
    public boolean permissionRequested = false;
    /**
     * Set when pauseScanning finds the camera still open, so the finish is left for later;
     * readable through isPendingFinish, and it also suppresses the permission dialog.
     */
    public boolean pendingFinish = false;
    /**
     * Registered on the inner barcode view by the constructor.
     */
    public final CameraPreview.StateListener stateListener = new ScanCameraStateListener(this);

    public static void setStripPatterns(List<String> patterns) {
        stripPatterns = patterns;
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so construct this on a thread
     * that has one; the timeout task and onDestroy's removeCallbacksAndMessages both use it.
     */
    public CaptureManager(Activity activity, DecoratedBarcodeView barcodeView, boolean isKeep) {
        this.callback = new ScanCallback(this);
        this.activity = activity;
        this.barcodeView = barcodeView;
        this.isKeep = isKeep;
        barcodeView.getBarcodeView().addStateListener(this.stateListener);
        this.handler = new Handler();
        this.inactivityTimer = new InactivityTimer(activity, new InactivityFinishTask(this));
        this.beepManager = new BeepManager(activity);
    }

    public static DecoratedBarcodeView getBarcodeView(CaptureManager manager) {
        return manager.barcodeView;
    }

    public static int getCurrentZoom(CaptureManager manager) {
        return manager.currentZoom;
    }

    public static boolean isPendingFinish(CaptureManager manager) {
        return manager.pendingFinish;
    }

    public static void finishActivity(CaptureManager manager) {
        manager.finish();
    }

    public static void cancelSmoothZoom(CaptureManager manager) {
        manager.stopSmoothZoom();
    }

    public static boolean isKeepScanning(CaptureManager manager) {
        return manager.isKeep;
    }

    public static String getScanResultText(CaptureManager manager) {
        return manager.scanResultText;
    }

    public static BeepManager getBeepManager(CaptureManager manager) {
        return manager.beepManager;
    }

    public static Handler getHandler(CaptureManager manager) {
        return manager.handler;
    }

    public static void startSmoothZoom(CaptureManager manager, int from, int to) {
        manager.smoothZoomTo(from, to);
    }

    public static int setCurrentZoom(CaptureManager manager, int zoom) {
        manager.currentZoom = zoom;
        return zoom;
    }

    public static String setScanResultText(CaptureManager manager, String text) {
        manager.scanResultText = text;
        return text;
    }

    /**
     * Picks the decode mode from isKeep; both modes report to the same callback.
     */
    public void decode() {
        if (this.isKeep) {
            this.barcodeView.decodeContinuous(this.callback);
        } else {
            this.barcodeView.decodeSingle(this.callback);
        }
    }

    public void showCameraPermissionDialog() {
        // Skips the dialog when the activity is finishing, onDestroy has run or a finish is
        // pending, since the screen is leaving anyway.
        if (this.activity.isFinishing() || this.destroyed || this.pendingFinish) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle("提示");
        builder.setMessage("请在权限管理中授予应用访问相机的权限");
        // Button and cancel handling go to listener objects that receive this manager.
        builder.setPositiveButton(R.string.zxing_button_ok, new DialogConfirmListener(this));
        builder.setOnCancelListener(new DialogCancelListener3(this));
        builder.show();
    }

    // Locks to the current screen orientation, including the reversed variants.
    public void lockOrientation() {
        if (this.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            int rotation = this.activity.getWindowManager().getDefaultDisplay().getRotation();
            int orientation = this.activity.getResources().getConfiguration().orientation;
            int i = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            // In landscape, rotations 0 and 90 give landscape and other rotations give reverse
            // landscape. In portrait, rotations 0 and 270 give portrait and others give reverse
            // portrait. Any other orientation gives landscape.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (rotation != Surface.ROTATION_0 && rotation != Surface.ROTATION_90) {
                    i = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                }
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Example: portrait with ROTATION_180 gives SCREEN_ORIENTATION_REVERSE_PORTRAIT,
                // while portrait with ROTATION_270 gives SCREEN_ORIENTATION_PORTRAIT.
                i = rotation != Surface.ROTATION_0 && rotation != Surface.ROTATION_270 ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            }
            this.requestedOrientation = i;
        }
        // Runs on every call, so a value restored from saved state is reapplied without reading
        // the display again.
        this.activity.setRequestedOrientation(this.requestedOrientation);
    }

    /**
     * With the permission granted, resumes the preview; otherwise asks once and leaves the preview
     * paused until onRequestPermissionsResult reports a grant.
     */
    @TargetApi(23)
    public final void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this.activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            if (this.permissionRequested) {
                return;
            }
            ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.CAMERA"}, cameraPermissionRequestCode);
            this.permissionRequested = true;
            return;
        }
        this.barcodeView.resume();
    }

    /**
     * Marks the scan as cancelled, with TIMEOUT set to true on the same action as a normal result,
     * then ends scanning through pauseScanning.
     */
    public void returnTimeoutResult() {
        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        intent.putExtra("TIMEOUT", true);
        this.activity.setResult(Activity.RESULT_CANCELED, intent);
        pauseScanning();
    }

    public final void finish() {
        this.activity.finish();
    }

    /**
     * If the camera is already closed, the activity finishes at once; otherwise only pendingFinish
     * is set, and this method does not finish later itself. The preview is paused and the
     * inactivity timer cancelled in both cases.
     */
    public void pauseScanning() {
        if (this.barcodeView.getBarcodeView().isCameraClosed()) {
            finish();
        } else {
            this.pendingFinish = true;
        }
        this.barcodeView.pause();
        this.inactivityTimer.cancel();
    }

    public void onDestroy() {
        this.destroyed = true;
        this.inactivityTimer.cancel();
        // Drops the timeout task posted by applyIntentSettings so it cannot run after destruction.
        this.handler.removeCallbacksAndMessages(null);
    }

    public void onPause() {
        this.inactivityTimer.cancel();
        // Waits for the preview to pause, then cancels any smooth zoom so no more zoom steps
        // arrive while paused.
        this.barcodeView.pauseAndWait();
        stopSmoothZoom();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == cameraPermissionRequestCode) {
            // An empty grantResults array, which the platform delivers when the request is
            // interrupted, counts as a denial and shows the dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.barcodeView.resume();
            } else {
                showCameraPermissionDialog();
            }
        }
    }

    public void onResume() {
        // Below API 23 the camera permission is granted at install, so the preview resumes
        // directly. The inactivity timer starts on both paths, and onPause cancels it.
        if (Build.VERSION.SDK_INT >= 23) {
            requestCameraPermission();
        } else {
            this.barcodeView.resume();
        }
        this.inactivityTimer.start();
    }

    public void onSaveInstanceState(Bundle outState) {
        // applyIntentSettings reads this key back.
        outState.putInt("SAVED_ORIENTATION_LOCK", this.requestedOrientation);
    }

    public final void stopSmoothZoom() {
        Disposable disposable = this.zoomDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Ticks every 500 ms on the main thread, with the tick count set to the zoom distance divided
     * by 5, rounded down, and the direction set to -1 or 1. Example: from 10 to 32 gives 22 / 5 =
     * 4 ticks over about 2 seconds with direction 1; a distance under 5 gives no ticks. Any zoom
     * already running is cancelled first.
     */
    public final void smoothZoomTo(int from, int to) {
        Log.e(TAG, "平滑设置缩放(" + from + "→" + to + ")");
        int abs = Math.abs(to - from) / 5;
        int i = from > to ? -1 : 1;
        stopSmoothZoom();
        Observable<Long> ticks = Observable.interval(500L, TimeUnit.MILLISECONDS).take(abs).observeOn(AndroidSchedulers.mainThread());
        CameraZoomObserver observer = new CameraZoomObserver(this, from, i, to);
        ticks.subscribe(observer);
        // Stored so stopSmoothZoom can cancel it; the cast requires CameraZoomObserver to be a
        // Disposable.
        this.zoomDisposable = (Disposable) observer;
    }

    public void handleBarcodeResult(BarcodeResult rawResult) {
        // The image path is null unless image saving is on and the write succeeded.
        Intent resultIntent = buildResultIntent(rawResult, saveBarcodeImage(rawResult));
        this.activity.setResult(Activity.RESULT_OK, resultIntent);
        // The broadcast Intent carries the text under both SCAN_RESULT and result, and its action
        // is replaced by QRCodeImpl just before sending.
        String scanResult = resultIntent.getStringExtra("SCAN_RESULT");
        resultIntent.putExtra("result", scanResult);
        resultIntent.setAction("QRCodeImpl");
        LocalBroadcastManager.getInstance(this.activity).sendBroadcast(resultIntent);
        // In single mode scanning stops here; in continuous mode decoding goes on and the status
        // view shows the last broadcast text.
        if (!this.isKeep) {
            pauseScanning();
            return;
        }
        this.barcodeView.getStatusView().setVisibility(View.VISIBLE);
        this.barcodeView.setStatusText("连续扫描中，已扫描并广播：\n" + scanResult);
    }

    /**
     * Static, and it depends only on the shared stripPatterns, so a given result yields the same
     * Intent for every manager.
     */
    public static Intent buildResultIntent(BarcodeResult rawResult, String barcodeImagePath) {
        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        String text = rawResult.toString();
        if (stripPatterns != null && !stripPatterns.isEmpty()) {
            for (String str : stripPatterns) {
                // Each entry is a regular expression removed wherever it matches. Example: with
                // the single pattern \s, the text AB 12 becomes AB12.
                text = text.replaceAll(str, "");
            }
        }
        intent.putExtra("SCAN_RESULT", text);
        intent.putExtra("SCAN_RESULT_FORMAT", rawResult.getBarcodeFormat().toString());
        byte[] rawBytes = rawResult.getRawBytes();
        // Raw bytes are added only when present and non-empty.
        if (rawBytes != null && rawBytes.length > 0) {
            intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
        }
        Map<ResultMetadataType, Object> resultMetadata = rawResult.getResultMetadata();
        if (resultMetadata != null) {
            if (resultMetadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", resultMetadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
            }
            Number number = (Number) resultMetadata.get(ResultMetadataType.ORIENTATION);
            if (number != null) {
                intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
            }
            String errorCorrectionLevel = (String) resultMetadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
            if (errorCorrectionLevel != null) {
                intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
            }
            // Each byte segment gets its own extra, numbered from 0: SCAN_RESULT_BYTE_SEGMENTS_0,
            // then _1, and so on.
            Iterable iterable = (Iterable) resultMetadata.get(ResultMetadataType.BYTE_SEGMENTS);
            if (iterable != null) {
                int i = 0;
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i, (byte[]) it2.next());
                    i++;
                }
            }
        }
        if (barcodeImagePath != null) {
            intent.putExtra("SCAN_RESULT_IMAGE_PATH", barcodeImagePath);
        }
        return intent;
    }

    public void applyIntentSettings(Intent intent, Bundle savedInstanceState) {
        this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (savedInstanceState != null) {
            // Restores the lock written by onSaveInstanceState; an absent key gives
            // SCREEN_ORIENTATION_UNSPECIFIED, so the lock is recomputed.
            this.requestedOrientation = savedInstanceState.getInt("SAVED_ORIENTATION_LOCK", ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        if (intent != null) {
            // The lock is on unless the extra is explicitly false.
            if (intent.getBooleanExtra("SCAN_ORIENTATION_LOCKED", true)) {
                lockOrientation();
            }
            if ("com.google.zxing.client.android.SCAN".equals(intent.getAction())) {
                this.barcodeView.initializeFromIntent(intent);
            }
            // Beeping stays on unless the extra is explicitly false.
            if (!intent.getBooleanExtra("BEEP_ENABLED", true)) {
                this.beepManager.setBeepEnabled(false);
            }
            if (intent.hasExtra("TIMEOUT")) {
                // The delay is the TIMEOUT extra in milliseconds; a value not stored as a long
                // reads as 0, and the task is then posted with no delay. onDestroy removes it if
                // it is still pending.
                this.handler.postDelayed(new DeferredTaskRunner(this), intent.getLongExtra("TIMEOUT", 0L));
            }
            if (intent.getBooleanExtra("BARCODE_IMAGE_ENABLED", false)) {
                this.barcodeImageEnabled = true;
            }
        }
    }

    /**
     * Writes the result bitmap as a JPEG at quality 100 to a new, uniquely named file in the app
     * cache directory and returns its absolute path. Returns null when image saving is off or the
     * file cannot be created or written.
     */
    public final String saveBarcodeImage(BarcodeResult rawResult) {
        if (this.barcodeImageEnabled) {
            Bitmap bitmap = rawResult.getBitmap();
            try {
                File createTempFile = File.createTempFile("barcodeimage", ".jpg", this.activity.getCacheDir());
                FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.close();
                return createTempFile.getAbsolutePath();
            } catch (IOException e) {
                Log.w(TAG, "Unable to create temporary file and store bitmap! " + e);
                return null;
            }
        }
        return null;
    }
}
