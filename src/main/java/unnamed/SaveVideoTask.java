package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Saves a video (isVideo) or a picture into the phone's camera album, off the main thread: a
 * local file is copied, an http(s) address is downloaded. The media scanner is told about the new
 * file, and a toast reports the outcome.
 */
public class SaveVideoTask extends AsyncTask<String, Void, File> {
    public final Activity activity;
    public final boolean isVideo;

    public SaveVideoTask(Activity activity) {
        this(activity, false);
    }

    public SaveVideoTask(Activity activity, boolean isVideo) {
        this.activity = activity;
        this.isVideo = isVideo;
    }

    @Override
    protected File doInBackground(String... paths) {
        if (paths == null || paths.length == 0 || paths[0] == null) return null;
        String path = paths[0];
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!dir.exists() && !dir.mkdirs()) return null;
        String suffix = isVideo ? ".mp4" : ".jpg";
        File target = new File(dir, System.currentTimeMillis() + suffix);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = path.startsWith("http://") || path.startsWith("https://")
                    ? new URL(path).openStream() : new FileInputStream(path);
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return target;
        } catch (Exception e) {
            target.delete();
            return null;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (file == null) {
            Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        Toast.makeText(activity, "已保存到相册", Toast.LENGTH_SHORT).show();
    }
}
