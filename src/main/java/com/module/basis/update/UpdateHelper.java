package com.module.basis.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.module.basis.update.utils.JSONHandler;
import com.module.basis.update.utils.NetWorkUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Version check: asks checkUrl for the newest version (JSONHandler reads the answer); when there is
 * a newer one it offers it in a dialog and downloads the apk, installing it when isAutoInstall. With
 * isHintNewVersion the user is also told when the app is up to date. The listener hears each step on
 * the main thread.
 */
public class UpdateHelper {
    private final Context mContext;
    private final String mCheckUrl;
    private final boolean mAutoInstall;
    private final boolean mHintNewVersion;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnUpdateListener mListener;

    private UpdateHelper(Builder builder) {
        mContext = builder.context;
        mCheckUrl = builder.checkUrl;
        mAutoInstall = builder.autoInstall;
        mHintNewVersion = builder.hintNewVersion;
    }

    public void check(OnUpdateListener listener) {
        mListener = listener;
        mListener.onStartCheck();
        if (TextUtils.isEmpty(mCheckUrl) || !new NetWorkUtils(mContext).isConnected()) {
            mListener.onFinishCheck(null);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                UpdateInfo info = null;
                HttpURLConnection connection = null;
                InputStream in = null;
                try {
                    connection = open(mCheckUrl);
                    in = connection.getInputStream();
                    info = JSONHandler.toUpdateInfo(in);
                } catch (Exception e) {
                    info = null;
                } finally {
                    closeQuietly(in);
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                final UpdateInfo result = info;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mListener.onFinishCheck(result);
                        if (result != null && !result.isNewest() && !TextUtils.isEmpty(result.apkUrl)) {
                            offer(result);
                        } else if (result != null && mHintNewVersion) {
                            Toast.makeText(mContext, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    private static HttpURLConnection open(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(30000);
        return connection;
    }

    private void offer(final UpdateInfo info) {
        new AlertDialog.Builder(mContext)
                .setTitle(info.updateTips)
                .setMessage(info.changeLog)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(info);
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    private void download(final UpdateInfo info) {
        mListener.onStartDownload();
        final File apk = new File(mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir(),
                "update_" + info.versionCode + ".apk");
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean done = false;
                HttpURLConnection connection = null;
                InputStream in = null;
                OutputStream out = null;
                try {
                    connection = open(info.apkUrl);
                    int length = connection.getContentLength();
                    in = connection.getInputStream();
                    out = new FileOutputStream(apk);
                    byte[] buffer = new byte[8192];
                    long read = 0;
                    int lastProgress = -1;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        read += n;
                        final int progress = length > 0 ? (int) (read * 100 / length) : 0;
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mListener.onDownloading(progress);
                                }
                            });
                        }
                    }
                    out.close();
                    in.close();
                    connection.disconnect();
                    done = true;
                } catch (Exception e) {
                    closeQuietly(out);
                    apk.delete();
                } finally {
                    closeQuietly(out);
                    closeQuietly(in);
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                final boolean finished = done;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mListener.onFinshDownload();
                        if (finished && mAutoInstall) {
                            install(apk);
                        }
                    }
                });
            }
        }).start();
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mContext.startActivity(intent);
        } catch (RuntimeException e) {
            Toast.makeText(mContext, "安装包已下载：" + apk.getAbsolutePath(), Toast.LENGTH_LONG).show();
        }
    }

    public static class Builder {
        private final Context context;
        private String checkUrl;
        private boolean autoInstall;
        private boolean hintNewVersion;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder checkUrl(String checkUrl) {
            this.checkUrl = checkUrl;
            return this;
        }

        public Builder isAutoInstall(boolean autoInstall) {
            this.autoInstall = autoInstall;
            return this;
        }

        public Builder isHintNewVersion(boolean hintNewVersion) {
            this.hintNewVersion = hintNewVersion;
            return this;
        }

        public UpdateHelper build() {
            return new UpdateHelper(this);
        }
    }
}
