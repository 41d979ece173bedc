// Stands in for the LiteAV demo's short-video recording screen: no recording engine here (a plain
// screen); it asks the system camera app to record a video, copies the result into the app's cache,
// hands it on like the editor does (cover plus VideoEvent) and closes.
package com.tencent.liteav.demo.videorecord;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import com.tencent.liteav.demo.shortvideo.editor.TCVideoEditerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class TCVideoRecordActivity extends Activity {
    private static final int REQUEST_RECORD = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的录像应用", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        startActivityForResult(intent, REQUEST_RECORD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data == null ? null : data.getData();
        if (requestCode == REQUEST_RECORD && resultCode == RESULT_OK && uri != null) {
            File video = new File(getCacheDir(), "record_" + System.currentTimeMillis() + ".mp4");
            try {
                InputStream in = getContentResolver().openInputStream(uri);
                OutputStream out = new FileOutputStream(video);
                try {
                    byte[] buffer = new byte[8192];
                    for (int n; in != null && (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                    if (in != null) in.close();
                }
                if (!TCVideoEditerActivity.postVideo(this, video.getAbsolutePath())) {
                    Toast.makeText(this, "视频文件无法读取", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toast.makeText(this, "视频文件无法读取", Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }
}
