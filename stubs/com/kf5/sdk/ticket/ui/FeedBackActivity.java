// Stand-in for KF5's FeedBackActivity, the new-ticket screen, as a plain screen: its title, a note
// that the KF5 service cannot be reached, and the camera helpers its photo sheet calls (permission
// check and request, and taking a picture with the camera app).
package com.kf5.sdk.ticket.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import com.kf5.sdk.system.base.BaseActivity;

public class FeedBackActivity extends BaseActivity {
    public final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final int REQUEST_CAMERA = 16;

    @Override
    protected String getDefaultTitle() {
        return "反馈问题";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addText("无法连接客服服务（KF5）。");
    }

    public void takePictureFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) startActivityForResult(intent, REQUEST_CAMERA);
    }
}
