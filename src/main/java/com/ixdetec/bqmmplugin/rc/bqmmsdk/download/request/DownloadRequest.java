package com.ixdetec.bqmmplugin.rc.bqmmsdk.download.request;

import android.os.Handler;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads one emoji file (url) into dir/filename, unless it is there already; then runs its
 * follow-up tasks and tells the handler: message 8 when the file is there, 9 when it failed.
 */
public class DownloadRequest implements Runnable {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler handler;
    private final String url;
    private final File dir;
    private final String filename;
    private List<Runnable> tasks = new ArrayList<>();

    public DownloadRequest(Handler handler, String url, File dir, String filename) {
        this.handler = handler;
        this.url = url;
        this.dir = dir;
        this.filename = filename;
    }

    public void setTasks(List<Runnable> tasks) {
        this.tasks = tasks;
    }

    @Override
    public void run() {
        File target = new File(dir, filename);
        boolean ok = target.exists() && target.length() > 0;
        if (!ok && !TextUtils.isEmpty(url)) {
            ok = fetch(target);
        }
        if (ok) {
            for (Runnable task : tasks) {
                task.run();
            }
        }
        if (handler != null) {
            handler.sendEmptyMessage(ok ? 8 : 9);
        }
    }

    private boolean fetch(File target) {
        dir.mkdirs();
        File part = new File(dir, filename + ".part");
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return part.renameTo(target);
        } catch (IOException | IllegalArgumentException e) {
            part.delete();
            return false;
        }
    }
}
