// Stands in for the LiteAV demo's short-video editor screen: no editing engine here (a plain screen);
// it takes the video given as "single_video", makes its cover (the first frame) and posts a
// VideoEvent for the publishing screens, then closes.
package com.tencent.liteav.demo.shortvideo.editor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.liteav.demo.event.VideoEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;

public class TCVideoEditerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object info = getIntent().getSerializableExtra("single_video");
        String path = info instanceof TCVideoFileInfo ? ((TCVideoFileInfo) info).getFilePath() : null;
        if (!postVideo(this, path)) {
            Toast.makeText(this, "视频文件无法读取", Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    /** Writes the video's first frame next to the app's cache and posts the VideoEvent; false if unreadable. */
    public static boolean postVideo(Context context, String videoPath) {
        if (videoPath == null || !new File(videoPath).exists()) {
            return false;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) {
                return false;
            }
            File cover = new File(context.getCacheDir(), "cover_" + new File(videoPath).getName() + ".jpg");
            FileOutputStream out = new FileOutputStream(cover);
            try {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            EventBus.getDefault().post(new VideoEvent(videoPath, cover.getAbsolutePath()));
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
