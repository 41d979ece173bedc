/*
 * Barcode scanning screen. The layout's DecoratedBarcodeView is handed to a CaptureManager, which
 * is then forwarded every lifecycle, state and permission event. The activity itself draws an
 * endlessly moving scan line and shows a no-network banner kept current by a connectivity
 * broadcast receiver. A picked photo comes back through onActivityResult and is decoded with
 * ScanUtils.analyzeImageFile.
 */
package com.belnevia.widget.zxing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.List;

import unnamed.CaptureCloseClickListener;
import unnamed.CaptureManager;
import unnamed.CaptureOpenPhotoClickListener;
import unnamed.ScanResultCallback2;
import com.module.basis.ui.view.widget.SBUtils;

public class CustomCaptureActivity extends AppCompatActivity {

    public final static String TAG = "CustomCaptureActivity";

    /**
     * Boolean intent extra read in startDecode and passed to CaptureManager; it counts as false
     * when absent.
     */
    public final static String IS_KEEP = "isKeep";
    /**
     * Only results carrying this request code are decoded as a photo.
     */
    public final static int REQUEST_CODE_PHOTO = 0x1234;

    public ImageView ivClose;
    public TextView tvChoosePhoto;
    public DecoratedBarcodeView decoratedBarcodeView;
    public ImageView captureScanLine;
    public CaptureManager captureManager;
    public boolean isKeep = false;
    public TextView tvNetStatus;

    public BroadcastReceiver netStatusReceiver;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        SBUtils.setStatusBarTransAndFullScreen(this);
        SBUtils.setStatusBarMode(this);

        setContentView(com.belnevia.widget.R.layout.layout_custom_capture);

        ivClose = findViewById(com.belnevia.widget.R.id.iv_close);
        tvChoosePhoto = findViewById(com.belnevia.widget.R.id.tv_choose_photo);
        decoratedBarcodeView = findViewById(com.belnevia.widget.R.id.barcode_view);
        captureScanLine = findViewById(com.belnevia.widget.R.id.capture_scan_line);
        tvNetStatus = findViewById(com.belnevia.widget.R.id.tv_net_status);

        // Order matters: startDecode passes decoratedBarcodeView to the manager, and initViews and
        // initListeners use the views found above.
        startDecode(savedInstanceState);
        initViews();
        initListeners();
    }

    private void initListeners() {
        ivClose.setOnClickListener(new CaptureCloseClickListener(this));
        tvChoosePhoto.setOnClickListener(new CaptureOpenPhotoClickListener(this));

        // The receiver re-runs the same connectivity check as initViews on each
        // CONNECTIVITY_ACTION broadcast; it is unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        netStatusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                tvNetStatus.setVisibility(ScanUtils.isNetworkConnected(CustomCaptureActivity.this) ? View.GONE : View.VISIBLE);
            }
        };
        registerReceiver(netStatusReceiver, intentFilter);
    }

    private void initViews() {
        // 无网络时显示提示
        tvNetStatus.setVisibility(ScanUtils.isNetworkConnected(CustomCaptureActivity.this) ? View.GONE : View.VISIBLE);

        // The library's status text and viewfinder are hidden, so only this layout's own scan line
        // marks the scan area.
        decoratedBarcodeView.getStatusView().setVisibility(View.GONE);
        // 隐藏扫描框内的点
        ViewfinderView vfv = findViewById(R.id.zxing_viewfinder_view);
        vfv.setVisibility(View.INVISIBLE);

        // x stays fixed while y moves from 10% to 90% of the parent height. For example, in a 1000
        // px parent the line travels from 100 px to 900 px over 2000 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.1f, TranslateAnimation.RELATIVE_TO_PARENT, 0.9f);
        translateAnimation.setDuration(2000);
        // RESTART jumps back to the top after each 2000 ms pass instead of reversing.
        translateAnimation.setRepeatCount(TranslateAnimation.INFINITE);
        translateAnimation.setRepeatMode(TranslateAnimation.RESTART);
        captureScanLine.startAnimation(translateAnimation);
    }

    private void startDecode(Bundle savedInstanceState) {
        isKeep = getIntent().getBooleanExtra(IS_KEEP, false);

        captureManager = new CaptureManager(this, decoratedBarcodeView, isKeep);
        // Settings from the launching intent and any saved state are applied before decode()
        // starts scanning.
        captureManager.applyIntentSettings(getIntent(), savedInstanceState);
        captureManager.decode();
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A null intent is ignored. Only the first path in the select_result list is decoded, and
        // the outcome goes to a ScanResultCallback2 bound to this activity.
        if (requestCode == REQUEST_CODE_PHOTO && intent != null) {
            // 结果返回
            List<String> imageList = intent.getStringArrayListExtra("select_result");
            if (imageList != null && !imageList.isEmpty()) {
                ScanUtils.analyzeImageFile(imageList.get(0), new ScanResultCallback2(this));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        captureManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        captureManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        captureManager.onDestroy();

        if (null != netStatusReceiver) {
            unregisterReceiver(netStatusReceiver);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets each key first; only keys it does not handle fall through to the
        // default behaviour.
        return decoratedBarcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
