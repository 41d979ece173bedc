/*
 * Shows a local file in FileDisplayActivity, downloading it first when nothing exists at savePath;
 * all the work starts in the constructor. For a missing file, a loading dialog appears and the URL
 * is checked against a scheme pattern. ModuleCommImpl.download then either opens the result or
 * shows a failure toast, and a rejected URL gets an error toast. Every UI step is posted through
 * activity.runOnUiThread, so the constructor may be called off the main thread.
 */
package com.solrifen.pluginimpl;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.comm.publicclazz.DownloadSuccess;
import com.belnevia.widget.file.FileDisplayActivity;

import java.io.File;
import java.util.regex.Pattern;

import unnamed.AppActivityManager;
import unnamed.LoadingDialogHelper;

public class DownAndPreViewFileImpl {
    public Activity activity;

    public DownAndPreViewFileImpl(final String downloadUrl, final String savePath, final String fileType, Activity activity) {
        this.activity = activity;
        File file = new File(savePath);
        // An existing file is opened directly with no new download.
        if (!file.exists()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoadingDialogHelper.showLoading(activity);
                }
            });
            if(!TextUtils.isEmpty(downloadUrl)&&Pattern.matches("[a-zA-z]+://[^\\s]*", downloadUrl)){
                ModuleCommImpl.getInstance().download(downloadUrl, savePath, new DownloadSuccess() {
                    @Override
                    public void success(final String finalSavePath, final String possibleExtension) {

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialogHelper.dismissLoading();
                                // An explicit fileType takes precedence over the extension
                                // reported by the download.
                                if (!TextUtils.isEmpty(fileType)) {
                                    openFile(fileType, finalSavePath);
                                } else {
                                    openFile(possibleExtension, finalSavePath);
                                }
                            }
                        });

                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialogHelper.dismissLoading();
                                Toast.makeText(activity, "下载失败！", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }else{
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogHelper.dismissLoading();
                        Toast.makeText(activity, "下载地址格式错误！"+ downloadUrl, Toast.LENGTH_SHORT).show();
                    }
                });
            }

        } else {
            openFile(fileType, savePath);
        }
    }

    /**
     * The fileType argument is not used; the viewer receives only the absolute path and the file
     * name.
     */
    private void openFile(final String fileType, final String localPath) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                File file = new File(localPath);
                // The viewer is started from the top activity known to AppActivityManager rather
                // than from this.activity.
                FileDisplayActivity.actionStart(AppActivityManager.getTopActivity(), file.getAbsolutePath(), file.getName());
                // The dismiss also runs on the direct-open path, where no dialog was shown.
                LoadingDialogHelper.dismissLoading();
            }
        });

    }
}
